/*
 * Binds the item_trans_down_result layout: an image view, three text views and a plain View under
 * a ConstraintLayout root. inflate loads the layout, optionally adds it to a parent, and passes
 * the root to bind, which checks the five children in declaration order and throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * 翻译结果列表Item
 */
@SuppressWarnings("all")
public final class ItemTransDownResultBinding implements ViewBinding {
    /**
     * The root view bind received, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvOrigin;

    @NonNull
    public final TextView tvTranslate;

    /**
     * Plain View type, so any view class under this id passes the lookup.
     */
    @NonNull
    public final View vCheck;

    /**
     * Stores references without checks; bind is where their presence is verified.
     */
    public ItemTransDownResultBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView ivAvatar,
                                      @NonNull TextView tvDate,
                                      @NonNull TextView tvOrigin,
                                      @NonNull TextView tvTranslate,
                                      @NonNull View vCheck) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvDate = tvDate;
        this.tvOrigin = tvOrigin;
        this.tvTranslate = tvTranslate;
        this.vCheck = vCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransDownResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and its layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransDownResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trans_down_result, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransDownResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the missing view.
        int id;
        // id tracks the current lookup, so a break leaves it naming the view that returned null.
        missingId:
        {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvOrigin;
            TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvOrigin == null) {
                break missingId;
            }

            id = R.id.tvTranslate;
            TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslate == null) {
                break missingId;
            }

            id = R.id.vCheck;
            View vCheck = ViewBindings.findChildViewById(rootView, id);
            if (vCheck == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemTransDownResultBinding((ConstraintLayout) rootView, ivAvatar, tvDate,
                    tvOrigin, tvTranslate, vCheck);
        }
        // Turns the failing id into its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
