package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import i.m0_2;
import i.o0_2;

import link.zhidou.video.call.R;
import link.zhidou.video.call.weight.DragFloatActionView;
import link.zhidou.zdwidget.actionbar.CommonLanguageActionBar;
import link.zhidou.zdwidget.imageview.RatioImageView;
import link.zhidou.zdwidget.textview.MarqueenTextView;
import link.zhidou.zdwidget.voicewave.VoiceVView;

import o2.b_2;
import o2.c_2;

/**
 * View binding for the layout calls_activity_video_call. It holds one final reference for the root
 * and for each of the 42 child views it uses. Instances are built through bind, which checks every
 * child before the constructor runs, so no field is left unset.
 */
public final class CallsActivityVideoCallBinding implements b_2 {

  /**
   * Returned by getRoot. bind fills it by casting the view it is given, so the layout's root must
   * be a ConstraintLayout.
   */
  @m0_2
  public final ConstraintLayout rootLayout;

  @m0_2
  public final ImageView btnSwitchCamera;

  @m0_2
  public final Chronometer chronometer;

  @m0_2
  public final ConstraintLayout clMic;

  @m0_2
  public final ConstraintLayout clVideoCall;

  @m0_2
  public final ConstraintLayout clVideoCallInvite;

  @m0_2
  public final ConstraintLayout clVoiceCall;

  @m0_2
  public final ConstraintLayout clVoiceCallTest;

  @m0_2
  public final ConstraintLayout clytConnectState;

  @m0_2
  public final ConstraintLayout clytInputTrans;

  @m0_2
  public final TextView clytInputTransSend;

  @m0_2
  public final AppCompatEditText edtInputTrans;

  @m0_2
  public final ImageView imAnswerR;

  @m0_2
  public final ImageView imCallVoice;

  @m0_2
  public final ImageView imCancelL;

  @m0_2
  public final ImageView imHangingUpVoice;

  @m0_2
  public final ImageView imHornOff;

  @m0_2
  public final ImageView imHornOn;

  @m0_2
  public final ImageView imSoundOff;

  @m0_2
  public final ImageView imSoundOn;

  @m0_2
  public final ImageView imVideoCall;

  @m0_2
  public final ImageView imVideoHornOn;

  @m0_2
  public final ImageView imVideoSoundOn;

  @m0_2
  public final ImageView imVoiceCall;

  @m0_2
  public final ImageView imVoiceHorn;

  @m0_2
  public final ImageView imVoiceSound;

  @m0_2
  public final AppCompatImageView ivConnectState;

  @m0_2
  public final RatioImageView ivKeyboardL;

  @m0_2
  public final RatioImageView ivKeyboardR;

  @m0_2
  public final AppCompatImageView ivMic;

  @m0_2
  public final AppCompatImageView ivRecordL;

  @m0_2
  public final AppCompatImageView ivRecordR;

  @m0_2
  public final RatioImageView ivSound;

  @m0_2
  public final LinearLayout llytLoading;

  @m0_2
  public final RelativeLayout localVideoViewContainer;

  @m0_2
  public final FrameLayout localVideoViewContainerFl;

  @m0_2
  public final ProgressBar pbLoading;

  @m0_2
  public final DragFloatActionView remoteVideoViewContainer;

  @m0_2
  public final RecyclerView rvContent;

  @m0_2
  public final MarqueenTextView tvConnectState;

  @m0_2
  public final TextView tvTip;

  @m0_2
  public final CommonLanguageActionBar vLangActionBar;

  @m0_2
  public final VoiceVView vVoice;

