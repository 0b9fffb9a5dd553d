/*
 * Gives typed access to the views of one item_language layout, two image views and two text views
 * under a ConstraintLayout root. inflate creates the layout and passes it to bind, which resolves
 * every child by id and fails fast if any is absent; the resulting object keeps only these final
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivPurchase;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFirstAlphabet;

  /**
   * Takes the views as they are without checks, so code calling it directly rather than through
   * bind owns the non-null guarantee the annotations promise.
   */
  public LanguageItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivPurchase,
      @NonNull ImageView ivSelect, @NonNull TextView tvDesc, @NonNull TextView tvFirstAlphabet) {
    this.root = root;
    this.ivPurchase = ivPurchase;
    this.ivSelect = ivSelect;
    this.tvDesc = tvDesc;
    this.tvFirstAlphabet = tvFirstAlphabet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually below means the returned root is the layout's own
    // top view, never the parent, whichever flag is passed.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPurchase;
      ImageView ivPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchase == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFirstAlphabet;
      TextView tvFirstAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAlphabet == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; a root of any other type
      // makes this line throw ClassCastException.
      return new LanguageItemBinding((ConstraintLayout) rootView, ivPurchase, ivSelect, tvDesc,
          tvFirstAlphabet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
