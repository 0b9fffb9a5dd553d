/*
 * Collects the views of one item_purchase_pack layout, two nested ConstraintLayouts, three text
 * views and a plain View, under a ConstraintLayout root. inflate builds the layout and hands it to
 * bind, bind resolves the six child ids in order, and the constructor stores the results. After
 * that the object holds no further state and its fields never change.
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

public final class PurchasePackItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clytPackBottom;

  @NonNull
  public final ConstraintLayout clytPackTop;

  @NonNull
  public final TextView tvPackInfo;

  @NonNull
  public final TextView tvPackName;

  @NonNull
  public final TextView tvPackPrice;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View vPack;

  public PurchasePackItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clytPackBottom, @NonNull ConstraintLayout clytPackTop,
      @NonNull TextView tvPackInfo, @NonNull TextView tvPackName, @NonNull TextView tvPackPrice,
      @NonNull View vPack) {
    this.root = root;
    this.clytPackBottom = clytPackBottom;
    this.clytPackTop = clytPackTop;
    this.tvPackInfo = tvPackInfo;
    this.tvPackName = tvPackName;
    this.tvPackPrice = tvPackPrice;
    this.vPack = vPack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PurchasePackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasePackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the item's own root,
    // which is what bind searches for children and casts.
    View root = inflater.inflate(R.layout.item_purchase_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasePackItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the constructor to the error path below, so no partially
    // filled binding is ever built.
    missingId: {
      id = R.id.clytPackBottom;
      ConstraintLayout clytPackBottom = ViewBindings.findChildViewById(rootView, id);
      if (clytPackBottom == null) {
        break missingId;
      }

      id = R.id.clytPackTop;
      ConstraintLayout clytPackTop = ViewBindings.findChildViewById(rootView, id);
      if (clytPackTop == null) {
        break missingId;
      }

      id = R.id.tvPackInfo;
      TextView tvPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPackInfo == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      TextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tvPackPrice;
      TextView tvPackPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackPrice == null) {
        break missingId;
      }

      id = R.id.vPack;
      View vPack = ViewBindings.findChildViewById(rootView, id);
      if (vPack == null) {
        break missingId;
      }

      return new PurchasePackItemBinding((ConstraintLayout) rootView, clytPackBottom, clytPackTop,
          tvPackInfo, tvPackName, tvPackPrice, vPack);
    }
    // id still holds the id whose lookup failed, and its resource name goes into the
    // NullPointerException message so the missing view can be identified by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