  /**
   * The parameters are positional and must stay in the same order as the arguments in bind. Two
   * neighbouring views of the same type, such as imHornOff and imHornOn, would compile if swapped
   * but would be bound to the wrong fields.
   */
  public CallsActivityVideoCallBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ImageView btnSwitchCamera, @m0_2 Chronometer chronometer,
      @m0_2 ConstraintLayout clMic, @m0_2 ConstraintLayout clVideoCall,
      @m0_2 ConstraintLayout clVideoCallInvite, @m0_2 ConstraintLayout clVoiceCall,
      @m0_2 ConstraintLayout clVoiceCallTest, @m0_2 ConstraintLayout clytConnectState,
      @m0_2 ConstraintLayout clytInputTrans, @m0_2 TextView clytInputTransSend,
      @m0_2 AppCompatEditText edtInputTrans, @m0_2 ImageView imAnswerR,
      @m0_2 ImageView imCallVoice, @m0_2 ImageView imCancelL,
      @m0_2 ImageView imHangingUpVoice, @m0_2 ImageView imHornOff,
      @m0_2 ImageView imHornOn, @m0_2 ImageView imSoundOff, @m0_2 ImageView imSoundOn,
      @m0_2 ImageView imVideoCall, @m0_2 ImageView imVideoHornOn,
      @m0_2 ImageView imVideoSoundOn, @m0_2 ImageView imVoiceCall,
      @m0_2 ImageView imVoiceHorn, @m0_2 ImageView imVoiceSound,
      @m0_2 AppCompatImageView ivConnectState, @m0_2 RatioImageView ivKeyboardL,
      @m0_2 RatioImageView ivKeyboardR, @m0_2 AppCompatImageView ivMic,
      @m0_2 AppCompatImageView ivRecordL, @m0_2 AppCompatImageView ivRecordR,
      @m0_2 RatioImageView ivSound, @m0_2 LinearLayout llytLoading,
      @m0_2 RelativeLayout localVideoViewContainer,
      @m0_2 FrameLayout localVideoViewContainerFl, @m0_2 ProgressBar pbLoading,
      @m0_2 DragFloatActionView remoteVideoViewContainer, @m0_2 RecyclerView rvContent,
      @m0_2 MarqueenTextView tvConnectState, @m0_2 TextView tvTip,
      @m0_2 CommonLanguageActionBar vLangActionBar, @m0_2 VoiceVView vVoice) {
    this.rootLayout = rootView;
    this.btnSwitchCamera = btnSwitchCamera;
    this.chronometer = chronometer;
    this.clMic = clMic;
    this.clVideoCall = clVideoCall;
    this.clVideoCallInvite = clVideoCallInvite;
    this.clVoiceCall = clVoiceCall;
    this.clVoiceCallTest = clVoiceCallTest;
    this.clytConnectState = clytConnectState;
    this.clytInputTrans = clytInputTrans;
    this.clytInputTransSend = clytInputTransSend;
    this.edtInputTrans = edtInputTrans;
    this.imAnswerR = imAnswerR;
    this.imCallVoice = imCallVoice;
    this.imCancelL = imCancelL;
    this.imHangingUpVoice = imHangingUpVoice;
    this.imHornOff = imHornOff;
    this.imHornOn = imHornOn;
    this.imSoundOff = imSoundOff;
    this.imSoundOn = imSoundOn;
    this.imVideoCall = imVideoCall;
    this.imVideoHornOn = imVideoHornOn;
    this.imVideoSoundOn = imVideoSoundOn;
    this.imVoiceCall = imVoiceCall;
    this.imVoiceHorn = imVoiceHorn;
    this.imVoiceSound = imVoiceSound;
    this.ivConnectState = ivConnectState;
    this.ivKeyboardL = ivKeyboardL;
    this.ivKeyboardR = ivKeyboardR;
    this.ivMic = ivMic;
    this.ivRecordL = ivRecordL;
    this.ivRecordR = ivRecordR;
    this.ivSound = ivSound;
    this.llytLoading = llytLoading;
    this.localVideoViewContainer = localVideoViewContainer;
    this.localVideoViewContainerFl = localVideoViewContainerFl;
    this.pbLoading = pbLoading;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rvContent = rvContent;
    this.tvConnectState = tvConnectState;
    this.tvTip = tvTip;
    this.vLangActionBar = vLangActionBar;
    this.vVoice = vVoice;
  }

  /**
   * Returns the same root view that was passed to bind, not a copy or a wrapper.
   */
  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * and the caller must attach the view itself.
   */
  @m0_2
  public static CallsActivityVideoCallBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the binding with an optional parent. The parent is still passed to the inflater when
   * not attaching, so it can build layout params for the root.
   */
  @m0_2
  public static CallsActivityVideoCallBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the inflated root itself. With attach
    // set to true, the inflater would return the parent instead, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.calls_activity_video_call, parent, false);
    // Attaching happens by hand after inflating. If attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView and fails at the first one that cannot be found.
   * Views are checked in the order written below, so only the earliest missing ID is reported.
   */
  @m0_2
  public static CallsActivityVideoCallBinding bind(@m0_2 View rootView) {
    // This holds the ID currently being looked up. It is assigned before each lookup so that,
    // after a break, it still names the view that was not found.
    int id;
    // Every break leaves this block and falls through to the error below. The only normal way out
    // is the return at its end, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btn_switch_camera;
      ImageView btnSwitchCamera = c_2.a(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = c_2.a(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.cl_mic;
      ConstraintLayout clMic = c_2.a(rootView, id);
      if (clMic == null) {
        break missingId;
      }

      id = R.id.clVideoCall;
      ConstraintLayout clVideoCall = c_2.a(rootView, id);
      if (clVideoCall == null) {
        break missingId;
      }

      id = R.id.clVideoCallInvite;
      ConstraintLayout clVideoCallInvite = c_2.a(rootView, id);
      if (clVideoCallInvite == null) {
        break missingId;
      }

      id = R.id.clVoiceCall;
      ConstraintLayout clVoiceCall = c_2.a(rootView, id);
      if (clVoiceCall == null) {
        break missingId;
      }

      id = R.id.clVoiceCallTest;
      ConstraintLayout clVoiceCallTest = c_2.a(rootView, id);
      if (clVoiceCallTest == null) {
        break missingId;
      }

      id = R.id.clytConnectState;
      ConstraintLayout clytConnectState = c_2.a(rootView, id);
      if (clytConnectState == null) {
        break missingId;
      }

      id = R.id.clyt_input_trans;
      ConstraintLayout clytInputTrans = c_2.a(rootView, id);
      if (clytInputTrans == null) {
        break missingId;
      }

      id = R.id.clyt_input_trans_send;
      TextView clytInputTransSend = c_2.a(rootView, id);
      if (clytInputTransSend == null) {
        break missingId;
      }

      id = R.id.edt_input_trans;
      AppCompatEditText edtInputTrans = c_2.a(rootView, id);
      if (edtInputTrans == null) {
        break missingId;
      }

      id = R.id.imAnswerR;
      ImageView imAnswerR = c_2.a(rootView, id);
      if (imAnswerR == null) {
        break missingId;
      }

      id = R.id.im_call_voice;
      ImageView imCallVoice = c_2.a(rootView, id);
      if (imCallVoice == null) {
        break missingId;
      }

      id = R.id.imCancelL;
      ImageView imCancelL = c_2.a(rootView, id);
      if (imCancelL == null) {
        break missingId;
      }

      id = R.id.im_hanging_up_voice;
      ImageView imHangingUpVoice = c_2.a(rootView, id);
      if (imHangingUpVoice == null) {
        break missingId;
      }

      id = R.id.im_horn_off;
      ImageView imHornOff = c_2.a(rootView, id);
      if (imHornOff == null) {
        break missingId;
      }

      id = R.id.im_horn_on;
      ImageView imHornOn = c_2.a(rootView, id);
      if (imHornOn == null) {
        break missingId;
      }

      id = R.id.im_sound_off;
      ImageView imSoundOff = c_2.a(rootView, id);
      if (imSoundOff == null) {
        break missingId;
      }

      id = R.id.im_sound_on;
      ImageView imSoundOn = c_2.a(rootView, id);
      if (imSoundOn == null) {
        break missingId;
      }

      id = R.id.im_video_call;
      ImageView imVideoCall = c_2.a(rootView, id);
      if (imVideoCall == null) {
        break missingId;
      }

      id = R.id.im_video_horn_on;
      ImageView imVideoHornOn = c_2.a(rootView, id);
      if (imVideoHornOn == null) {
        break missingId;
      }

      id = R.id.im_video_sound_on;
      ImageView imVideoSoundOn = c_2.a(rootView, id);
      if (imVideoSoundOn == null) {
        break missingId;
      }

      id = R.id.im_voice_call;
      ImageView imVoiceCall = c_2.a(rootView, id);
      if (imVoiceCall == null) {
        break missingId;
      }

      id = R.id.im_voice_horn;
      ImageView imVoiceHorn = c_2.a(rootView, id);
      if (imVoiceHorn == null) {
        break missingId;
      }

      id = R.id.im_voice_sound;
      ImageView imVoiceSound = c_2.a(rootView, id);
      if (imVoiceSound == null) {
        break missingId;
      }

      id = R.id.ivConnectState;
      AppCompatImageView ivConnectState = c_2.a(rootView, id);
      if (ivConnectState == null) {
        break missingId;
      }

      id = R.id.ivKeyboardL;
      RatioImageView ivKeyboardL = c_2.a(rootView, id);
      if (ivKeyboardL == null) {
        break missingId;
      }

      id = R.id.ivKeyboardR;
      RatioImageView ivKeyboardR = c_2.a(rootView, id);
      if (ivKeyboardR == null) {
        break missingId;
      }

      id = R.id.ivMic;
      AppCompatImageView ivMic = c_2.a(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivRecordL;
      AppCompatImageView ivRecordL = c_2.a(rootView, id);
      if (ivRecordL == null) {
        break missingId;
      }

      id = R.id.ivRecordR;
      AppCompatImageView ivRecordR = c_2.a(rootView, id);
      if (ivRecordR == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      RatioImageView ivSound = c_2.a(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.llyt_loading;
      LinearLayout llytLoading = c_2.a(rootView, id);
      if (llytLoading == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      RelativeLayout localVideoViewContainer = c_2.a(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.local_video_view_container_fl;
      FrameLayout localVideoViewContainerFl = c_2.a(rootView, id);
      if (localVideoViewContainerFl == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = c_2.a(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      DragFloatActionView remoteVideoViewContainer = c_2.a(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = c_2.a(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvConnectState;
      MarqueenTextView tvConnectState = c_2.a(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = c_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vLangActionBar;
      CommonLanguageActionBar vLangActionBar = c_2.a(rootView, id);
      if (vLangActionBar == null) {
        break missingId;
      }

      id = R.id.v_voice;
      VoiceVView vVoice = c_2.a(rootView, id);
      if (vVoice == null) {
        break missingId;
      }

      // This is reached only when all 42 lookups returned a value. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new CallsActivityVideoCallBinding((ConstraintLayout) rootView, btnSwitchCamera,
          chronometer, clMic, clVideoCall, clVideoCallInvite, clVoiceCall, clVoiceCallTest,
          clytConnectState, clytInputTrans, clytInputTransSend, edtInputTrans, imAnswerR,
          imCallVoice, imCancelL, imHangingUpVoice, imHornOff, imHornOn, imSoundOff, imSoundOn,
          imVideoCall, imVideoHornOn, imVideoSoundOn, imVoiceCall, imVoiceHorn, imVoiceSound,
          ivConnectState, ivKeyboardL, ivKeyboardR, ivMic, ivRecordL, ivRecordR, ivSound,
          llytLoading, localVideoViewContainer, localVideoViewContainerFl, pbLoading,
          remoteVideoViewContainer, rvContent, tvConnectState, tvTip, vLangActionBar, vVoice);
    }
    // The numeric ID is turned into its full resource name so the message says which view is
    // missing. The name has the form package:id/entry, for example one ending in
    // id/btn_switch_camera.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than as a null binding, so callers
    // never receive a binding that is partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
