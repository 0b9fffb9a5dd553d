/*
 * Binds the calls_activity_rtm_v2_test layout so that its ConstraintLayout root and thirty-six
 * required child views are final, typed fields on one object. inflate() builds the view tree and
 * passes it to bind(). bind() looks up every child by resource ID in a fixed nested order, and
 * only if all thirty-six are present does it call the constructor, which just stores the
 * references. A missing ID ends construction with an exception naming that ID, so an instance
 * never holds a null view.
 */
package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.video.call.R;
import link.zhidou.video.call.weight.DraggableRelativeLayout;
import link.zhidou.zdwidget.actionbar.CommonLanguageActionBar;
import link.zhidou.zdwidget.imageview.RatioImageView;
import link.zhidou.zdwidget.textview.MarqueenTextView;
import link.zhidou.zdwidget.voicewave.VoiceVView;

/**
 * ViewBinding implementation for calls_activity_rtm_v2_test
 */
public final class CallsActivityRtmV2TestBinding implements ViewBinding {
    /**
     * The root view of your layout (ConstraintLayout in your case)
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Bound from R.id.btn_switch_camera, the first ID bind() checks; if it is missing, no other
     * lookup runs and this ID is the one reported.
     */
    @NonNull public final ImageView btnSwitchCamera;

    /**
     * Bound from R.id.cl_mic; it is one of six ConstraintLayout-typed children, each of which must
     * be a ConstraintLayout or subclass at runtime, or the lookup's implicit cast throws
     * ClassCastException.
     */
    @NonNull public final ConstraintLayout clMic;

    /**
     * Its resource ID is camelCase (R.id.clVideoCall) while others such as cl_mic are snake_case,
     * so the ID used in bind() cannot be inferred from the field name when the layout is edited.
     */
    @NonNull public final ConstraintLayout clVideoCall;

    /**
     * Bound from R.id.clVoiceCall and checked right after clVideoCall; if both this and later IDs
     * are missing, only this one is named in the exception.
     */
    @NonNull public final ConstraintLayout clVoiceCall;

    /**
     * Bound from R.id.clVoiceCallTest and required like every other field, so removing it from the
     * layout makes bind() throw rather than leave this field null.
     */
    @NonNull public final ConstraintLayout clVoiceCallTest;

    /**
     * Looked up from rootView rather than from an enclosing container, so findChildViewById finds
     * it at any depth below the root.
     */
    @NonNull public final ConstraintLayout clytConnectState;

    /**
     * Bound from R.id.clyt_input_trans, which is snake_case, unlike the camelCase
     * R.id.clytConnectState just before it in bind().
     */
    @NonNull public final ConstraintLayout clytInputTrans;

    /**
     * Declared as TextView, so any TextView subclass at R.id.clyt_input_trans_send, Button
     * included, satisfies the lookup.
     */
    @NonNull public final TextView clytInputTransSend;

    /**
     * The view at R.id.edt_input_trans must be an AppCompatEditText or subclass at runtime; a view
     * of a plain EditText class there would fail the cast in bind().
     */
    @NonNull public final AppCompatEditText edtInputTrans;

    /**
     * Bound from R.id.im_call_voice; the twelve im-prefixed fields are all plain ImageView, so any
     * ImageView subclass, AppCompatImageView included, can sit behind them.
     */
    @NonNull public final ImageView imCallVoice;

    /**
     * Bound from R.id.im_hanging_up_voice, the eleventh lookup in bind().
     */
    @NonNull public final ImageView imHangingUpVoice;

    /**
     * imHornOff and imHornOn come from distinct IDs, and both are required, so neither can be
     * dropped from the layout without bind() failing.
     */
    @NonNull public final ImageView imHornOff;

    @NonNull public final ImageView imHornOn;

    /**
     * imSoundOff and imSoundOn are likewise separate required views bound from R.id.im_sound_off
     * and R.id.im_sound_on.
     */
    @NonNull public final ImageView imSoundOff;

    @NonNull public final ImageView imSoundOn;

