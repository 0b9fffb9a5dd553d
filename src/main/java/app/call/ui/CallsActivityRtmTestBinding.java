/*
 * Wraps the inflated calls_activity_rtm_test layout in one object whose final fields hold the
 * ConstraintLayout root and fifteen required child views, so callers use typed fields instead of
 * repeated findViewById calls. Creation runs from inflate() to bind() to the constructor.
 * inflate() builds the view tree. bind() looks up each child by resource ID in a fixed order and
 * stops at the first one it cannot find. Only when every lookup succeeds does bind() call the
 * constructor, and the instance then keeps no state beyond these references.
 */
package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.video.call.R;

/**
 * ViewBinding implementation for calls_activity_rtm_test
 */
public final class CallsActivityRtmTestBinding implements ViewBinding {
    /**
     * The root view of your layout (ConstraintLayout in your case)
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled by bind() from R.id.accept_an_invitation, whose ID spelling differs from this field
     * name, so renaming either one means editing the lookup in bind() by hand.
     */
    @NonNull
    public final Button acceptInvitation;

    /**
     * Bound from R.id.call and declared non-null because bind() refuses to construct the binding
     * when any lookup returns null.
     */
    @NonNull public final Button call;

    /**
     * Declared as EditText, so the view at R.id.channel_name must be an EditText or subclass at
     * runtime, or the generic lookup in bind() throws ClassCastException at the assignment.
     */
    @NonNull public final EditText channelName;

    @NonNull public final Button joinButton;

    @NonNull public final Button leaveButton;

    @NonNull public final Button loginButton;

    @NonNull public final Button logoutButton;

    /**
     * messageHistory and tvCall are typed as plain TextView, so a Button or EditText in either
     * slot would still bind, because both extend TextView.
     */
    @NonNull public final TextView messageHistory;

    @NonNull public final EditText msgBox;

    @NonNull public final EditText peerName;

    @NonNull public final Button refuseInvitation;

    @NonNull public final Button sendChannelMsgButton;

    @NonNull public final Button sendPeerMsgButton;

    @NonNull public final TextView tvCall;

    /**
     * Last lookup in bind(): if only this ID is missing, all fourteen earlier lookups still run
     * before the exception is thrown.
     */
    @NonNull public final EditText uid;

    /** Constructor; bind() is the usual way to create an instance */
    public CallsActivityRtmTestBinding(@NonNull ConstraintLayout root,
                                        @NonNull Button acceptInvitation,
                                        @NonNull Button call,
                                        @NonNull EditText channelName,
                                        @NonNull Button joinButton,
                                        @NonNull Button leaveButton,
                                        @NonNull Button loginButton,
                                        @NonNull Button logoutButton,
                                        @NonNull TextView messageHistory,
                                        @NonNull EditText msgBox,
                                        @NonNull EditText peerName,
                                        @NonNull Button refuseInvitation,
                                        @NonNull Button sendChannelMsgButton,
                                        @NonNull Button sendPeerMsgButton,
                                        @NonNull TextView tvCall,
                                        @NonNull EditText uid) {
        // Stores the references as given, without checking them; the non-null guarantee comes from
        // bind(), so a direct caller must supply real views itself.
        this.root = root;
        this.acceptInvitation = acceptInvitation;
        this.call = call;
        this.channelName = channelName;
        this.joinButton = joinButton;
        this.leaveButton = leaveButton;
        this.loginButton = loginButton;
        this.logoutButton = logoutButton;
        this.messageHistory = messageHistory;
        this.msgBox = msgBox;
        this.peerName = peerName;
        this.refuseInvitation = refuseInvitation;
        this.sendChannelMsgButton = sendChannelMsgButton;
        this.sendPeerMsgButton = sendPeerMsgButton;
        this.tvCall = tvCall;
        this.uid = uid;
    }

