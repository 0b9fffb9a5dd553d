package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import link.zhidou.zdwidget.actionbar.CommonLanguageActionBar;
import link.zhidou.zdwidget.imageview.RatioImageView;
import link.zhidou.zdwidget.textview.MarqueenTextView;
import link.zhidou.zdwidget.voicewave.VoiceVView;
import o2.b_2;
import o2.c_2;

/**
 * Holds direct references to the root and the 39 id-bearing children of
 * calls_activity_voice_call_invited. Instances from bind exist only after every one of those
 * children has been found.
 */
public final class VoiceCallInvitedActivityBinding implements b_2 {
  /**
   * This is the layout's outermost view and the same object getRoot returns. bind casts it, so the
   * layout root must stay a ConstraintLayout.
   */
  @m0_2
  public final ConstraintLayout root;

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
  public final TextView inputTransSend;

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
  public final FrameLayout localVideoViewContainer;

  @m0_2
  public final ProgressBar pbLoading;

  @m0_2
  public final RelativeLayout remoteVideoViewContainer;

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
   * This only stores the references and checks nothing. bind is the path that guarantees all the
   * views come from one inflated tree.
   */
  public VoiceCallInvitedActivityBinding(@m0_2 ConstraintLayout root,
      @m0_2 ConstraintLayout clMic, @m0_2 ConstraintLayout clVideoCall,
      @m0_2 ConstraintLayout clVideoCallInvite, @m0_2 ConstraintLayout clVoiceCall,
      @m0_2 ConstraintLayout clVoiceCallTest, @m0_2 ConstraintLayout clytConnectState,
      @m0_2 ConstraintLayout clytInputTrans, @m0_2 TextView inputTransSend,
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
      @m0_2 FrameLayout localVideoViewContainer, @m0_2 ProgressBar pbLoading,
      @m0_2 RelativeLayout remoteVideoViewContainer, @m0_2 RecyclerView rvContent,
      @m0_2 MarqueenTextView tvConnectState, @m0_2 TextView tvTip,
      @m0_2 CommonLanguageActionBar vLangActionBar, @m0_2 VoiceVView vVoice) {
    this.root = root;
    this.clMic = clMic;
    this.clVideoCall = clVideoCall;
    this.clVideoCallInvite = clVideoCallInvite;
    this.clVoiceCall = clVoiceCall;
    this.clVoiceCallTest = clVoiceCallTest;
    this.clytConnectState = clytConnectState;
    this.clytInputTrans = clytInputTrans;
    this.inputTransSend = inputTransSend;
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
    this.pbLoading = pbLoading;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rvContent = rvContent;
    this.tvConnectState = tvConnectState;
    this.tvTip = tvTip;
    this.vLangActionBar = vLangActionBar;
    this.vVoice = vVoice;
  }

