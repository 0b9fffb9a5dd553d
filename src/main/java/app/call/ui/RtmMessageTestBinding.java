/*
 * Gives typed access to the root ConstraintLayout and eleven child views of the
 * calls_activity_rtm_message_test layout: three text inputs, five buttons, a message history text
 * view and two video containers. inflate builds the tree and passes its root to bind. bind looks
 * up each child by id in alphabetical field order and constructs the binding only if all eleven
 * are present. It throws a NullPointerException naming the first missing id. All fields are final
 * and are set only through the constructor.
 */
package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.video.call.R;
import link.zhidou.video.call.weight.DraggableRelativeLayout;

/** Binding for {@link android.view.View} at layout {@code calls_activity_rtm_message_test}. */
public final class RtmMessageTestBinding implements ViewBinding {
    /**
     * The layout root. bind casts the view it receives to ConstraintLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * One of three EditText fields, with msgBox and uid. Each is bound from its own id, so the
     * three never alias each other.
     */
    @NonNull
    public final EditText channelName;

    /**
     * DraggableRelativeLayout in this layout, while ReceivedInvitationBinding binds the same id as
     * a plain RelativeLayout. The field type is fixed per layout.
     */
    @NonNull
    public final DraggableRelativeLayout localVideoViewContainer;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button logoutButton;

    @NonNull
    public final TextView messageHistory;

    @NonNull
    public final EditText msgBox;

    /**
     * A FrameLayout here, while ReceivedInvitationBinding binds this id as
     * DraggableRelativeLayout. Moving code between the two screens needs the type adjusted.
     */
    @NonNull
    public final FrameLayout remoteVideoViewContainer;

    @NonNull
    public final Button sendChannelMsgButton;

    @NonNull
    public final Button subscribeButton;

    @NonNull
    public final EditText uid;

    @NonNull
    public final Button unsubscribeButton;

    /**
     * Twelve parameters in field order. The five Button and three EditText parameters can be
     * swapped without a compile error, so bind must pass them in exactly this sequence.
     */
    public RtmMessageTestBinding(@NonNull ConstraintLayout root, @NonNull EditText channelName,
                                 @NonNull DraggableRelativeLayout localVideoViewContainer,
                                 @NonNull Button loginButton, @NonNull Button logoutButton,
                                 @NonNull TextView messageHistory, @NonNull EditText msgBox,
                                 @NonNull FrameLayout remoteVideoViewContainer,
                                 @NonNull Button sendChannelMsgButton,
                                 @NonNull Button subscribeButton, @NonNull EditText uid,
                                 @NonNull Button unsubscribeButton) {
        this.root = root;
        this.channelName = channelName;
        this.localVideoViewContainer = localVideoViewContainer;
        this.loginButton = loginButton;
        this.logoutButton = logoutButton;
        this.messageHistory = messageHistory;
        this.msgBox = msgBox;
        this.remoteVideoViewContainer = remoteVideoViewContainer;
        this.sendChannelMsgButton = sendChannelMsgButton;
        this.subscribeButton = subscribeButton;
        this.uid = uid;
        this.unsubscribeButton = unsubscribeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RtmMessageTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree. With no parent, the root's XML layout attributes are not
        // resolved, and the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtmMessageTestBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the result is this layout's root whichever flag is
        // passed. A non-null parent only provides layout parameters.
        View root = inflater.inflate(R.layout.calls_activity_rtm_message_test, parent, false);
        if (attachToParent) {
            // Manual attach. When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtmMessageTestBinding bind(@NonNull View rootView) {
        // Look up each child in turn; the first missing one ends the block with its id.
        int id;
        missingId: {
            id = R.id.channel_name;
            // Each lookup searches below rootView and casts to the local's type. An absent id
            // breaks to the error path, while a wrong class throws ClassCastException on this
            // line.
            EditText channelName = ViewBindings.findChildViewById(rootView, id);
            if (channelName == null) {
                break missingId;
            }

            id = R.id.local_video_view_container;
            // The view at this id must be the draggable layout class. A RelativeLayout or
            // FrameLayout at this id fails the cast.
            DraggableRelativeLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (localVideoViewContainer == null) {
                break missingId;
            }

            id = R.id.login_button;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.logout_button;
            Button logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.message_history;
            TextView messageHistory = ViewBindings.findChildViewById(rootView, id);
            if (messageHistory == null) {
                break missingId;
            }

            id = R.id.msg_box;
            EditText msgBox = ViewBindings.findChildViewById(rootView, id);
            if (msgBox == null) {
                break missingId;
            }

            id = R.id.remote_video_view_container;
            // Requires a FrameLayout or a subclass at this id, unlike the container of the same
            // name in the received-invitation layout.
            FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (remoteVideoViewContainer == null) {
                break missingId;
            }

            id = R.id.send_channel_msg_button;
            Button sendChannelMsgButton = ViewBindings.findChildViewById(rootView, id);
            if (sendChannelMsgButton == null) {
                break missingId;
            }

            id = R.id.subscribe_button;
            Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.uid;
            EditText uid = ViewBindings.findChildViewById(rootView, id);
            if (uid == null) {
                break missingId;
            }

            id = R.id.unsubscribe_button;
            Button unsubscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribeButton == null) {
                break missingId;
            }

            // Runs only when all eleven children were found. Arguments follow the constructor's
            // order, and the root cast assumes a ConstraintLayout at the top.
            return new RtmMessageTestBinding((ConstraintLayout) rootView, channelName,
                    localVideoViewContainer, loginButton, logoutButton, messageHistory, msgBox,
                    remoteVideoViewContainer, sendChannelMsgButton, subscribeButton, uid,
                    unsubscribeButton);
        }
        // id holds the id that failed. Example: if login_button and uid are both missing,
        // login_button is third in the lookup order and breaks first, so the message names it and
        // uid is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
