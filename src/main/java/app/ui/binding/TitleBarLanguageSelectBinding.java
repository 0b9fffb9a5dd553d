/*
 * Binds the language selection title bar layout to typed fields: a ConstraintLayout root holding a
 * Toolbar, an image view and two text views. inflate builds the layout and passes it to bind. bind
 * casts the root, then looks up the four children in order, and throws with the first id that is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

public final class TitleBarLanguageSelectBinding implements ViewBinding {
    /**
     * After bind, this is the same object as clytRoot, because bind passes the cast view for both.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clytRoot;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitleLeft;

    @NonNull
    public final TextView tvTitleRight;

    public TitleBarLanguageSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clytRoot, @NonNull AppCompatImageView ivDelete, @NonNull Toolbar toolbar, @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight) {
        this.rootView = rootView;
        this.clytRoot = clytRoot;
        this.ivDelete = ivDelete;
        this.toolbar = toolbar;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TitleBarLanguageSelectBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing child could be reported.
        ConstraintLayout clytRoot = (ConstraintLayout)view;
        int id = R.id.ivDelete;
        AppCompatImageView ivDelete = ViewBindings.findChildViewById(view, id);
        if (ivDelete != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = R.id.tvTitleLeft;
                TextView tvTitleLeft = ViewBindings.findChildViewById(view, id);
                if (tvTitleLeft != null) {
                    id = R.id.tvTitleRight;
                    TextView tvTitleRight = ViewBindings.findChildViewById(view, id);
                    if (tvTitleRight != null) {
                        // Casts view again instead of reusing clytRoot; the two arguments are the
                        // same object.
                        return new TitleBarLanguageSelectBinding((ConstraintLayout)view, clytRoot, ivDelete, toolbar, tvTitleLeft, tvTitleRight);
                    }
                }
            }
        }
        // Example: if the toolbar is missing, id stays at R.id.toolbar after ivDelete was found,
        // and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TitleBarLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarLanguageSelectBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so v is always the layout root; parent must be non-null whenever
        // attachToParent is true.
        View v = inflate.inflate(R.layout.title_bar_language_select, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }
}
