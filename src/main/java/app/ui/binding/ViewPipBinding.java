/*
 * Binds a FrameLayout root and four required children: a ConstraintLayout, an ImageView, a
 * LinearLayout and a TextView. inflate builds the view tree, attaches it only on request, and
 * passes the root to bind. bind resolves the four ids in order and fails at the first absent one
 * with its resource name; otherwise it builds the binding, whose fields and getRoot expose the
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * {@linkplain ViewPipBinding} 绑定了画中画视图 : {@code view_pip.xml}
 */
public final class ViewPipBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ConstraintLayout pip;
    @NonNull
    public final ImageView mic;
    /**
     * Declared as LinearLayout, so bind requires that class under llytPipDisconnected.
     */
    @NonNull
    public final LinearLayout disconnected;
    @NonNull
    public final TextView transResult;

    /**
     * Parameters keep the id names, for example ivPipMic, while the fields drop the prefixes. The
     * views are stored without any checks.
     */
    public ViewPipBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clytPip,
                          @NonNull ImageView ivPipMic,
                          @NonNull LinearLayout llytPipDisconnected,
                          @NonNull TextView transResult) {
        this.root = rootView;
        this.pip = clytPip;
        this.mic = ivPipMic;
        this.disconnected = llytPipDisconnected;
        this.transResult = transResult;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewPipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned View is the layout root, which bind needs. A
        // non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.view_pip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPipBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which names it in the error.
        int id;
        missingId:
        {
            id = R.id.clytPip;
            ConstraintLayout clytPip = ViewBindings.findChildViewById(rootView, id);
            if (clytPip == null) {
                break missingId;
            }

            id = R.id.ivPipMic;
            ImageView ivPipMic = ViewBindings.findChildViewById(rootView, id);
            if (ivPipMic == null) {
                break missingId;
            }

            id = R.id.llytPipDisconnected;
            LinearLayout llytPipDisconnected = ViewBindings.findChildViewById(rootView, id);
            if (llytPipDisconnected == null) {
                break missingId;
            }

            // The id is assigned inside the call, before the lookup, so it still names
            // tvPipTransResult if this check breaks out.
            TextView transResult = ViewBindings.findChildViewById(rootView, id = R.id.tvPipTransResult);
            if (transResult == null) {
                break missingId;
            }

            // The root is cast only after all four children are found. A root that is not a
            // FrameLayout throws ClassCastException here.
            return new ViewPipBinding((FrameLayout) rootView, clytPip, ivPipMic, llytPipDisconnected,
                    transResult);
        }
        // id holds the failed lookup; for example, an absent ivPipMic gives a "package:type/entry"
        // name ending in "id/ivPipMic".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
