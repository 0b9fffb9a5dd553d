/*
 * Holds typed references to the seven children of the item_reocrd_history layout and its
 * ConstraintLayout root. inflate loads that layout, optionally adds the root to a parent, and
 * calls bind; bind also accepts an existing row view. bind finds each child by id in declaration
 * order, stops at the first missing one, and throws a NullPointerException carrying that id's
 * resource name; otherwise it builds the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * 记录历史列表Item的ViewBinding
 */
@SuppressWarnings("all")
public final class ItemRecordHistoryBinding implements ViewBinding {
    /**
     * The view bind received, narrowed to ConstraintLayout and returned as is by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivDirection;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLeftLg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRightLg;

    @NonNull
    public final TextView tvTime;

    /**
     * Declared as plain View, so any view class under this id satisfies the lookup without a cast
     * failure.
     */
    @NonNull
    public final View vCheck;

    /**
     * Stores the given references without validation; bind is the path that checks each one is
     * present.
     */
    public ItemRecordHistoryBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView ivDirection,
                                    @NonNull TextView tvDate,
                                    @NonNull TextView tvLeftLg,
                                    @NonNull TextView tvName,
                                    @NonNull TextView tvRightLg,
                                    @NonNull TextView tvTime,
                                    @NonNull View vCheck) {
        this.rootView = rootView;
        this.ivDirection = ivDirection;
        this.tvDate = tvDate;
        this.tvLeftLg = tvLeftLg;
        this.tvName = tvName;
        this.tvRightLg = tvRightLg;
        this.tvTime = tvTime;
        this.vCheck = vCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attachment and no layout parameters derived from the root's XML
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates with attachment off so the parent only shapes layout parameters; attaching is
        // left to the flag below.
        View root = inflater.inflate(R.layout.item_reocrd_history, parent, false);
        // If attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the missing view.
        int id;
        // A null lookup breaks out of this block, leaving id set to the view that was not found.
        missingId:
        {
            id = R.id.ivDirection;
            AppCompatImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
            // Example: if ivDirection is absent, the search ends at the first step and the message
            // names ivDirection, not any later missing view.
            if (ivDirection == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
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

            id = R.id.tvRightLg;
            TextView tvRightLg = ViewBindings.findChildViewById(rootView, id);
            if (tvRightLg == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.vCheck;
            View vCheck = ViewBindings.findChildViewById(rootView, id);
            if (vCheck == null) {
                break missingId;
            }

            // Succeeds only when the root itself is a ConstraintLayout; any other root class
            // throws ClassCastException.
            return new ItemRecordHistoryBinding((ConstraintLayout) rootView, ivDirection, tvDate,
                    tvLeftLg, tvName, tvRightLg, tvTime, vCheck);
        }
        // The resource name of the failing id makes the exception message identify the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
