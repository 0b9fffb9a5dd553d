/*
 * Wraps the views of the activity_record_call layout so callers reach them through typed final
 * fields instead of repeated lookups. Both inflate overloads load the layout and pass the new root
 * to bind, while bind alone can wrap a view tree that already exists. bind looks up twelve
 * children by id in a fixed order and stops at the first absent one, throwing with that id's
 * resource name. Only when every lookup succeeds does it call the constructor, which stores the
 * references that getRoot and the fields expose.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;
import link.zhidou.zdwidget.imageview.RatioImageView;

/**
 * Call记录界面的ViewBinding
 */
@SuppressWarnings("all")
public final class ActivityRecordCallBinding implements ViewBinding {
    /**
     * Same object that bind received, narrowed to ConstraintLayout; getRoot returns this reference
     * and does no lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clytEmpty;

    @NonNull
    public final ConstraintLayout clytExportQrCode;

    @NonNull
    public final ConstraintLayout clytLoading;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RatioImageView ivEmpty;

    @NonNull
    public final AppCompatImageView ivExport;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final LinearLayout llytBack;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvQrCode;

    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns each reference as given, with no checks, so the non-null promise on the fields comes
     * from bind, which calls this only after all lookups succeeded.
     */
    public ActivityRecordCallBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clytEmpty,
                                     @NonNull ConstraintLayout clytExportQrCode,
                                     @NonNull ConstraintLayout clytLoading,
                                     @NonNull AppCompatImageView ivBack,
                                     @NonNull RatioImageView ivEmpty,
                                     @NonNull AppCompatImageView ivExport,
                                     @NonNull AppCompatImageView ivQrCode,
                                     @NonNull LinearLayout llytBack,
                                     @NonNull RecyclerView rvContent,
                                     @NonNull TextView tvEmpty,
                                     @NonNull TextView tvQrCode,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clytEmpty = clytEmpty;
        this.clytExportQrCode = clytExportQrCode;
        this.clytLoading = clytLoading;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.ivExport = ivExport;
        this.ivQrCode = ivQrCode;
        this.llytBack = llytBack;
        this.rvContent = rvContent;
        this.tvEmpty = tvEmpty;
        this.tvQrCode = tvQrCode;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is not attached, and LayoutInflater ignores the root's
     * layout_ attributes because no parent can supply layout parameters.
     */
    @NonNull
    public static ActivityRecordCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to inflate only so the root receives layout parameters that suit it;
     * attaching is a separate addView step.
     */
    @NonNull
    public static ActivityRecordCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_record_call, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child is reported here by bind's exception, which comes after the root may
        // already have been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRecordCallBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the missing view.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw below; the block's
        // own end is a return, so the throw runs only after a break.
        missingId:
        {
            id = R.id.clytEmpty;
            ConstraintLayout clytEmpty = ViewBindings.findChildViewById(rootView, id);
            // Example: if clytEmpty and clytExportQrCode are found but clytLoading is not, id
            // still holds R.id.clytLoading, the later lookups never run, and the message names
            // clytLoading alone.
            if (clytEmpty == null) {
                break missingId;
            }

            id = R.id.clytExportQrCode;
            ConstraintLayout clytExportQrCode = ViewBindings.findChildViewById(rootView, id);
            if (clytExportQrCode == null) {
                break missingId;
            }

            id = R.id.clytLoading;
            ConstraintLayout clytLoading = ViewBindings.findChildViewById(rootView, id);
            if (clytLoading == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            // The view under this id must be a RatioImageView or a subclass; any other class fails
            // the implicit cast with ClassCastException, not the missing-view error.
            RatioImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ivExport;
            AppCompatImageView ivExport = ViewBindings.findChildViewById(rootView, id);
            if (ivExport == null) {
                break missingId;
            }

            id = R.id.ivQrCode;
            AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.llytBack;
            LinearLayout llytBack = ViewBindings.findChildViewById(rootView, id);
            if (llytBack == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvQrCode;
            TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
            if (tvQrCode == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException
            // even though every child was found.
            return new ActivityRecordCallBinding((ConstraintLayout) rootView, clytEmpty,
                    clytExportQrCode, clytLoading, ivBack, ivEmpty, ivExport, ivQrCode, llytBack,
                    rvContent, tvEmpty, tvQrCode, tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
