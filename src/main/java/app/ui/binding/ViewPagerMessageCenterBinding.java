/*
 * Binds a FrameLayout root and a single required child of type NoSlidingViewPager. inflate creates
 * the tree, attaches it only on request and calls bind. bind either returns the binding or throws
 * with the missing child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;
import link.zhidou.free.talk.weight.NoSlidingViewPager;

/**
 * {@linkplain ViewPagerMessageCenterBinding} 绑定了视图 : {@code view_pager_message_center.xml}
 */
public final class ViewPagerMessageCenterBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    /**
     * Declared as NoSlidingViewPager, so bind requires that class under the vpMessageCenter id.
     */
    @NonNull
    public final NoSlidingViewPager viewPager;

    public ViewPagerMessageCenterBinding(@NonNull FrameLayout rootView, @NonNull NoSlidingViewPager vpMessageCenter) {
        this.root = rootView;
        this.viewPager = vpMessageCenter;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewPagerMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPagerMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, which bind needs. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.view_pager_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPagerMessageCenterBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id, which names it in the error.
        int id;
        missingId:
        {
            id = R.id.vpMessageCenter;
            NoSlidingViewPager vpMessageCenter = ViewBindings.findChildViewById(rootView, id);
            if (vpMessageCenter == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after the child is found. A different root type
            // throws ClassCastException here.
            return new ViewPagerMessageCenterBinding((FrameLayout) rootView, vpMessageCenter);
        }
        // A missing child yields a resource name ending in "id/vpMessageCenter".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
