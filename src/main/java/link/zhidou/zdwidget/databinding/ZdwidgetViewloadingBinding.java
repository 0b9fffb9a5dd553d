/*
 * Binds the loading view layout: a ConstraintLayout root holding an image, a dot text and a
 * message text. The inflate methods create the root and pass it to bind, which finds the three
 * children by id and returns a binding only when all are present. When one is absent, bind throws
 * a NullPointerException naming it.
 */
package link.zhidou.zdwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import link.zhidou.zdwidget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZdwidgetViewloadingBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMessage;

  private ZdwidgetViewloadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDot, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDot = tvDot;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZdwidgetViewloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZdwidgetViewloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zdwidget_viewloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZdwidgetViewloadingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Runs only after the three lookups succeed; a root of another class throws
      // ClassCastException here.
      return new ZdwidgetViewloadingBinding((ConstraintLayout) rootView, ivImage, tvDot,
          tvMessage);
    }
    // id is the first failed lookup, e.g. with tvDot and tvMessage both absent the message names
    // tvDot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
