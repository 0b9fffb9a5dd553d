/*
 * Wraps the include_empty_details layout, exposing its ConstraintLayout root twice (as rootView
 * and as emptyDetailsLayout) plus an image and a text view. inflate builds the tree and delegates
 * to bind. bind casts the root first, then looks up the two children in order and throws on the
 * first that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;
import link.zhidou.zdwidget.imageview.RatioImageView;

public final class EmptyDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyDetailsLayout;

  @NonNull
  public final RatioImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * rootView and emptyDetailsLayout are expected to be the same object; bind passes the root for
   * both.
   */
  public EmptyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyDetailsLayout, @NonNull RatioImageView ivEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyDetailsLayout = emptyDetailsLayout;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_empty_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDetailsBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as its own field.
    ConstraintLayout emptyDetailsLayout = (ConstraintLayout) rootView;
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The cast just above runs before any lookup. A root of another type therefore throws
    // ClassCastException before a missing child could be reported.
    missingId: {
      id = R.id.ivEmpty;
      RatioImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The same root object fills both the rootView and emptyDetailsLayout parameters.
      return new EmptyDetailsBinding(emptyDetailsLayout, emptyDetailsLayout, ivEmpty, tvEmpty);
    }
    // id holds whichever of ivEmpty or tvEmpty was checked last, which is the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
