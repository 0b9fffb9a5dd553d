/*
 * Holds typed references to the views of the calls_activity_call layout. inflate inflates the
 * layout, optionally adds it to a parent, then hands the root to bind. bind looks up each required
 * child by id and builds the holder. Lookup stops at the first absent view and throws a
 * NullPointerException naming that id. The child with id top is wrapped in its own nested
 * CallTopLayoutBinding instead of being stored as a plain view. getRoot returns the root
 * ConstraintLayout that the caller attaches or displays.
 */
package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.video.call.R;

/**
 * Every field is assigned once in the constructor. bind passes a non-null value for each one,
 * because it only reaches the constructor after every lookup has succeeded.
 */
public final class CallActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btInvite;

  @NonNull
  public final LinearLayout btVideo;

  @NonNull
  public final LinearLayout btVoice;

  @NonNull
  public final LinearLayout layoutOurLanguage;

  @NonNull
  public final LinearLayout layoutTheOtherSide;

  /**
   * A nested binding rather than a view; the views inside it are resolved by
   * CallTopLayoutBinding.bind on the child found under id top.
   */
  @NonNull
  public final CallTopLayoutBinding topBar;

  @NonNull
  public final TextView tvOurLanguage;

  @NonNull
  public final TextView tvRoomNumberAdded;

  @NonNull
  public final TextView tvTheOtherSide;

  public CallActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btInvite,
      @NonNull LinearLayout btVideo, @NonNull LinearLayout btVoice,
      @NonNull LinearLayout layoutOurLanguage, @NonNull LinearLayout layoutTheOtherSide,
      @NonNull CallTopLayoutBinding topBar, @NonNull TextView tvOurLanguage,
      @NonNull TextView tvRoomNumberAdded, @NonNull TextView tvTheOtherSide) {
    this.rootView = rootView;
    this.btInvite = btInvite;
    this.btVideo = btVideo;
    this.btVoice = btVoice;
    this.layoutOurLanguage = layoutOurLanguage;
    this.layoutTheOtherSide = layoutTheOtherSide;
    this.topBar = topBar;
    this.tvOurLanguage = tvOurLanguage;
    this.tvRoomNumberAdded = tvRoomNumberAdded;
    this.tvTheOtherSide = tvTheOtherSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent and no attaching; the caller is responsible for putting
    // getRoot into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root, which bind needs, rather than
    // the parent. Attaching is done by hand afterwards, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.calls_activity_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every null lookup breaks out of this labeled block, and the only normal exit is the return
    // inside it. Reaching the code after the block therefore always means id is missing from
    // rootView.
    missingId: {
      id = R.id.btInvite;
      Button btInvite = ViewBindings.findChildViewById(rootView, id);
      if (btInvite == null) {
        break missingId;
      }

      id = R.id.btVideo;
      LinearLayout btVideo = ViewBindings.findChildViewById(rootView, id);
      if (btVideo == null) {
        break missingId;
      }

      id = R.id.btVoice;
      LinearLayout btVoice = ViewBindings.findChildViewById(rootView, id);
      if (btVoice == null) {
        break missingId;
      }

      id = R.id.ll_our_language;
      LinearLayout layoutOurLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOurLanguage == null) {
        break missingId;
      }

      id = R.id.ll_the_other_side;
      LinearLayout layoutTheOtherSide = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheOtherSide == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Only the existence of top is checked here; its inner views are looked up by the nested
      // bind.
      CallTopLayoutBinding topBar = CallTopLayoutBinding.bind(top);

      id = R.id.tv_our_language;
      TextView tvOurLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvOurLanguage == null) {
        break missingId;
      }

      id = R.id.tvRoomNumberAdded;
      TextView tvRoomNumberAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumberAdded == null) {
        break missingId;
      }

      id = R.id.tv_the_other_side;
      TextView tvTheOtherSide = ViewBindings.findChildViewById(rootView, id);
      if (tvTheOtherSide == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CallActivityBinding((ConstraintLayout) rootView, btInvite, btVideo, btVoice,
          layoutOurLanguage, layoutTheOtherSide, topBar, tvOurLanguage, tvRoomNumberAdded,
          tvTheOtherSide);
    }
    // getResourceName returns the full package:type/entry form, for example "pkg:id/btVideo",
    // which makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