  /**
   * Returns the view to place in a window or parent. After bind, it is the same object that was
   * passed in.
   */
  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and unattached, so the root's layout_ attributes get no layout params
   * from a parent. The caller attaches the returned root itself.
   */
  @m0_2
  public static VoiceCallInvitedActivityBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView runs on it.
   */
  @m0_2
  public static VoiceCallInvitedActivityBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. The addView below then attaches it with those params.
    View root = inflater.inflate(R.layout.calls_activity_voice_call_invited, parent, false);
    // Attaching here rather than through the inflater keeps the return value as the inflated view
    // itself. Inflating with true would return parent, and bind would then cast and search the
    // wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child of an already inflated tree by id. A missing id throws
   * NullPointerException naming the first id not found. A child of the wrong type fails instead
   * with ClassCastException at its cast.
   */
  @m0_2
  public static VoiceCallInvitedActivityBinding bind(@m0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // id is assigned before each lookup. After leaving the block it still holds the id whose
    // lookup returned null.
    missingId: {
      id = R.id.cl_mic;
      ConstraintLayout clMic = (ConstraintLayout) c_2.a(rootView, id);
      if (clMic == null) {
        break missingId;
      }

      id = R.id.clVideoCall;
      ConstraintLayout clVideoCall = (ConstraintLayout) c_2.a(rootView, id);
      if (clVideoCall == null) {
        break missingId;
      }

      id = R.id.clVideoCallInvite;
      ConstraintLayout clVideoCallInvite = (ConstraintLayout) c_2.a(rootView, id);
      if (clVideoCallInvite == null) {
        break missingId;
      }

      id = R.id.clVoiceCall;
      ConstraintLayout clVoiceCall = (ConstraintLayout) c_2.a(rootView, id);
      if (clVoiceCall == null) {
        break missingId;
      }

      id = R.id.clVoiceCallTest;
      ConstraintLayout clVoiceCallTest = (ConstraintLayout) c_2.a(rootView, id);
      if (clVoiceCallTest == null) {
        break missingId;
      }

      id = R.id.clytConnectState;
      ConstraintLayout clytConnectState = (ConstraintLayout) c_2.a(rootView, id);
      if (clytConnectState == null) {
        break missingId;
      }

      id = R.id.clyt_input_trans;
      ConstraintLayout clytInputTrans = (ConstraintLayout) c_2.a(rootView, id);
      if (clytInputTrans == null) {
        break missingId;
      }

      id = R.id.clyt_input_trans_send;
      TextView inputTransSend = (TextView) c_2.a(rootView, id);
      if (inputTransSend == null) {
        break missingId;
      }

      id = R.id.edt_input_trans;
      AppCompatEditText edtInputTrans = (AppCompatEditText) c_2.a(rootView, id);
      if (edtInputTrans == null) {
        break missingId;
      }

      id = R.id.imAnswerR;
      ImageView imAnswerR = (ImageView) c_2.a(rootView, id);
      if (imAnswerR == null) {
        break missingId;
      }

      id = R.id.im_call_voice;
      ImageView imCallVoice = (ImageView) c_2.a(rootView, id);
      if (imCallVoice == null) {
        break missingId;
      }

      id = R.id.imCancelL;
      ImageView imCancelL = (ImageView) c_2.a(rootView, id);
      if (imCancelL == null) {
        break missingId;
      }

      id = R.id.im_hanging_up_voice;
      ImageView imHangingUpVoice = (ImageView) c_2.a(rootView, id);
      if (imHangingUpVoice == null) {
        break missingId;
      }

      id = R.id.im_horn_off;
      ImageView imHornOff = (ImageView) c_2.a(rootView, id);
      if (imHornOff == null) {
        break missingId;
      }

      id = R.id.im_horn_on;
      ImageView imHornOn = (ImageView) c_2.a(rootView, id);
      if (imHornOn == null) {
        break missingId;
      }

      id = R.id.im_sound_off;
      ImageView imSoundOff = (ImageView) c_2.a(rootView, id);
      if (imSoundOff == null) {
        break missingId;
      }

      id = R.id.im_sound_on;
      ImageView imSoundOn = (ImageView) c_2.a(rootView, id);
      if (imSoundOn == null) {
        break missingId;
      }

      id = R.id.im_video_call;
      ImageView imVideoCall = (ImageView) c_2.a(rootView, id);
      if (imVideoCall == null) {
        break missingId;
      }

      id = R.id.im_video_horn_on;
      ImageView imVideoHornOn = (ImageView) c_2.a(rootView, id);
      if (imVideoHornOn == null) {
        break missingId;
      }

      id = R.id.im_video_sound_on;
      ImageView imVideoSoundOn = (ImageView) c_2.a(rootView, id);
      if (imVideoSoundOn == null) {
        break missingId;
      }

      id = R.id.im_voice_call;
      ImageView imVoiceCall = (ImageView) c_2.a(rootView, id);
      if (imVoiceCall == null) {
        break missingId;
      }

      id = R.id.im_voice_horn;
      ImageView imVoiceHorn = (ImageView) c_2.a(rootView, id);
      if (imVoiceHorn == null) {
        break missingId;
      }

      id = R.id.im_voice_sound;
      ImageView imVoiceSound = (ImageView) c_2.a(rootView, id);
      if (imVoiceSound == null) {
        break missingId;
      }

      id = R.id.ivConnectState;
      AppCompatImageView ivConnectState = (AppCompatImageView) c_2.a(rootView, id);
      if (ivConnectState == null) {
        break missingId;
      }

      id = R.id.ivKeyboardL;
      RatioImageView ivKeyboardL = (RatioImageView) c_2.a(rootView, id);
      if (ivKeyboardL == null) {
        break missingId;
      }

      id = R.id.ivKeyboardR;
      RatioImageView ivKeyboardR = (RatioImageView) c_2.a(rootView, id);
      if (ivKeyboardR == null) {
        break missingId;
      }

      id = R.id.ivMic;
      AppCompatImageView ivMic = (AppCompatImageView) c_2.a(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivRecordL;
      AppCompatImageView ivRecordL = (AppCompatImageView) c_2.a(rootView, id);
      if (ivRecordL == null) {
        break missingId;
      }

      id = R.id.ivRecordR;
      AppCompatImageView ivRecordR = (AppCompatImageView) c_2.a(rootView, id);
      if (ivRecordR == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      RatioImageView ivSound = (RatioImageView) c_2.a(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.llyt_loading;
      LinearLayout llytLoading = (LinearLayout) c_2.a(rootView, id);
      if (llytLoading == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = (FrameLayout) c_2.a(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) c_2.a(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      RelativeLayout remoteVideoViewContainer = (RelativeLayout) c_2.a(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) c_2.a(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvConnectState;
      MarqueenTextView tvConnectState = (MarqueenTextView) c_2.a(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) c_2.a(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vLangActionBar;
      CommonLanguageActionBar vLangActionBar = (CommonLanguageActionBar) c_2.a(rootView, id);
      if (vLangActionBar == null) {
        break missingId;
      }

      id = R.id.v_voice;
      VoiceVView vVoice = (VoiceVView) c_2.a(rootView, id);
      if (vVoice == null) {
        break missingId;
      }

      // This is reached only when all 39 lookups succeeded. The rootView cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new VoiceCallInvitedActivityBinding((ConstraintLayout) rootView, clMic, clVideoCall,
          clVideoCallInvite, clVoiceCall, clVoiceCallTest, clytConnectState, clytInputTrans,
          inputTransSend, edtInputTrans, imAnswerR, imCallVoice, imCancelL, imHangingUpVoice,
          imHornOff, imHornOn, imSoundOff, imSoundOn, imVideoCall, imVideoHornOn, imVideoSoundOn,
          imVoiceCall, imVoiceHorn, imVoiceSound, ivConnectState, ivKeyboardL, ivKeyboardR, ivMic,
          ivRecordL, ivRecordR, ivSound, llytLoading, localVideoViewContainer, pbLoading,
          remoteVideoViewContainer, rvContent, tvConnectState, tvTip, vLangActionBar, vVoice);
    }
    // getResourceName gives the full package:type/entry form. For the first lookup that name ends
    // in id/cl_mic.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides which id is reported. If both cl_mic and v_voice are absent, only
    // cl_mic is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
