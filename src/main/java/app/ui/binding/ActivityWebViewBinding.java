/*
 * Gives typed access to the root and seven child views of the web page layout, including a
 * WebView, an image view and several text views. Instances are built by inflate or attached to an
 * existing view by bind. bind looks up the children in a fixed order. It either returns an
 * instance in which every field refers to a view, or throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;
import link.zhidou.zdwidget.imageview.RatioImageView;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clytError;

    @NonNull
    public final RatioImageView ivBills;

    @NonNull
    public final LinearLayout llytBack;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvRetry;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView wvContent;

    public ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clytError, @NonNull RatioImageView ivBills, @NonNull LinearLayout llytBack, @NonNull TextView tvError, @NonNull TextView tvRetry, @NonNull TextView tvTitle, @NonNull WebView wvContent) {
        this.rootView = rootView;
        this.clytError = clytError;
        this.ivBills = ivBills;
        this.llytBack = llytBack;
        this.tvError = tvError;
        this.tvRetry = tvRetry;
        this.tvTitle = tvTitle;
        this.wvContent = wvContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only after the previous one succeeded. id always holds the last id tried,
     * which is the missing one if the chain stops early.
     */
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        int id = R.id.clytError;
        ConstraintLayout clytError = ViewBindings.findChildViewById(view, id);
        if (clytError != null) {
            id = R.id.ivBills;
            RatioImageView ivBills = ViewBindings.findChildViewById(view, id);
            if (ivBills != null) {
                id = R.id.llytBack;
                LinearLayout llytBack = ViewBindings.findChildViewById(view, id);
                if (llytBack != null) {
                    id = R.id.tvError;
                    TextView tvError = ViewBindings.findChildViewById(view, id);
                    if (tvError != null) {
                        id = R.id.tvRetry;
                        TextView tvRetry = ViewBindings.findChildViewById(view, id);
                        if (tvRetry != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                id = R.id.wvContent;
                                WebView wvContent = ViewBindings.findChildViewById(view, id);
                                // The WebView is the last lookup, so if it alone is missing, the
                                // message names wvContent after the six earlier views were found.
                                if (wvContent != null) {
                                    // The cast requires the layout's top view to be a
                                    // ConstraintLayout, or a ClassCastException is thrown here.
                                    return new ActivityWebViewBinding((ConstraintLayout)view, clytError, ivBills, llytBack, tvError, tvRetry, tvTitle, wvContent);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the remembered id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout file is activity_webview. attachToRoot is false, so the inflated root is
        // returned rather than parent, and parent only supplies layout parameters.
        View v = inflate.inflate(R.layout.activity_webview, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }
}
