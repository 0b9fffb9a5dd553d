/*
 * Gives typed access to the root ConstraintLayout and twenty-five child views of the
 * calls_activity_received_invitation layout. The views include buttons, state-switch icons, local
 * and remote video containers, a loading indicator, connection-state views and a language action
 * bar. inflate builds the view tree and passes its root to bind, which must find every child
 * before the constructor runs. A single missing child aborts binding with a NullPointerException
 * naming that id. All references are final and are fixed for the life of the binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.video.call.R;
import link.zhidou.video.call.weight.DraggableRelativeLayout;
import link.zhidou.zdwidget.actionbar.CommonLanguageActionBar;
import link.zhidou.zdwidget.textview.MarqueenTextView;

/** Binding for {@link android.view.View} at layout {@code calls_activity_received_invitation}. */
public final class ReceivedInvitationBinding implements ViewBinding {
    /**
     * Root of the inflated tree. getRoot returns it, and bind requires the passed view to be this
     * class.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Field names follow the ids: underscores are dropped and the next letter is capitalised, so
     * btn_switch_camera becomes btnSwitchCamera. Ids that are already camel case, such as
     * clVideoCall, keep their spelling.
     */
    @NonNull
    public final ImageView btnSwitchCamera;

    /**
     * One of four child ConstraintLayouts besides the root. Each is bound by its own id, so none
     * of them is confused with the root.
     */
    @NonNull
    public final ConstraintLayout clVideoCall;

    @NonNull
    public final ConstraintLayout clVoiceCall;

    @NonNull
    public final ConstraintLayout clVoiceCallTest;

    @NonNull
    public final ConstraintLayout clytConnectState;

    @NonNull
    public final ImageView imAnswerR;

    @NonNull
    public final ImageView imCallVoice;

    @NonNull
    public final ImageView imCancelL;

    @NonNull
    public final ImageView imHangingUpVoice;

    /**
     * The on and off variants, for both horn and sound, are separate views with separate ids. The
     * binding holds all four and links none of them.
     */
    @NonNull
    public final ImageView imHornOff;

    @NonNull
    public final ImageView imHornOn;

    @NonNull
    public final ImageView imSoundOff;

    @NonNull
    public final ImageView imSoundOn;

    @NonNull
    public final ImageView imVoiceCall;

    @NonNull
    public final ImageView imVoiceHorn;

    @NonNull
    public final ImageView imVoiceSound;

    /**
     * Typed as AppCompatImageView, which is narrower than the ImageView fields. The layout must
     * use that class, or a subclass of it, at ivConnectState.
     */
    @NonNull
    public final AppCompatImageView ivConnectState;

    @NonNull
    public final LinearLayout llytLoading;

    /**
     * A RelativeLayout in this layout. The same id is bound as DraggableRelativeLayout in
     * RtmMessageTestBinding, so each view's type depends on the layout and not on the id.
     */
    @NonNull
    public final RelativeLayout localVideoViewContainer;

    /**
     * Bound from its own id, local_video_view_container_fl, so it is a different view from
     * localVideoViewContainer despite the shared prefix.
     */
    @NonNull
    public final FrameLayout localVideoViewContainerFl;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * DraggableRelativeLayout here, while RtmMessageTestBinding binds the same id as a
     * FrameLayout. Code shared between the two screens cannot assume one type.
     */
    @NonNull
    public final DraggableRelativeLayout remoteVideoViewContainer;

    @NonNull
    public final MarqueenTextView tvConnectState;

    @NonNull
    public final TextView tvTip;

    /**
     * bind casts to this widget class, so the layout must declare it at vLangActionBar, or a
     * ClassCastException follows.
     */
    @NonNull
    public final CommonLanguageActionBar vLangActionBar;

