/*
 * Binds the calls_activity_voice_call_invited layout into public final fields: a ConstraintLayout
 * root plus 39 required child views, among them containers for local and remote video, a
 * RecyclerView, an edit text with its send view and several widgets from link.zhidou.zdwidget.
 * inflate delegates to bind, which looks the children up in field declaration order, casts each to
 * its declared class and throws naming the first absent id. The class holds references only, so
 * callers read the fields directly and attach adapters or listeners themselves.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import link.zhidou.video.call.R;
import link.zhidou.zdwidget.actionbar.CommonLanguageActionBar;
import link.zhidou.zdwidget.imageview.RatioImageView;
import link.zhidou.zdwidget.textview.MarqueenTextView;
import link.zhidou.zdwidget.voicewave.VoiceVView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceCallInvitedActivityBinding implements ViewBinding {
  /**
   * Same object as the rootView given to bind, cast to ConstraintLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found under R.id.cl_mic; like the other fields its name is camelCase while the id may be
   * snake_case or camelCase, so search the layout by the R.id used in bind.
   */
  @NonNull
  public final ConstraintLayout clMic;

  @NonNull
  public final ConstraintLayout clVideoCall;

  /**
   * clVideoCall, clVideoCallInvite, clVoiceCall and clVoiceCallTest are four separate
   * ConstraintLayouts, each with its own id and its own lookup in bind.
   */
  @NonNull
  public final ConstraintLayout clVideoCallInvite;

  @NonNull
  public final ConstraintLayout clVoiceCall;

  @NonNull
  public final ConstraintLayout clVoiceCallTest;

  @NonNull
  public final ConstraintLayout clytConnectState;

  @NonNull
  public final ConstraintLayout clytInputTrans;

  /**
   * Bound from R.id.clyt_input_trans_send, so unlike its neighbours the field name drops the clyt
   * prefix of its id.
   */
  @NonNull
  public final TextView inputTransSend;

  /**
   * Typed as AppCompatEditText, so the view at edt_input_trans must be that class or a subclass or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtInputTrans;

  @NonNull
  public final ImageView imAnswerR;

  @NonNull
  public final ImageView imCallVoice;

  @NonNull
  public final ImageView imCancelL;

  @NonNull
  public final ImageView imHangingUpVoice;

  @NonNull
  public final ImageView imHornOff;

  @NonNull
  public final ImageView imHornOn;

  @NonNull
  public final ImageView imSoundOff;

  @NonNull
  public final ImageView imSoundOn;

  @NonNull
  public final ImageView imVideoCall;

  @NonNull
  public final ImageView imVideoHornOn;

  @NonNull
  public final ImageView imVideoSoundOn;

  @NonNull
  public final ImageView imVoiceCall;

  @NonNull
  public final ImageView imVoiceHorn;

  @NonNull
  public final ImageView imVoiceSound;

  /**
   * ivConnectState, ivMic, ivRecordL and ivRecordR are typed AppCompatImageView, narrower than the
   * ImageView of the im fields, so a plain ImageView at those ids fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivConnectState;

  /**
   * RatioImageView fields (ivKeyboardL, ivKeyboardR, ivSound) need that widget class, or a
   * subclass, at their ids.
   */
  @NonNull
  public final RatioImageView ivKeyboardL;

  @NonNull
  public final RatioImageView ivKeyboardR;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivRecordL;

  @NonNull
  public final AppCompatImageView ivRecordR;

  @NonNull
  public final RatioImageView ivSound;

  /**
   * pbLoading is found anywhere under the root, not necessarily inside llytLoading; bind does not
   * check how the two are nested.
   */
  @NonNull
  public final LinearLayout llytLoading;

  /**
   * The local video container is a FrameLayout while the remote one is a RelativeLayout, so code
   * adding views to them works with two different parent types.
   */
  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout remoteVideoViewContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MarqueenTextView tvConnectState;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final CommonLanguageActionBar vLangActionBar;

  @NonNull
  public final VoiceVView vVoice;

  public VoiceCallInvitedActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clMic, @NonNull ConstraintLayout clVideoCall,
      @NonNull ConstraintLayout clVideoCallInvite, @NonNull ConstraintLayout clVoiceCall,
      @NonNull ConstraintLayout clVoiceCallTest, @NonNull ConstraintLayout clytConnectState,
      @NonNull ConstraintLayout clytInputTrans, @NonNull TextView inputTransSend,
      @NonNull AppCompatEditText edtInputTrans, @NonNull ImageView imAnswerR,
      @NonNull ImageView imCallVoice, @NonNull ImageView imCancelL,
      @NonNull ImageView imHangingUpVoice, @NonNull ImageView imHornOff,
      @NonNull ImageView imHornOn, @NonNull ImageView imSoundOff, @NonNull ImageView imSoundOn,
      @NonNull ImageView imVideoCall, @NonNull ImageView imVideoHornOn,
      @NonNull ImageView imVideoSoundOn, @NonNull ImageView imVoiceCall,
      @NonNull ImageView imVoiceHorn, @NonNull ImageView imVoiceSound,
      @NonNull AppCompatImageView ivConnectState, @NonNull RatioImageView ivKeyboardL,
      @NonNull RatioImageView ivKeyboardR, @NonNull AppCompatImageView ivMic,
      @NonNull AppCompatImageView ivRecordL, @NonNull AppCompatImageView ivRecordR,
      @NonNull RatioImageView ivSound, @NonNull LinearLayout llytLoading,
      @NonNull FrameLayout localVideoViewContainer, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout remoteVideoViewContainer, @NonNull RecyclerView rvContent,
      @NonNull MarqueenTextView tvConnectState, @NonNull TextView tvTip,
      @NonNull CommonLanguageActionBar vLangActionBar, @NonNull VoiceVView vVoice) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoiceCallInvitedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceCallInvitedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself, which bind needs
    // as rootView; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.calls_activity_voice_call_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceCallInvitedActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // First lookup: if cl_mic is absent the message names it, even when v_voice and other later
      // ids are absent as well.
      id = R.id.cl_mic;
      ConstraintLayout clMic = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMic == null) {
        break missingId;
      }

      // Each block repeats the same steps: set id, find under rootView, break on null; a new block
      // keeps the error message right only if id is set before the lookup.
      id = R.id.clVideoCall;
      ConstraintLayout clVideoCall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVideoCall == null) {
        break missingId;
      }

      id = R.id.clVideoCallInvite;
      ConstraintLayout clVideoCallInvite = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVideoCallInvite == null) {
        break missingId;
      }

      id = R.id.clVoiceCall;
      ConstraintLayout clVoiceCall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVoiceCall == null) {
        break missingId;
      }

      id = R.id.clVoiceCallTest;
      ConstraintLayout clVoiceCallTest = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVoiceCallTest == null) {
        break missingId;
      }

      id = R.id.clytConnectState;
      ConstraintLayout clytConnectState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clytConnectState == null) {
        break missingId;
      }

      // The input-translation container, its send view and its edit text are checked one after
      // another at clyt_input_trans, clyt_input_trans_send and edt_input_trans.
      id = R.id.clyt_input_trans;
      ConstraintLayout clytInputTrans = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clytInputTrans == null) {
        break missingId;
      }

      id = R.id.clyt_input_trans_send;
      TextView inputTransSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputTransSend == null) {
        break missingId;
      }

      id = R.id.edt_input_trans;
      AppCompatEditText edtInputTrans = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtInputTrans == null) {
        break missingId;
      }

      // The fourteen im lookups follow, mixing camelCase ids such as imAnswerR with snake_case
      // ones such as im_call_voice; each must match the R.id name exactly.
      id = R.id.imAnswerR;
      ImageView imAnswerR = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imAnswerR == null) {
        break missingId;
      }

      id = R.id.im_call_voice;
      ImageView imCallVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imCallVoice == null) {
        break missingId;
      }

      id = R.id.imCancelL;
      ImageView imCancelL = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imCancelL == null) {
        break missingId;
      }

      id = R.id.im_hanging_up_voice;
      ImageView imHangingUpVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imHangingUpVoice == null) {
        break missingId;
      }

      id = R.id.im_horn_off;
      ImageView imHornOff = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imHornOff == null) {
        break missingId;
      }

      id = R.id.im_horn_on;
      ImageView imHornOn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imHornOn == null) {
        break missingId;
      }

      id = R.id.im_sound_off;
      ImageView imSoundOff = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imSoundOff == null) {
        break missingId;
      }

      id = R.id.im_sound_on;
      ImageView imSoundOn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imSoundOn == null) {
        break missingId;
      }

      // im_video_call, im_video_horn_on and im_video_sound_on are distinct from the im_voice_*
      // views found next, each with its own required id.
      id = R.id.im_video_call;
      ImageView imVideoCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imVideoCall == null) {
        break missingId;
      }

      id = R.id.im_video_horn_on;
      ImageView imVideoHornOn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imVideoHornOn == null) {
        break missingId;
      }

      id = R.id.im_video_sound_on;
      ImageView imVideoSoundOn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imVideoSoundOn == null) {
        break missingId;
      }

      id = R.id.im_voice_call;
      ImageView imVoiceCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imVoiceCall == null) {
        break missingId;
      }

      id = R.id.im_voice_horn;
      ImageView imVoiceHorn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imVoiceHorn == null) {
        break missingId;
      }

      id = R.id.im_voice_sound;
      ImageView imVoiceSound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imVoiceSound == null) {
        break missingId;
      }

      // A ClassCastException from any cast below aborts bind before the remaining ids are checked,
      // so it can hide a later missing view.
      id = R.id.ivConnectState;
      AppCompatImageView ivConnectState = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConnectState == null) {
        break missingId;
      }

      id = R.id.ivKeyboardL;
      RatioImageView ivKeyboardL = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardL == null) {
        break missingId;
      }

      id = R.id.ivKeyboardR;
      RatioImageView ivKeyboardR = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardR == null) {
        break missingId;
      }

      id = R.id.ivMic;
      AppCompatImageView ivMic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivRecordL;
      AppCompatImageView ivRecordL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecordL == null) {
        break missingId;
      }

      id = R.id.ivRecordR;
      AppCompatImageView ivRecordR = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecordR == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      RatioImageView ivSound = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.llyt_loading;
      LinearLayout llytLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llytLoading == null) {
        break missingId;
      }

      // local_video_view_container is cast to FrameLayout here and remote_video_view_container to
      // RelativeLayout below; swapping the view classes in the layout breaks both casts.
      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      RelativeLayout remoteVideoViewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      // Only the RecyclerView is found here; no adapter or layout manager is set, so it shows
      // nothing until a caller supplies them.
      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvConnectState;
      MarqueenTextView tvConnectState = (MarqueenTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // vLangActionBar and vVoice are cast to the custom CommonLanguageActionBar and VoiceVView
      // classes; any other class at those ids fails the cast.
      id = R.id.vLangActionBar;
      CommonLanguageActionBar vLangActionBar = (CommonLanguageActionBar) ViewBindings.findChildViewById(rootView, id);
      if (vLangActionBar == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means all 39 children were found.
      id = R.id.v_voice;
      VoiceVView vVoice = (VoiceVView) ViewBindings.findChildViewById(rootView, id);
      if (vVoice == null) {
        break missingId;
      }

      // The root cast runs only here, after every lookup, so a root that is not a ConstraintLayout
      // raises ClassCastException only when all children exist.
      return new VoiceCallInvitedActivityBinding((ConstraintLayout) rootView, clMic, clVideoCall,
          clVideoCallInvite, clVoiceCall, clVoiceCallTest, clytConnectState, clytInputTrans,
          inputTransSend, edtInputTrans, imAnswerR, imCallVoice, imCancelL, imHangingUpVoice,
          imHornOff, imHornOn, imSoundOff, imSoundOn, imVideoCall, imVideoHornOn, imVideoSoundOn,
          imVoiceCall, imVoiceHorn, imVoiceSound, ivConnectState, ivKeyboardL, ivKeyboardR, ivMic,
          ivRecordL, ivRecordR, ivSound, llytLoading, localVideoViewContainer, pbLoading,
          remoteVideoViewContainer, rvContent, tvConnectState, tvTip, vLangActionBar, vVoice);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, e.g. for a
    // missing v_voice the message ends with id/v_voice.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so callers of bind and inflate need no throws clause,
    // and no partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
