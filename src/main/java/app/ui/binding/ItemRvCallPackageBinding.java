/*
 * Exposes the eight children of the item_rv_call_package layout and its ConstraintLayout root as
 * typed final fields. inflate loads the layout, adds it to a parent when requested, then calls
 * bind; bind can also wrap a view inflated elsewhere. bind resolves the children in declaration
 * order and throws a NullPointerException naming the first missing id, so a constructed object
 * always has every field filled.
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
 * 通话套餐列表Item的ViewBinding
 */
@SuppressWarnings("all")
public final class ItemRvCallPackageBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot hands back this same reference.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clytContent;

    @NonNull
    public final ConstraintLayout clytOpt;

    @NonNull
    public final ImageView ivOptCancel;

    @NonNull
    public final ImageView ivOptClear;

    @NonNull
    public final ImageView ivOptDelete;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvOriginalPrice;

    /**
     * Assigns references directly with no null checks; only bind ensures each one was found.
     */
    public ItemRvCallPackageBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout clytContent,
                                    @NonNull ConstraintLayout clytOpt,
                                    @NonNull ImageView ivOptCancel,
                                    @NonNull ImageView ivOptClear,
                                    @NonNull ImageView ivOptDelete,
                                    @NonNull TextView tvCurrentPrice,
                                    @NonNull TextView tvHour,
                                    @NonNull TextView tvOriginalPrice) {
        this.rootView = rootView;
        this.clytContent = clytContent;
        this.clytOpt = clytOpt;
        this.ivOptCancel = ivOptCancel;
        this.ivOptClear = ivOptClear;
        this.ivOptDelete = ivOptDelete;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvHour = tvHour;
        this.tvOriginalPrice = tvOriginalPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvCallPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent leaves the root detached and drops its layout_ attributes,
        // since there is no parent to build layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvCallPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create matching layout parameters; attachment waits for the
        // explicit addView step.
        View root = inflater.inflate(R.layout.item_rv_call_package, parent, false);
        // attachToParent true requires a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child makes bind throw after the root may already be attached to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemRvCallPackageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the missing view.
        int id;
        // Lookups run top to bottom and the first null breaks to the throw, with id still holding
        // that lookup's id.
        missingId:
        {
            id = R.id.clytContent;
            ConstraintLayout clytContent = ViewBindings.findChildViewById(rootView, id);
            if (clytContent == null) {
                // Example: with clytContent present but clytOpt missing, id becomes R.id.clytOpt,
                // the six later lookups are skipped, and the message names clytOpt.
                break missingId;
            }

            id = R.id.clytOpt;
            ConstraintLayout clytOpt = ViewBindings.findChildViewById(rootView, id);
            if (clytOpt == null) {
                break missingId;
            }

            id = R.id.ivOptCancel;
            ImageView ivOptCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivOptCancel == null) {
                break missingId;
            }

            id = R.id.ivOptClear;
            ImageView ivOptClear = ViewBindings.findChildViewById(rootView, id);
            if (ivOptClear == null) {
                break missingId;
            }

            id = R.id.ivOptDelete;
            ImageView ivOptDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivOptDelete == null) {
                break missingId;
            }

            id = R.id.tvCurrentPrice;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tvHour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; another root class fails this cast with
            // ClassCastException.
            return new ItemRvCallPackageBinding((ConstraintLayout) rootView, clytContent, clytOpt,
                    ivOptCancel, ivOptClear, ivOptDelete, tvCurrentPrice, tvHour, tvOriginalPrice);
        }
        // getResourceName gives the readable name of the failing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
