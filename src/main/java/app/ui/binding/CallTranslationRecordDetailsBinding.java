/*
 * Binds the root and fourteen child views of one layout, which contains a RecyclerView, several
 * image views and a group of text views. inflate creates the view tree from the layout resource
 * and passes its root to bind. bind resolves each child by id in a fixed order, stops at the first
 * missing id, and otherwise builds the instance. The public final fields then give callers direct
 * access to each view, and getRoot returns the top ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * {@linkplain CallTranslationRecordDetailsBinding} 绑定了视图 : {@code activity_call_translation_record_details.xml}
 */
public final class CallTranslationRecordDetailsBinding implements ViewBinding {

    /**
     * The same object as the rootView passed to bind, cast to ConstraintLayout; getRoot returns
     * it.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout play;
    @NonNull
    public final ConstraintLayout empty;
    @NonNull
    public final ConstraintLayout exportQrCode;
    @NonNull
    public final ImageView languageSwitching;
    @NonNull
    public final AppCompatImageView back;
    /**
     * Declared as RatioImageView, so bind only accepts a view of that class, or a subclass, under
     * the ivEmpty id.
     */
    @NonNull
    public final RatioImageView emptyImage;
    @NonNull
    public final AppCompatImageView export;
    @NonNull
    public final AppCompatImageView qrCode;
    /**
     * Only the RecyclerView is bound here; its adapter and layout manager are left to whoever uses
     * this binding.
     */
    @NonNull
    public final RecyclerView content;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView left;
    @NonNull
    public final TextView qrCodeText;
    @NonNull
    public final TextView right;
    @NonNull
    public final TextView title;

    /**
     * Parameters follow the id names, while the fields use shorter names, for example clPlay
     * becomes play and rvContent becomes content. Several same-typed parameters sit next to each
     * other, so two swapped arguments still compile but bind the wrong views. No checks are made
     * here.
     */
    public CallTranslationRecordDetailsBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout clPlay,
                                               @NonNull ConstraintLayout emptyLayout,
                                               @NonNull ConstraintLayout clytExportQrCode,
                                               @NonNull ImageView languageSwitching,
                                               @NonNull AppCompatImageView ivBack,
                                               @NonNull RatioImageView emptyImage,
                                               @NonNull AppCompatImageView ivExport,
                                               @NonNull AppCompatImageView ivQrCode,
                                               @NonNull RecyclerView rvContent,
                                               @NonNull TextView tvEmpty,
                                               @NonNull TextView tvLeft, @NonNull TextView tvQrCode,
                                               @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.play = clPlay;
        this.empty = emptyLayout;
        this.exportQrCode = clytExportQrCode;
        this.languageSwitching = languageSwitching;
        this.back = ivBack;
        this.emptyImage = emptyImage;
        this.export = ivExport;
        this.qrCode = ivQrCode;
        this.content = rvContent;
        this.emptyText = tvEmpty;
        this.left = tvLeft;
        this.qrCodeText = tvQrCode;
        this.right = tvRight;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CallTranslationRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallTranslationRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the returned view is the layout root, which bind
        // requires. Passing true would return the parent instead. The parent, when non-null, still
        // provides layout params.
        View root = inflater.inflate(R.layout.activity_call_translation_record_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallTranslationRecordDetailsBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which names it in the error.
        int id;
        missingId:
        {
            // Lookups run in ascending order of id name, from clPlay through tvTitle. When several
            // views are absent, the error names the first one in that order.
            id = R.id.clPlay;
            ConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
            if (clPlay == null) {
                break missingId;
            }

            id = R.id.clytEmpty;
            ConstraintLayout empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.clytExportQrCode;
            ConstraintLayout clytExportQrCode = ViewBindings.findChildViewById(rootView, id);
            if (clytExportQrCode == null) {
                break missingId;
            }

            // This is the only snake_case id in the layout. The local variable and the field use
            // the camel-case name languageSwitching instead.
            id = R.id.im_language_switching;
            ImageView languageSwitching = ViewBindings.findChildViewById(rootView, id);
            if (languageSwitching == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            // The generic lookup is cast to RatioImageView on assignment. A view of another class
            // with this id throws ClassCastException rather than taking the missing-view path.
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
            // The RecyclerView is required like any other child; when it is absent, the lookup
            // breaks out with id set to rvContent.
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvQrCode;
            TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
            if (tvQrCode == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast of rootView runs only after all fourteen lookups succeed. A root that is
            // not a ConstraintLayout throws ClassCastException here, not the missing-view error.
            return new CallTranslationRecordDetailsBinding((ConstraintLayout) rootView, clPlay, empty,
                    clytExportQrCode, languageSwitching, ivBack, ivEmpty, ivExport, ivQrCode,
                    rvContent, tvEmpty, tvLeft, tvQrCode, tvRight, tvTitle);
        }
        // id still holds the lookup that failed; for example, a layout without tvQrCode yields a
        // name ending in "id/tvQrCode". getResourceName returns the "package:type/entry" form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