    /**
     * Bound from R.id.im_video_call; the binding only stores it and attaches no listener.
     */
    @NonNull public final ImageView imVideoCall;

    /**
     * Bound from R.id.im_video_horn_on, a separate ID from R.id.im_horn_on, so the two fields
     * never refer to the same view unless the layout reuses an ID.
     */
    @NonNull public final ImageView imVideoHornOn;

    @NonNull public final ImageView imVideoSoundOn;

    /**
     * Bound from R.id.im_voice_call; if the layout reused this ID, findViewById's depth-first
     * search would bind the first match it reaches.
     */
    @NonNull public final ImageView imVoiceCall;

    @NonNull public final ImageView imVoiceHorn;

    /**
     * Bound from R.id.im_voice_sound, the last of the plain ImageView lookups before the AppCompat
     * and custom-typed ones.
     */
    @NonNull public final ImageView imVoiceSound;

    /**
     * Typed AppCompatImageView, so the view at R.id.ivConnectState must be that class or a
     * subclass at runtime, not just any ImageView.
     */
    @NonNull public final AppCompatImageView ivConnectState;

    /**
     * Typed as the library class RatioImageView; the view at R.id.ivKeyboardL must be that class
     * or a subclass, or bind() throws ClassCastException.
     */
    @NonNull public final RatioImageView ivKeyboardL;

    @NonNull public final RatioImageView ivKeyboardR;

    /**
     * Bound from R.id.ivMic, the twenty-fifth lookup; see bind() for how a missing one here is
     * reported.
     */
    @NonNull public final AppCompatImageView ivMic;

    @NonNull public final AppCompatImageView ivRecordL;

    @NonNull public final AppCompatImageView ivRecordR;

    /**
     * Bound from R.id.iv_sound in snake_case, unlike its camelCase neighbours ivKeyboardL and
     * ivRecordR.
     */
    @NonNull public final RatioImageView ivSound;

    /**
     * Bound from R.id.llyt_loading as a LinearLayout; a different ViewGroup type at that ID fails
     * the cast.
     */
    @NonNull public final LinearLayout llytLoading;

    /**
     * Typed as the app's own DraggableRelativeLayout, so the layout must declare that class, or a
     * subclass, at R.id.local_video_view_container.
     */
    @NonNull public final DraggableRelativeLayout localVideoViewContainer;

    @NonNull public final ProgressBar pbLoading;

    /**
     * Typed as plain RelativeLayout, so any RelativeLayout subclass at
     * R.id.remote_video_view_container binds.
     */
    @NonNull public final RelativeLayout remoteVideoViewContainer;

    /**
     * Only the reference is held; this binding sets no adapter or layout manager on it.
     */
    @NonNull public final RecyclerView rvContent;

    /**
     * Typed as the library class MarqueenTextView; the view at R.id.tvConnectState must be that
     * class or a subclass.
     */
    @NonNull public final MarqueenTextView tvConnectState;

    /**
     * Typed as the library class CommonLanguageActionBar, bound from R.id.vLangActionBar.
     */
    @NonNull public final CommonLanguageActionBar vLangActionBar;

    /**
     * Bound from R.id.v_voice, the final lookup; every other child has already been found when
     * this one is checked.
     */
    @NonNull public final VoiceVView vVoice;

