/*
 * Holds typed references to the views of the call history details layout, so a screen can reach
 * them without repeated id lookups. A caller gets an instance from inflate, which builds the
 * layout and hands it to bind, or by calling bind on a view that already holds that layout. bind
 * looks up fourteen child views in a fixed order. It then either returns an instance in which
 * every field refers to a view, or throws. The instance keeps no other state and changes nothing
 * in the views.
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

public final class ActivityCallHistoryDetailsBinding implements ViewBinding {
    /**
     * The layout's top view. bind fills it by casting the view it was given, so the layout's root
     * must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPlay;

    @NonNull
    public final ConstraintLayout clytEmpty;

    @NonNull
    public final ConstraintLayout clytExportQrCode;

    @NonNull
    public final ImageView imVideoCall;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RatioImageView ivEmpty;

    @NonNull
    public final AppCompatImageView ivExport;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvQrCode;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each reference as given, without checks; only the bind path makes sure none of them
     * is null.
     */
    public ActivityCallHistoryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPlay, @NonNull ConstraintLayout clytEmpty, @NonNull ConstraintLayout clytExportQrCode, @NonNull ImageView imVideoCall, @NonNull AppCompatImageView ivBack, @NonNull RatioImageView ivEmpty, @NonNull AppCompatImageView ivExport, @NonNull AppCompatImageView ivQrCode, @NonNull RecyclerView rvContent, @NonNull TextView tvEmpty, @NonNull TextView tvLeft, @NonNull TextView tvQrCode, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clPlay = clPlay;
        this.clytEmpty = clytEmpty;
        this.clytExportQrCode = clytExportQrCode;
        this.imVideoCall = imVideoCall;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.ivExport = ivExport;
        this.ivQrCode = ivQrCode;
        this.rvContent = rvContent;
        this.tvEmpty = tvEmpty;
        this.tvLeft = tvLeft;
        this.tvQrCode = tvQrCode;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same view object that bind received, the top of the bound layout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Does the lookups one at a time, each behind a null check, and reaches the constructor only
     * when all fourteen are found. The local id is overwritten before every lookup. When a lookup
     * returns null, the nested ifs fall through with id still holding that view's id, so the throw
     * at the end reports exactly the first missing one.
     */
    @NonNull
    public static ActivityCallHistoryDetailsBinding bind(@NonNull View view) {
        // Lookups search beneath view. If a child has the right id but the wrong type, the
        // assignment throws ClassCastException instead of taking the null path.
        int id = R.id.clPlay;
        ConstraintLayout clPlay = ViewBindings.findChildViewById(view, id);
        if (clPlay != null) {
            id = R.id.clytEmpty;
            ConstraintLayout clytEmpty = ViewBindings.findChildViewById(view, id);
            if (clytEmpty != null) {
                id = R.id.clytExportQrCode;
                ConstraintLayout clytExportQrCode = ViewBindings.findChildViewById(view, id);
                if (clytExportQrCode != null) {
                    // The layout id here is im_video_call, unlike the field name imVideoCall, so
                    // edits to the layout must keep that spelling.
                    id = R.id.im_video_call;
                    ImageView imVideoCall = ViewBindings.findChildViewById(view, id);
                    if (imVideoCall != null) {
                        id = R.id.ivBack;
                        AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
                        if (ivBack != null) {
                            id = R.id.ivEmpty;
                            RatioImageView ivEmpty = ViewBindings.findChildViewById(view, id);
                            if (ivEmpty != null) {
                                id = R.id.ivExport;
                                AppCompatImageView ivExport = ViewBindings.findChildViewById(view, id);
                                if (ivExport != null) {
                                    id = R.id.ivQrCode;
                                    AppCompatImageView ivQrCode = ViewBindings.findChildViewById(view, id);
                                    if (ivQrCode != null) {
                                        id = R.id.rvContent;
                                        RecyclerView rvContent = ViewBindings.findChildViewById(view, id);
                                        if (rvContent != null) {
                                            id = R.id.tvEmpty;
                                            TextView tvEmpty = ViewBindings.findChildViewById(view, id);
                                            if (tvEmpty != null) {
                                                id = R.id.tvLeft;
                                                TextView tvLeft = ViewBindings.findChildViewById(view, id);
                                                if (tvLeft != null) {
                                                    id = R.id.tvQrCode;
                                                    TextView tvQrCode = ViewBindings.findChildViewById(view, id);
                                                    if (tvQrCode != null) {
                                                        id = R.id.tvRight;
                                                        TextView tvRight = ViewBindings.findChildViewById(view, id);
                                                        if (tvRight != null) {
                                                            id = R.id.tvTitle;
                                                            TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                                            if (tvTitle != null) {
                                                                // The cast of view succeeds only if the layout root
                                                                // is a ConstraintLayout; otherwise a
                                                                // ClassCastException is thrown after all lookups
                                                                // have succeeded.
                                                                return new ActivityCallHistoryDetailsBinding((ConstraintLayout)view, clPlay, clytEmpty, clytExportQrCode, imVideoCall, ivBack, ivEmpty, ivExport, ivQrCode, rvContent, tvEmpty, tvLeft, tvQrCode, tvRight, tvTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if tvLeft is absent, the ten
        // lookups before it succeed and id ends as R.id.tvLeft. getResourceName then turns that id
        // into a name of the form package:id/tvLeft for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With a null parent, the inflater has nothing to build layout parameters from, so the root's
     * layout attributes are not applied; the caller attaches the result itself.
     */
    @NonNull
    public static ActivityCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still supplies
        // layout parameters, and attaching happens separately below, so the returned view is
        // always the layout root rather than the parent.
        View v = inflate.inflate(R.layout.activity_call_history_details, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }
}
