/*
 * Wraps the views of the calls_layout_top layout in typed final fields, either by inflating that
 * layout or by binding a view tree that already exists. Both inflate overloads end in bind, which
 * resolves every required child by id and throws with the missing id's resource name, so any
 * instance it returns has all fields filled.
 */
package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import link.zhidou.video.call.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only; root and topLayout point to the same LinearLayout, because bind uses
 * rootView for both.
 */
public final class CallTopLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  public CallTopLayoutBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSettings, @NonNull LinearLayout topLayout,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivSettings = ivSettings;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root; attaching is done
    // by hand below, which is why a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.calls_layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallTopLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // This cast runs before the tv_title lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when tv_title is missing too.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CallTopLayoutBinding((LinearLayout) rootView, ivBack, ivSettings, topLayout,
          tvTitle);
    }
    // id still holds the lookup that failed, e.g. R.id.ivSettings when ivBack was found but
    // ivSettings was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