    /** Constructor; bind() is the usual way to create an instance */
    public CallsActivityRtmV2TestBinding(@NonNull ConstraintLayout root,
                                          @NonNull ImageView btnSwitchCamera,
                                          @NonNull ConstraintLayout clMic,
                                          @NonNull ConstraintLayout clVideoCall,
                                          @NonNull ConstraintLayout clVoiceCall,
                                          @NonNull ConstraintLayout clVoiceCallTest,
                                          @NonNull ConstraintLayout clytConnectState,
                                          @NonNull ConstraintLayout clytInputTrans,
                                          @NonNull TextView clytInputTransSend,
                                          @NonNull AppCompatEditText edtInputTrans,
                                          @NonNull ImageView imCallVoice,
                                          @NonNull ImageView imHangingUpVoice,
                                          @NonNull ImageView imHornOff,
                                          @NonNull ImageView imHornOn,
                                          @NonNull ImageView imSoundOff,
                                          @NonNull ImageView imSoundOn,
                                          @NonNull ImageView imVideoCall,
                                          @NonNull ImageView imVideoHornOn,
                                          @NonNull ImageView imVideoSoundOn,
                                          @NonNull ImageView imVoiceCall,
                                          @NonNull ImageView imVoiceHorn,
                                          @NonNull ImageView imVoiceSound,
                                          @NonNull AppCompatImageView ivConnectState,
                                          @NonNull RatioImageView ivKeyboardL,
                                          @NonNull RatioImageView ivKeyboardR,
                                          @NonNull AppCompatImageView ivMic,
                                          @NonNull AppCompatImageView ivRecordL,
                                          @NonNull AppCompatImageView ivRecordR,
                                          @NonNull RatioImageView ivSound,
                                          @NonNull LinearLayout llytLoading,
                                          @NonNull DraggableRelativeLayout localVideoViewContainer,
                                          @NonNull ProgressBar pbLoading,
                                          @NonNull RelativeLayout remoteVideoViewContainer,
                                          @NonNull RecyclerView rvContent,
                                          @NonNull MarqueenTextView tvConnectState,
                                          @NonNull CommonLanguageActionBar vLangActionBar,
                                          @NonNull VoiceVView vVoice) {
        // Stores the references unchecked and positionally, in the same order bind() passes them.
        // Because there are thirteen ImageView parameters and seven ConstraintLayout ones,
        // swapping two arguments of the same type would still compile and would silently bind the
        // wrong views.
        this.root = root;
        this.btnSwitchCamera = btnSwitchCamera;
        this.clMic = clMic;
        this.clVideoCall = clVideoCall;
        this.clVoiceCall = clVoiceCall;
        this.clVoiceCallTest = clVoiceCallTest;
        this.clytConnectState = clytConnectState;
        this.clytInputTrans = clytInputTrans;
        this.clytInputTransSend = clytInputTransSend;
        this.edtInputTrans = edtInputTrans;
        this.imCallVoice = imCallVoice;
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
        this.vLangActionBar = vLangActionBar;
        this.vVoice = vVoice;
    }

