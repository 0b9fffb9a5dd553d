/*
 * Wraps the fragment_video_call layout and exposes seventeen required child views plus its
 * ConstraintLayout root as final fields. inflate builds the tree and passes it to bind. bind looks
 * up each child by id in field order and throws a NullPointerException naming the first id that is
 * absent. Some ids use underscores while their fields use camel case, so the resource name in an
 * error can differ in form from the field name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * Every field is final and non-null once bind returns, so callers can use any of them without null
 * checks.
 */
public final class VideoCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as Button, while btVideo and btVoice are typed as LinearLayout. The field type follows
   * the view class in the layout, not the name prefix.
   */
  @NonNull
  public final Button btInvite;

  @NonNull
  public final LinearLayout btVideo;

  @NonNull
  public final LinearLayout btVoice;

  @NonNull
  public final ConstraintLayout clytConnectState;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final LinearLayout llOurLanguage;

  @NonNull
  public final LinearLayout llTheOtherSide;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnectInfo;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvOurLanguage;

  @NonNull
  public final TextView tvOurTitle;

  @NonNull
  public final TextView tvRoomNumberAdded;

  @NonNull
  public final TextView tvTheOtherSide;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final TextView tvVoiceCall;

  /**
   * Stores views without validation; direct callers must pass non-null views from one tree in the
   * order the parameters are declared.
   */
  public VideoCallBinding(@NonNull ConstraintLayout rootView, @NonNull Button btInvite,
      @NonNull LinearLayout btVideo, @NonNull LinearLayout btVoice,
      @NonNull ConstraintLayout clytConnectState, @NonNull AppCompatImageView ivHistory,
      @NonNull LinearLayout llOurLanguage, @NonNull LinearLayout llTheOtherSide,
      @NonNull TextView tvConnect, @NonNull TextView tvConnectInfo, @NonNull TextView tvOtherTitle,
      @NonNull TextView tvOurLanguage, @NonNull TextView tvOurTitle,
      @NonNull TextView tvRoomNumberAdded, @NonNull TextView tvTheOtherSide,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoCall, @NonNull TextView tvVoiceCall) {
    this.rootView = rootView;
    this.btInvite = btInvite;
    this.btVideo = btVideo;
    this.btVoice = btVoice;
    this.clytConnectState = clytConnectState;
    this.ivHistory = ivHistory;
    this.llOurLanguage = llOurLanguage;
    this.llTheOtherSide = llTheOtherSide;
    this.tvConnect = tvConnect;
    this.tvConnectInfo = tvConnectInfo;
    this.tvOtherTitle = tvOtherTitle;
    this.tvOurLanguage = tvOurLanguage;
    this.tvOurTitle = tvOurTitle;
    this.tvRoomNumberAdded = tvRoomNumberAdded;
    this.tvTheOtherSide = tvTheOtherSide;
    this.tvTitle = tvTitle;
    this.tvVideoCall = tvVideoCall;
    this.tvVoiceCall = tvVoiceCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither given container layout parameters nor attached.
   */
  @NonNull
  public static VideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done below so it happens once, and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and reaches the throw with id set to the
    // view that was not found. Views after it are never looked up.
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

      id = R.id.clytConnectState;
      ConstraintLayout clytConnectState = ViewBindings.findChildViewById(rootView, id);
      if (clytConnectState == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      // This id is written with underscores, while the field is llOurLanguage. A missing view here
      // is reported as ll_our_language.
      id = R.id.ll_our_language;
      LinearLayout llOurLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llOurLanguage == null) {
        break missingId;
      }

      id = R.id.ll_the_other_side;
      LinearLayout llTheOtherSide = ViewBindings.findChildViewById(rootView, id);
      if (llTheOtherSide == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvConnectInfo;
      TextView tvConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectInfo == null) {
        break missingId;
      }

      id = R.id.tvOtherTitle;
      TextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // Same mapping as above: the id tv_our_language fills the field tvOurLanguage.
      id = R.id.tv_our_language;
      TextView tvOurLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvOurLanguage == null) {
        break missingId;
      }

      id = R.id.tvOurTitle;
      TextView tvOurTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOurTitle == null) {
        break missingId;
      }

      id = R.id.tvRoomNumberAdded;
      TextView tvRoomNumberAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumberAdded == null) {
        break missingId;
      }

      // The id tv_the_other_side fills the field tvTheOtherSide. The layout must keep this exact
      // id for the lookup to succeed.
      id = R.id.tv_the_other_side;
      TextView tvTheOtherSide = ViewBindings.findChildViewById(rootView, id);
      if (tvTheOtherSide == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoCall;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      id = R.id.tvVoiceCall;
      TextView tvVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCall == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // seventeen lookups passed. Arguments follow constructor order exactly, since many share the
      // TextView type and a swap would still compile.
      return new VideoCallBinding((ConstraintLayout) rootView, btInvite, btVideo, btVoice,
          clytConnectState, ivHistory, llOurLanguage, llTheOtherSide, tvConnect, tvConnectInfo,
          tvOtherTitle, tvOurLanguage, tvOurTitle, tvRoomNumberAdded, tvTheOtherSide, tvTitle,
          tvVideoCall, tvVoiceCall);
    }
    // getResourceName gives the id's full resource name, so the message shows the id as spelled in
    // the layout, for example ll_the_other_side rather than llTheOtherSide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