    /**
     * Gets the root view of this ViewBinding
     * @return The root view, which is your ConstraintLayout
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind() received, cast to ConstraintLayout; every child field is
        // found beneath it.
        return root;
    }

    /**
     * Binds view and returns a new CallsActivityRtmTestBinding instance
     * @param rootView The root view
     * @return A new CallsActivityRtmTestBinding instance
     */
    @NonNull
    public static CallsActivityRtmTestBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup just attempted, so when one returns null and control
        // falls out of every enclosing if, i names the missing view. Example: if channel_name is
        // absent, i was set to R.id.channel_name just before its lookup, that null check fails,
        // and the exception reports that resource name.
        int i = R.id.accept_an_invitation;
        // findChildViewById searches below rootView, not rootView itself, and returns null instead
        // of throwing when nothing matches.
        Button acceptInvitation = ViewBindings.findChildViewById(rootView, i);
        if (acceptInvitation != null) {
            i = R.id.call;
            Button call = ViewBindings.findChildViewById(rootView, i);
            if (call != null) {
                i = R.id.channel_name;
                EditText channelName = ViewBindings.findChildViewById(rootView, i);
                if (channelName != null) {
                    i = R.id.join_button;
                    Button joinButton = ViewBindings.findChildViewById(rootView, i);
                    if (joinButton != null) {
                        i = R.id.leave_button;
                        Button leaveButton = ViewBindings.findChildViewById(rootView, i);
                        if (leaveButton != null) {
                            i = R.id.login_button;
                            Button loginButton = ViewBindings.findChildViewById(rootView, i);
                            if (loginButton != null) {
                                i = R.id.logout_button;
                                Button logoutButton = ViewBindings.findChildViewById(rootView, i);
                                if (logoutButton != null) {
                                    i = R.id.message_history;
                                    TextView messageHistory = ViewBindings.findChildViewById(rootView, i);
                                    if (messageHistory != null) {
                                        i = R.id.msg_box;
                                        EditText msgBox = ViewBindings.findChildViewById(rootView, i);
                                        if (msgBox != null) {
                                            i = R.id.peer_name;
                                            EditText peerName = ViewBindings.findChildViewById(rootView, i);
                                            if (peerName != null) {
                                                i = R.id.refuse_invitation;
                                                Button refuseInvitation = ViewBindings.findChildViewById(rootView, i);
                                                if (refuseInvitation != null) {
                                                    i = R.id.send_channel_msg_button;
                                                    Button sendChannelMsgButton = ViewBindings.findChildViewById(rootView, i);
                                                    if (sendChannelMsgButton != null) {
                                                        i = R.id.send_peer_msg_button;
                                                        Button sendPeerMsgButton = ViewBindings.findChildViewById(rootView, i);
                                                        if (sendPeerMsgButton != null) {
                                                            i = R.id.tv_call;
                                                            TextView tvCall = ViewBindings.findChildViewById(rootView, i);
                                                            if (tvCall != null) {
                                                                i = R.id.uid;
                                                                EditText uid = ViewBindings.findChildViewById(rootView, i);
                                                                // Reached only when all fifteen lookups succeed; the
                                                                // constructor call below also casts rootView to
                                                                // ConstraintLayout, which throws ClassCastException
                                                                // if the layout root has another type.
                                                                if (uid != null) {
                                                                    // All Views found, return new instance
                                                                    return new CallsActivityRtmTestBinding((ConstraintLayout) rootView, acceptInvitation,
                                                                            call, channelName, joinButton, leaveButton, loginButton,
                                                                            logoutButton, messageHistory, msgBox, peerName, refuseInvitation,
                                                                            sendChannelMsgButton, sendPeerMsgButton, tvCall, uid);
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
        // Only the first missing ID is reported, because later lookups never run; several missing
        // views therefore surface one per attempt.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates layout
     * @param inflater LayoutInflater
     * @return The bound ViewBinding instance
     */
    @NonNull
    public static CallsActivityRtmTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and is
        // attached nowhere until the caller places it.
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
    public static CallsActivityRtmTestBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is wanted. The parent only
        // supplies LayoutParams, and bind() then receives the inflated root rather than the parent
        // that inflate() would return if attaching.
        View view = inflater.inflate(R.layout.calls_activity_rtm_test, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; attachToParent true with a null parent
            // throws NullPointerException on this call.
            parent.addView(view);
        }
        // Binding runs after attachment, so if a view is missing the inflated tree has already
        // been added to parent when the exception is thrown.
        return bind(view);
    }
}
