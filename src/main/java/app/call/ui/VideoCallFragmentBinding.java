/*
 * Binds the calls_fragment_video_call layout into typed fields, nesting a CallTopLayoutBinding for
 * the view with id top. bind checks nine children in a fixed order and throws naming the first one
 * that is absent, while the nested bind checks the top bar's own three children under that view.
 * The root is cast to ConstraintLayout only once every lookup has passed.
 */
package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import link.zhidou.video.call.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoCallFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btInvite;

  @NonNull
  public final LinearLayout btVideo;

  @NonNull
  public final LinearLayout btVoice;

  @NonNull
  public final LinearLayout llOurLanguage;

  @NonNull
  public final LinearLayout llTheOtherSide;

  /**
   * Views of the top bar are reached through this nested binding, e.g. top.tvTitle, not through
   * fields of this class.
   */
  @NonNull
  public final CallTopLayoutBinding top;

  @NonNull
  public final TextView tvOurLanguage;

  @NonNull
  public final TextView tvRoomNumberAdded;

  @NonNull
  public final TextView tvTheOtherSide;

  public VideoCallFragmentBinding(@NonNull ConstraintLayout root, @NonNull Button btInvite,
      @NonNull LinearLayout btVideo, @NonNull LinearLayout btVoice,
      @NonNull LinearLayout llOurLanguage, @NonNull LinearLayout llTheOtherSide,
      @NonNull CallTopLayoutBinding top, @NonNull TextView tvOurLanguage,
      @NonNull TextView tvRoomNumberAdded, @NonNull TextView tvTheOtherSide) {
    this.root = root;
    this.btInvite = btInvite;
    this.btVideo = btVideo;
    this.btVoice = btVoice;
    this.llOurLanguage = llOurLanguage;
    this.llTheOtherSide = llTheOtherSide;
    this.top = top;
    this.tvOurLanguage = tvOurLanguage;
    this.tvRoomNumberAdded = tvRoomNumberAdded;
    this.tvTheOtherSide = tvTheOtherSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the layout's own root view; a true attachToParent
    // then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.calls_fragment_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btInvite;
      Button btInvite = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btInvite == null) {
        break missingId;
      }

      id = R.id.btVideo;
      // btVideo and btVoice are cast to LinearLayout, so the views with those ids must be
      // LinearLayouts rather than Buttons like btInvite, or the cast fails.
      LinearLayout btVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btVideo == null) {
        break missingId;
      }

      id = R.id.btVoice;
      LinearLayout btVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btVoice == null) {
        break missingId;
      }

      id = R.id.ll_our_language;
      LinearLayout llOurLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOurLanguage == null) {
        break missingId;
      }

      id = R.id.ll_the_other_side;
      LinearLayout llTheOtherSide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTheOtherSide == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View because typing it is left to CallTopLayoutBinding.bind, which
      // casts it to LinearLayout.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs before tv_our_language is checked, so a missing ivBack inside the top bar ends in the
      // nested method's exception, which names ivBack, even if ids later in this method are
      // missing as well.
      CallTopLayoutBinding topBinding = CallTopLayoutBinding.bind(top);

      id = R.id.tv_our_language;
      TextView tvOurLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOurLanguage == null) {
        break missingId;
      }

      id = R.id.tvRoomNumberAdded;
      TextView tvRoomNumberAdded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumberAdded == null) {
        break missingId;
      }

      id = R.id.tv_the_other_side;
      TextView tvTheOtherSide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTheOtherSide == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed; a wrong root class therefore
      // shows up as ClassCastException only when every child is present.
      return new VideoCallFragmentBinding((ConstraintLayout) rootView, btInvite, btVideo, btVoice,
          llOurLanguage, llTheOtherSide, topBinding, tvOurLanguage, tvRoomNumberAdded,
          tvTheOtherSide);
    }
    // id names the last lookup tried, which is the one that failed; failures inside the nested
    // binding never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
