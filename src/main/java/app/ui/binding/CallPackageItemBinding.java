/*
 * Holds typed references to the root and eight child views of one inflated layout. The two inflate
 * methods build the view tree and hand its root to bind. bind looks up each required child by id,
 * stops at the first one that is absent, and otherwise passes every view to the constructor.
 * Callers then use the final fields, and getRoot returns the top ConstraintLayout to be placed in
 * a parent.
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
 * {@linkplain CallPackageItemBinding} 绑定了视图 : {@code activity_call_package_item.xml}
 */
public final class CallPackageItemBinding implements ViewBinding {

    /**
     * The layout's top view, cast from the View given to bind; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ConstraintLayout opt;
    @NonNull
    public final ImageView optCancel;
    @NonNull
    public final ImageView optClear;
    @NonNull
    public final ImageView optDelete;
    @NonNull
    public final TextView currentPrice;
    @NonNull
    public final TextView hour;
    @NonNull
    public final TextView originalPrice;

    /**
     * Stores the views exactly as given with no null or type checks. Only bind verifies each child
     * is present, so a direct caller must supply non-null views in this parameter order.
     */
    public CallPackageItemBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout content,
                                  @NonNull ConstraintLayout opt, @NonNull ImageView optCancel,
                                  @NonNull ImageView optClear, @NonNull ImageView optDelete,
                                  @NonNull TextView currentPrice, @NonNull TextView hour,
                                  @NonNull TextView originalPrice) {
        this.root = rootView;
        this.content = content;
        this.opt = opt;
        this.optCancel = optCancel;
        this.optClear = optClear;
        this.optDelete = optDelete;
        this.currentPrice = currentPrice;
        this.hour = hour;
        this.originalPrice = originalPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CallPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent-supplied layout params; attachToParent must stay
        // false here because attaching needs a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallPackageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because inflating with true returns the parent, not the
        // layout root, and bind would then search the wrong tree. A non-null parent still supplies
        // layout params for the root.
        View root = inflater.inflate(R.layout.activity_call_package_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallPackageItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which names it in the error.
        int id;
        missingId:
        {
            id = R.id.clytContent;
            // findChildViewById searches only the descendants of rootView. Its generic result is
            // cast to the declared type on assignment, so a view of another class under this id
            // throws ClassCastException before the null check runs.
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.clytOpt;
            ConstraintLayout opt = ViewBindings.findChildViewById(rootView, id);
            if (opt == null) {
                break missingId;
            }

            id = R.id.ivOptCancel;
            ImageView optCancel = ViewBindings.findChildViewById(rootView, id);
            if (optCancel == null) {
                break missingId;
            }

            id = R.id.ivOptClear;
            ImageView optClear = ViewBindings.findChildViewById(rootView, id);
            if (optClear == null) {
                break missingId;
            }

            id = R.id.ivOptDelete;
            ImageView optDelete = ViewBindings.findChildViewById(rootView, id);
            if (optDelete == null) {
                break missingId;
            }

            id = R.id.tvCurrentPrice;
            TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
            if (currentPrice == null) {
                break missingId;
            }

            id = R.id.tvHour;
            TextView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
            if (originalPrice == null) {
                break missingId;
            }

            // The root is cast only after all eight children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            return new CallPackageItemBinding((ConstraintLayout) rootView, content, opt, optCancel,
                    optClear, optDelete, currentPrice, hour, originalPrice);
        }
        // This line is reached only through a break, with id holding the lookup that failed. For
        // example, if the first six are found and tvHour is absent, getResourceName returns a
        // "package:type/entry" string ending in "id/tvHour".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
