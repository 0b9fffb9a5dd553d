/*
 * Gives typed access to the nine child views of the activity_record_call_item layout plus its
 * ConstraintLayout root. The inflate overloads load that layout and hand the root to bind; bind
 * can also wrap a row view created elsewhere. bind resolves the children one by one in a fixed
 * order, throws a NullPointerException naming the first id it cannot find, and otherwise builds
 * the object through the constructor, whose fields stay fixed afterwards.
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
 * 通话记录列表Item的ViewBinding
 */
@SuppressWarnings("all")
public final class ActivityRecordCallItemBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to ConstraintLayout, and is what getRoot returns.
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
    public final TextView tvDate;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvLeftLg;

    @NonNull
    public final TextView tvName;

    /**
     * Stores each reference unchecked; callers that build this directly must pass non-null views
     * themselves, since only bind verifies them.
     */
    public ActivityRecordCallItemBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clytContent,
                                         @NonNull ConstraintLayout clytOpt,
                                         @NonNull ImageView ivOptCancel,
                                         @NonNull ImageView ivOptClear,
                                         @NonNull ImageView ivOptDelete,
                                         @NonNull TextView tvDate,
                                         @NonNull TextView tvDuration,
                                         @NonNull TextView tvLeftLg,
                                         @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clytContent = clytContent;
        this.clytOpt = clytOpt;
        this.ivOptCancel = ivOptCancel;
        this.ivOptClear = ivOptClear;
        this.ivOptDelete = ivOptDelete;
        this.tvDate = tvDate;
        this.tvDuration = tvDuration;
        this.tvLeftLg = tvLeftLg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordCallItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root keeps no layout parameters from its XML and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordCallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so layout parameters fit the parent while
        // the caller's flag alone decides whether addView runs.
        View root = inflater.inflate(R.layout.activity_record_call_item, parent, false);
        // A true flag needs a non-null parent; a null one makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordCallItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the missing view.
        int id;
        // id always holds the last id tried, so after a break it names exactly the view whose
        // lookup returned null.
        missingId:
        {
            id = R.id.clytContent;
            ConstraintLayout clytContent = ViewBindings.findChildViewById(rootView, id);
            // The first null ends the search: if clytContent is missing, none of the other eight
            // ids are looked up and the message reports clytContent.
            if (clytContent == null) {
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

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvLeftLg;
            TextView tvLeftLg = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftLg == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; a different root class
            // throws ClassCastException here.
            return new ActivityRecordCallItemBinding((ConstraintLayout) rootView, clytContent,
                    clytOpt, ivOptCancel, ivOptClear, ivOptDelete, tvDate, tvDuration, tvLeftLg,
                    tvName);
        }
        // The resource name of the failing id is appended to a fixed prefix to build the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