    /**
     * Takes twenty-six arguments in field order. Runs of same-typed parameters, such as the twelve
     * ImageViews, mean swapped arguments still compile, so bind's call must keep this exact order.
     */
    public ReceivedInvitationBinding(@NonNull ConstraintLayout root,
                                     @NonNull ImageView btnSwitchCamera,
                                     @NonNull ConstraintLayout clVideoCall,
                                     @NonNull ConstraintLayout clVoiceCall,
                                     @NonNull ConstraintLayout clVoiceCallTest,
                                     @NonNull ConstraintLayout clytConnectState,
                                     @NonNull ImageView imAnswerR,
                                     @NonNull ImageView imCallVoice,
                                     @NonNull ImageView imCancelL,
                                     @NonNull ImageView imHangingUpVoice,
                                     @NonNull ImageView imHornOff,
                                     @NonNull ImageView imHornOn,
                                     @NonNull ImageView imSoundOff,
                                     @NonNull ImageView imSoundOn,
                                     @NonNull ImageView imVoiceCall,
                                     @NonNull ImageView imVoiceHorn,
                                     @NonNull ImageView imVoiceSound,
                                     @NonNull AppCompatImageView ivConnectState,
                                     @NonNull LinearLayout llytLoading,
                                     @NonNull RelativeLayout localVideoViewContainer,
                                     @NonNull FrameLayout localVideoViewContainerFl,
                                     @NonNull ProgressBar pbLoading,
                                     @NonNull DraggableRelativeLayout remoteVideoViewContainer,
                                     @NonNull MarqueenTextView tvConnectState,
                                     @NonNull TextView tvTip,
                                     @NonNull CommonLanguageActionBar vLangActionBar) {
        this.root = root;
        this.btnSwitchCamera = btnSwitchCamera;
        this.clVideoCall = clVideoCall;
        this.clVoiceCall = clVoiceCall;
        this.clVoiceCallTest = clVoiceCallTest;
        this.clytConnectState = clytConnectState;
        this.imAnswerR = imAnswerR;
        this.imCallVoice = imCallVoice;
        this.imCancelL = imCancelL;
        this.imHangingUpVoice = imHangingUpVoice;
        this.imHornOff = imHornOff;
        this.imHornOn = imHornOn;
        this.imSoundOff = imSoundOff;
        this.imSoundOn = imSoundOn;
        this.imVoiceCall = imVoiceCall;
        this.imVoiceHorn = imVoiceHorn;
        this.imVoiceSound = imVoiceSound;
        this.ivConnectState = ivConnectState;
        this.llytLoading = llytLoading;
        this.localVideoViewContainer = localVideoViewContainer;
        this.localVideoViewContainerFl = localVideoViewContainerFl;
        this.pbLoading = pbLoading;
        this.remoteVideoViewContainer = remoteVideoViewContainer;
        this.tvConnectState = tvConnectState;
        this.tvTip = tvTip;
        this.vLangActionBar = vLangActionBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReceivedInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached. The root's layout attributes
        // therefore fall back to defaults until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceivedInvitationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching by hand below makes the result the layout root in both
        // branches. The parent only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.calls_activity_received_invitation, parent, false);
        if (attachToParent) {
            // Runs only when requested. A true flag with a null parent fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReceivedInvitationBinding bind(@NonNull View rootView) {
        // Look up each child in turn; the first missing one ends the block with its id.
        int id;
        missingId: {
            id = R.id.btn_switch_camera;
            // Each lookup searches the views below rootView and casts the result to the local's
            // type. A wrong class at an id throws ClassCastException, while an absent id leads to
            // the labelled break.
            ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchCamera == null) {
                break missingId;
            }

            // These four ConstraintLayout lookups use distinct ids, so each field gets its own
            // nested layout even though they share a type.
            id = R.id.clVideoCall;
            ConstraintLayout clVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (clVideoCall == null) {
                break missingId;
            }

            id = R.id.clVoiceCall;
            ConstraintLayout clVoiceCall = ViewBindings.findChildViewById(rootView, id);
            if (clVoiceCall == null) {
                break missingId;
            }

            id = R.id.clVoiceCallTest;
            ConstraintLayout clVoiceCallTest = ViewBindings.findChildViewById(rootView, id);
            if (clVoiceCallTest == null) {
                break missingId;
            }

            id = R.id.clytConnectState;
            ConstraintLayout clytConnectState = ViewBindings.findChildViewById(rootView, id);
            if (clytConnectState == null) {
                break missingId;
            }

            id = R.id.imAnswerR;
            ImageView imAnswerR = ViewBindings.findChildViewById(rootView, id);
            if (imAnswerR == null) {
                break missingId;
            }

            id = R.id.im_call_voice;
            ImageView imCallVoice = ViewBindings.findChildViewById(rootView, id);
            if (imCallVoice == null) {
                break missingId;
            }

            id = R.id.imCancelL;
            ImageView imCancelL = ViewBindings.findChildViewById(rootView, id);
            if (imCancelL == null) {
                break missingId;
            }

            id = R.id.im_hanging_up_voice;
            ImageView imHangingUpVoice = ViewBindings.findChildViewById(rootView, id);
            if (imHangingUpVoice == null) {
                break missingId;
            }

            id = R.id.im_horn_off;
            ImageView imHornOff = ViewBindings.findChildViewById(rootView, id);
            if (imHornOff == null) {
                break missingId;
            }

            id = R.id.im_horn_on;
            ImageView imHornOn = ViewBindings.findChildViewById(rootView, id);
            if (imHornOn == null) {
                break missingId;
            }

            id = R.id.im_sound_off;
            ImageView imSoundOff = ViewBindings.findChildViewById(rootView, id);
            if (imSoundOff == null) {
                break missingId;
            }

            id = R.id.im_sound_on;
            ImageView imSoundOn = ViewBindings.findChildViewById(rootView, id);
            if (imSoundOn == null) {
                break missingId;
            }

            id = R.id.im_voice_call;
            ImageView imVoiceCall = ViewBindings.findChildViewById(rootView, id);
            if (imVoiceCall == null) {
                break missingId;
            }

            id = R.id.im_voice_horn;
            ImageView imVoiceHorn = ViewBindings.findChildViewById(rootView, id);
            if (imVoiceHorn == null) {
                break missingId;
            }

            id = R.id.im_voice_sound;
            ImageView imVoiceSound = ViewBindings.findChildViewById(rootView, id);
            if (imVoiceSound == null) {
                break missingId;
            }

            id = R.id.ivConnectState;
            AppCompatImageView ivConnectState = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectState == null) {
                break missingId;
            }

            id = R.id.llyt_loading;
            LinearLayout llytLoading = ViewBindings.findChildViewById(rootView, id);
            if (llytLoading == null) {
                break missingId;
            }

            id = R.id.local_video_view_container;
            RelativeLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (localVideoViewContainer == null) {
                break missingId;
            }

            id = R.id.local_video_view_container_fl;
            FrameLayout localVideoViewContainerFl = ViewBindings.findChildViewById(rootView, id);
            if (localVideoViewContainerFl == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.remote_video_view_container;
            // The type must be DraggableRelativeLayout here. A plain RelativeLayout at this id
            // would fail the cast even though the view is present.
            DraggableRelativeLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (remoteVideoViewContainer == null) {
                break missingId;
            }

            id = R.id.tvConnectState;
            // The cast to the marquee text view class means the layout must declare that class at
            // tvConnectState, not a plain TextView.
            MarqueenTextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectState == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.vLangActionBar;
            CommonLanguageActionBar vLangActionBar = ViewBindings.findChildViewById(rootView, id);
            if (vLangActionBar == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups found their view. The root cast requires
            // the inflated layout's top element to be a ConstraintLayout.
            return new ReceivedInvitationBinding((ConstraintLayout) rootView, btnSwitchCamera,
                    clVideoCall, clVoiceCall, clVoiceCallTest, clytConnectState, imAnswerR, imCallVoice,
                    imCancelL, imHangingUpVoice, imHornOff, imHornOn, imSoundOff, imSoundOn, imVoiceCall,
                    imVoiceHorn, imVoiceSound, ivConnectState, llytLoading, localVideoViewContainer,
                    localVideoViewContainerFl, pbLoading, remoteVideoViewContainer, tvConnectState,
                    tvTip, vLangActionBar);
        }
        // id keeps the first absent view's id. Example: if both im_horn_on and tvTip are missing,
        // the lookup for im_horn_on comes eleventh and breaks first, so only that name appears in
        // the message and tvTip is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
