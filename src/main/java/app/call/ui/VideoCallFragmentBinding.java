package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import i.m0_2;
import i.o0_2;

import link.zhidou.video.call.R;
import o2.b_2;
import o2.c_2;

/**
 * Binding for calls_fragment_video_call. The top child is wrapped in its own CallTopLayoutBinding
 * instead of being exposed as a plain view.
 */
public final class VideoCallFragmentBinding implements b_2 {
  @m0_2
  public final ConstraintLayout root;

  @m0_2
  public final Button btInvite;

  @m0_2
  public final LinearLayout btVideo;

  @m0_2
  public final LinearLayout btVoice;

  @m0_2
  public final LinearLayout llOurLanguage;

  @m0_2
  public final LinearLayout llTheOtherSide;

  /**
   * Nested binding for the top bar. Its views are reached through fields such as top.ivBack, not
   * through fields of this class.
   */
  @m0_2
  public final CallTopLayoutBinding top;

  @m0_2
  public final TextView tvOurLanguage;

  @m0_2
  public final TextView tvRoomNumberAdded;

  @m0_2
  public final TextView tvTheOtherSide;

  public VideoCallFragmentBinding(@m0_2 ConstraintLayout root, @m0_2 Button btInvite,
      @m0_2 LinearLayout btVideo, @m0_2 LinearLayout btVoice,
      @m0_2 LinearLayout llOurLanguage, @m0_2 LinearLayout llTheOtherSide,
      @m0_2 CallTopLayoutBinding top, @m0_2 TextView tvOurLanguage,
      @m0_2 TextView tvRoomNumberAdded, @m0_2 TextView tvTheOtherSide) {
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
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static VideoCallFragmentBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static VideoCallFragmentBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Same inflation rule as the other bindings: parent only supplies layout params. addView
    // attaches the view, so the inflated root rather than parent reaches bind.
    View root = inflater.inflate(R.layout.calls_fragment_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static VideoCallFragmentBinding bind(@m0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btInvite;
      Button btInvite = (Button) c_2.a(rootView, id);
      if (btInvite == null) {
        break missingId;
      }

      id = R.id.btVideo;
      LinearLayout btVideo = (LinearLayout) c_2.a(rootView, id);
      if (btVideo == null) {
        break missingId;
      }

      id = R.id.btVoice;
      LinearLayout btVoice = (LinearLayout) c_2.a(rootView, id);
      if (btVoice == null) {
        break missingId;
      }

      id = R.id.ll_our_language;
      LinearLayout llOurLanguage = (LinearLayout) c_2.a(rootView, id);
      if (llOurLanguage == null) {
        break missingId;
      }

      id = R.id.ll_the_other_side;
      LinearLayout llTheOtherSide = (LinearLayout) c_2.a(rootView, id);
      if (llTheOtherSide == null) {
        break missingId;
      }

      id = R.id.top;
      // Kept as a plain View because CallTopLayoutBinding.bind does its own cast and child
      // lookups.
      View top = c_2.a(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This can throw by itself, naming ivBack, ivSettings or tv_title, and it requires the top
      // view to be a LinearLayout. That failure comes before tv_our_language and the later ids are
      // checked.
      CallTopLayoutBinding topBinding = CallTopLayoutBinding.bind(top);

      id = R.id.tv_our_language;
      TextView tvOurLanguage = (TextView) c_2.a(rootView, id);
      if (tvOurLanguage == null) {
        break missingId;
      }

      id = R.id.tvRoomNumberAdded;
      TextView tvRoomNumberAdded = (TextView) c_2.a(rootView, id);
      if (tvRoomNumberAdded == null) {
        break missingId;
      }

      id = R.id.tv_the_other_side;
      TextView tvTheOtherSide = (TextView) c_2.a(rootView, id);
      if (tvTheOtherSide == null) {
        break missingId;
      }

      return new VideoCallFragmentBinding((ConstraintLayout) rootView, btInvite, btVideo, btVoice,
          llOurLanguage, llTheOtherSide, topBinding, tvOurLanguage, tvRoomNumberAdded,
          tvTheOtherSide);
    }
    // Names the last id assigned, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
