/*
 * Binds the activity_record_free layout to typed fields: three ConstraintLayout sections, a
 * FloatingActionButton, four image views, a SlideRecyclerView and three text views under a
 * ConstraintLayout root. inflate loads the layout and, when asked, adds the root to a parent
 * before calling bind. bind checks the twelve children in declaration order and aborts at the
 * first one it cannot find, reporting that id's resource name in a NullPointerException. Only a
 * complete set of views reaches the constructor, so every field of a built object is non-null.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import link.zhidou.free.talk.R;
import link.zhidou.free.talk.weight.SlideRecyclerView;
import link.zhidou.zdwidget.imageview.RatioImageView;

/**
 * Freetalks记录界面的ViewBinding
 */
@SuppressWarnings("all")
public final class ActivityRecordFreeBinding implements ViewBinding {
    /**
     * The root view from bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clytEmpty;

    @NonNull
    public final ConstraintLayout clytExportQrCode;

    @NonNull
    public final ConstraintLayout clytLoading;

    /**
     * Typed as the Material FloatingActionButton, so the view under this id in the layout must be
     * that class or a subclass of it.
     */
    @NonNull
    public final FloatingActionButton floatingActionButtonTop;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RatioImageView ivEmpty;

    @NonNull
    public final AppCompatImageView ivExport;

    @NonNull
    public final AppCompatImageView ivQrCode;

    /**
     * Typed as SlideRecyclerView, so a plain RecyclerView under this id would fail the cast in
     * bind with ClassCastException.
     */
    @NonNull
    public final SlideRecyclerView rvContent;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvQrCode;

    @NonNull
    public final TextView tvTitle;

    /**
     * Copies the references into final fields without checking them; non-null values are
     * guaranteed only on the bind path.
     */
    public ActivityRecordFreeBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout clytEmpty,
                                     @NonNull ConstraintLayout clytExportQrCode,
                                     @NonNull ConstraintLayout clytLoading,
                                     @NonNull FloatingActionButton floatingActionButtonTop,
                                     @NonNull AppCompatImageView ivBack,
                                     @NonNull RatioImageView ivEmpty,
                                     @NonNull AppCompatImageView ivExport,
                                     @NonNull AppCompatImageView ivQrCode,
                                     @NonNull SlideRecyclerView rvContent,
                                     @NonNull TextView tvEmpty,
                                     @NonNull TextView tvQrCode,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clytEmpty = clytEmpty;
        this.clytExportQrCode = clytExportQrCode;
        this.clytLoading = clytLoading;
        this.floatingActionButtonTop = floatingActionButtonTop;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.ivExport = ivExport;
        this.ivQrCode = ivQrCode;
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

    @NonNull
    public static ActivityRecordFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root's layout_ attributes are ignored and the root
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while using false lets the inflater build suitable layout parameters
        // without attaching; attaching happens only through addView below.
        View root = inflater.inflate(R.layout.activity_record_free, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, the exception from bind arrives after the root may already be in
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRecordFreeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the missing view.
        int id;
        // Each lookup that returns null jumps past the return to the throw; id keeps the value of
        // the lookup that failed.
        missingId:
        {
            id = R.id.clytEmpty;
            ConstraintLayout clytEmpty = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.floatingActionButtonTop;
            FloatingActionButton floatingActionButtonTop = ViewBindings.findChildViewById(rootView, id);
            // Example: if the three ConstraintLayout lookups succeed and this one returns null, id
            // is R.id.floatingActionButtonTop, the eight later lookups are skipped, and the
            // message names that id.
            if (floatingActionButtonTop == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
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

            id = R.id.rvContent;
            // The generic lookup casts to SlideRecyclerView on assignment, so a view of another
            // class here throws ClassCastException rather than reaching the missing-view message.
            SlideRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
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

            // The root must be a ConstraintLayout; this cast fails with ClassCastException
            // otherwise.
            return new ActivityRecordFreeBinding((ConstraintLayout) rootView, clytEmpty,
                    clytExportQrCode, clytLoading, floatingActionButtonTop, ivBack, ivEmpty,
                    ivExport, ivQrCode, rvContent, tvEmpty, tvQrCode, tvTitle);
        }
        // Converts the failing numeric id into its resource name so the message tells which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