    /**
     * Gets the root view of this ViewBinding
     * @return The root view, which is your ConstraintLayout
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind() received, cast to ConstraintLayout; all thirty-six children are
        // found somewhere beneath it.
        return root;
    }

    /**
     * Binds view and returns a new CallsActivityRtmV2TestBinding instance
     * @param rootView The root view
     * @return A new CallsActivityRtmV2TestBinding instance
     */
    @NonNull
    public static CallsActivityRtmV2TestBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup just attempted, so when a null falls through every
        // enclosing if, i names the missing view. Example: if ivMic is absent, the first
        // twenty-four lookups succeed, i is set to R.id.ivMic, its null check fails, the remaining
        // eleven lookups are skipped, and the message reports ivMic.
        int i = R.id.btn_switch_camera;
        // findChildViewById searches the subtree below rootView, but not rootView itself, and
        // returns null instead of throwing when no view has the ID.
        ImageView btnSwitchCamera = ViewBindings.findChildViewById(rootView, i);
        if (btnSwitchCamera != null) {
            i = R.id.cl_mic;
            ConstraintLayout clMic = ViewBindings.findChildViewById(rootView, i);
            if (clMic != null) {
                i = R.id.clVideoCall;
                ConstraintLayout clVideoCall = ViewBindings.findChildViewById(rootView, i);
                if (clVideoCall != null) {
                    i = R.id.clVoiceCall;
                    ConstraintLayout clVoiceCall = ViewBindings.findChildViewById(rootView, i);
                    if (clVoiceCall != null) {
                        i = R.id.clVoiceCallTest;
                        ConstraintLayout clVoiceCallTest = ViewBindings.findChildViewById(rootView, i);
                        if (clVoiceCallTest != null) {
                            i = R.id.clytConnectState;
                            ConstraintLayout clytConnectState = ViewBindings.findChildViewById(rootView, i);
                            if (clytConnectState != null) {
                                i = R.id.clyt_input_trans;
                                ConstraintLayout clytInputTrans = ViewBindings.findChildViewById(rootView, i);
                                if (clytInputTrans != null) {
                                    i = R.id.clyt_input_trans_send;
                                    TextView clytInputTransSend = ViewBindings.findChildViewById(rootView, i);
                                    if (clytInputTransSend != null) {
                                        i = R.id.edt_input_trans;
                                        AppCompatEditText edtInputTrans = ViewBindings.findChildViewById(rootView, i);
                                        if (edtInputTrans != null) {
                                            i = R.id.im_call_voice;
                                            ImageView imCallVoice = ViewBindings.findChildViewById(rootView, i);
                                            if (imCallVoice != null) {
                                                i = R.id.im_hanging_up_voice;
                                                ImageView imHangingUpVoice = ViewBindings.findChildViewById(rootView, i);
                                                if (imHangingUpVoice != null) {
                                                    i = R.id.im_horn_off;
                                                    ImageView imHornOff = ViewBindings.findChildViewById(rootView, i);
                                                    if (imHornOff != null) {
                                                        i = R.id.im_horn_on;
                                                        ImageView imHornOn = ViewBindings.findChildViewById(rootView, i);
                                                        if (imHornOn != null) {
                                                            i = R.id.im_sound_off;
                                                            ImageView imSoundOff = ViewBindings.findChildViewById(rootView, i);
                                                            if (imSoundOff != null) {
                                                                i = R.id.im_sound_on;
                                                                ImageView imSoundOn = ViewBindings.findChildViewById(rootView, i);
                                                                if (imSoundOn != null) {
                                                                    i = R.id.im_video_call;
                                                                    ImageView imVideoCall = ViewBindings.findChildViewById(rootView, i);
                                                                    if (imVideoCall != null) {
                                                                        i = R.id.im_video_horn_on;
                                                                        ImageView imVideoHornOn = ViewBindings.findChildViewById(rootView, i);
                                                                        if (imVideoHornOn != null) {
                                                                            i = R.id.im_video_sound_on;
                                                                            ImageView imVideoSoundOn = ViewBindings.findChildViewById(rootView, i);
                                                                            if (imVideoSoundOn != null) {
                                                                                i = R.id.im_voice_call;
                                                                                ImageView imVoiceCall = ViewBindings.findChildViewById(rootView, i);
                                                                                if (imVoiceCall != null) {
                                                                                    i = R.id.im_voice_horn;
                                                                                    ImageView imVoiceHorn = ViewBindings.findChildViewById(rootView, i);
                                                                                    if (imVoiceHorn != null) {
                                                                                        i = R.id.im_voice_sound;
                                                                                        ImageView imVoiceSound = ViewBindings.findChildViewById(rootView, i);
                                                                                        if (imVoiceSound != null) {
                                                                                            i = R.id.ivConnectState;
                                                                                            AppCompatImageView ivConnectState = ViewBindings.findChildViewById(rootView, i);
                                                                                            if (ivConnectState != null) {
                                                                                                i = R.id.ivKeyboardL;
                                                                                                RatioImageView ivKeyboardL = ViewBindings.findChildViewById(rootView, i);
                                                                                                if (ivKeyboardL != null) {
                                                                                                    i = R.id.ivKeyboardR;
                                                                                                    RatioImageView ivKeyboardR = ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (ivKeyboardR != null) {
                                                                                                        i = R.id.ivMic;
                                                                                                        AppCompatImageView ivMic = ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (ivMic != null) {
                                                                                                            i = R.id.ivRecordL;
                                                                                                            AppCompatImageView ivRecordL = ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (ivRecordL != null) {
                                                                                                                i = R.id.ivRecordR;
                                                                                                                AppCompatImageView ivRecordR = ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (ivRecordR != null) {
                                                                                                                    i = R.id.iv_sound;
                                                                                                                    RatioImageView ivSound = ViewBindings.findChildViewById(rootView, i);
                                                                                                                    if (ivSound != null) {
                                                                                                                        i = R.id.llyt_loading;
                                                                                                                        LinearLayout llytLoading = ViewBindings.findChildViewById(rootView, i);
                                                                                                                        if (llytLoading != null) {
                                                                                                                            i = R.id.local_video_view_container;
                                                                                                                            DraggableRelativeLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, i);
                                                                                                                            if (localVideoViewContainer != null) {
                                                                                                                                i = R.id.pb_loading;
                                                                                                                                ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                if (pbLoading != null) {
                                                                                                                                    i = R.id.remote_video_view_container;
                                                                                                                                    RelativeLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                    if (remoteVideoViewContainer != null) {
                                                                                                                                        i = R.id.rvContent;
                                                                                                                                        RecyclerView rvContent = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                        if (rvContent != null) {
                                                                                                                                            i = R.id.tvConnectState;
                                                                                                                                            MarqueenTextView tvConnectState = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                            if (tvConnectState != null) {
                                                                                                                                                i = R.id.vLangActionBar;
                                                                                                                                                CommonLanguageActionBar vLangActionBar = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                if (vLangActionBar != null) {
                                                                                                                                                    i = R.id.v_voice;
                                                                                                                                                    VoiceVView vVoice = ViewBindings.findChildViewById(rootView, i);
                                                                                                                                                    // Reached only after all thirty-six lookups succeed;
                                                                                                                                                    // the constructor call below also casts rootView to
                                                                                                                                                    // ConstraintLayout, which throws ClassCastException
                                                                                                                                                    // if the layout root is another type.
                                                                                                                                                    if (vVoice != null) {
                                                                                                                                                        // All Views found, return new instance
                                                                                                                                                        return new CallsActivityRtmV2TestBinding((ConstraintLayout) rootView, btnSwitchCamera,
                                                                                                                                                                clMic, clVideoCall, clVoiceCall, clVoiceCallTest,
                                                                                                                                                                clytConnectState, clytInputTrans, clytInputTransSend, edtInputTrans,
                                                                                                                                                                imCallVoice, imHangingUpVoice, imHornOff, imHornOn,
                                                                                                                                                                imSoundOff, imSoundOn, imVideoCall, imVideoHornOn,
                                                                                                                                                                imVideoSoundOn, imVoiceCall, imVoiceHorn, imVoiceSound,
                                                                                                                                                                ivConnectState, ivKeyboardL, ivKeyboardR, ivMic,
                                                                                                                                                                ivRecordL, ivRecordR, ivSound, llytLoading,
                                                                                                                                                                localVideoViewContainer, pbLoading, remoteVideoViewContainer, rvContent,
                                                                                                                                                                tvConnectState, vLangActionBar, vVoice);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If execution reaches here, it means a View was not found
        // Actively throw an exception to inform the developer of missing View resources
        String missingId = rootView.getResources().getResourceName(i);
        // Reports only the first missing ID, since the lookups after it never ran; a layout
        // missing three views fails three times before all three are found.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates layout
     * @param inflater LayoutInflater
     * @return The bound ViewBinding instance
     */
    @NonNull
    public static CallsActivityRtmV2TestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container LayoutParams and stays detached
        // until the caller places it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout
     * @param inflater LayoutInflater
     * @param parent ViewGroup to attach to (optional)
     * @param attachToParent Whether to attach immediately
     * @return The bound ViewBinding instance
     */
    @NonNull
    public static CallsActivityRtmV2TestBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is always false, so the parent, when given, only supplies LayoutParams, and
        // the inflated root, not the parent, is what reaches bind().
        View view = inflater.inflate(R.layout.calls_activity_rtm_v2_test, parent, false);
        if (attachToParent) {
            // Attaching is done by hand; attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(view);
        }
        // bind() runs after attachment, so if a view is missing the tree has already been added to
        // parent when the exception is thrown.
        return bind(view);
    }
}
