/*
 * Gives typed access to the root ConstraintLayout and seven child views of the
 * calls_activity_main_left_item layout. Both inflate methods inflate that layout, optionally add
 * it to a parent, and hand the root to bind. bind finds each child by id, casts it to its field's
 * type and builds the instance, or throws naming the first id it could not find. Fields are
 * assigned once in the constructor and are final.
 */
package app.call.ui;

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

import link.zhidou.video.call.R;

/** Binding for {@link android.view.View} at layout {@code calls_activity_main_left_item}. */
public final class LeftItemBinding implements ViewBinding {
    /**
     * The layout's root element. bind casts the passed view to this type, so the layout must have
     * a ConstraintLayout at its top.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView audioImg;

    @NonNull
    public final FrameLayout flytContent;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llytContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvOrigin;

    @NonNull
    public final TextView tvTranslate;

    /**
     * Stores the views exactly as given and checks nothing. The non-null guarantee comes only from
     * bind, which rejects a missing child before reaching this call.
     */
    public LeftItemBinding(@NonNull ConstraintLayout root,
                           @NonNull ImageView audioImg,
                           @NonNull FrameLayout flytContent,
                           @NonNull ImageView ivAvatar,
                           @NonNull LinearLayout llytContent,
                           @NonNull TextView tvDate,
                           @NonNull TextView tvOrigin,
                           @NonNull TextView tvTranslate) {
        this.root = root;
        this.audioImg = audioImg;
        this.flytContent = flytContent;
        this.ivAvatar = ivAvatar;
        this.llytContent = llytContent;
        this.tvDate = tvDate;
        this.tvOrigin = tvOrigin;
        this.tvTranslate = tvTranslate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout attributes are not resolved against any
        // container and nothing is attached. The caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so the returned view is the
        // layout root and not the parent. The parent, when given, still supplies the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.calls_activity_main_left_item, parent, false);
        if (attachToParent) {
            // Attaching happens here instead, which means attachToParent set to true requires a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeftItemBinding bind(@NonNull View rootView) {
        // Look up each child in turn; the first missing one ends the block with its id.
        int id;
        missingId: {
            id = R.id.audio_img;
            // findChildViewById searches below rootView. Assigning to this local casts the result,
            // so a view of another class under this id throws ClassCastException here rather than
            // breaking out.
            ImageView audioImg = ViewBindings.findChildViewById(rootView, id);
            if (audioImg == null) {
                break missingId;
            }

            id = R.id.flytContent;
            FrameLayout flytContent = ViewBindings.findChildViewById(rootView, id);
            if (flytContent == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llytContent;
            LinearLayout llytContent = ViewBindings.findChildViewById(rootView, id);
            if (llytContent == null) {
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

            // Reached only when all seven lookups found a view. Lookups run in field order, which
            // is alphabetical by field name.
            return new LeftItemBinding((ConstraintLayout) rootView, audioImg, flytContent, ivAvatar,
                    llytContent, tvDate, tvOrigin, tvTranslate);
        }
        // Example: if tvDate is absent, the first four lookups succeed, id still holds
        // R.id.tvDate, and getResourceName turns it into a readable name ending in id/tvDate for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
