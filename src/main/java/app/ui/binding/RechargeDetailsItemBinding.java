/*
 * Binds one activity_recharge_details_item layout: a ConstraintLayout root whose descendants
 * include the containers clytContent and clytOpt, three image views prefixed ivOpt and five text
 * views. inflate produces the tree and passes it to bind, which finds all ten children by id and
 * stops with a NullPointerException naming the first absent one. The constructor copies the found
 * views into final fields, so the object is fully populated once returned and holds nothing beyond
 * these references.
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

public final class RechargeDetailsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clytContent;

  @NonNull
  public final ConstraintLayout clytOpt;

  @NonNull
  public final ImageView ivOptCancel;

  @NonNull
  public final ImageView ivOptClear;

  @NonNull
  public final ImageView ivOptDelete;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPrice;

  /**
   * Eleven views in field order, where the three ImageViews and the five TextViews share types, so
   * misordered arguments would still compile; bind passes them in matching order.
   */
  public RechargeDetailsItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clytContent, @NonNull ConstraintLayout clytOpt,
      @NonNull ImageView ivOptCancel, @NonNull ImageView ivOptClear,
      @NonNull ImageView ivOptDelete, @NonNull TextView tvAccount, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvPaymentMethod, @NonNull TextView tvPrice) {
    this.root = root;
    this.clytContent = clytContent;
    this.clytOpt = clytOpt;
    this.ivOptCancel = ivOptCancel;
    this.ivOptClear = ivOptClear;
    this.ivOptDelete = ivOptDelete;
    this.tvAccount = tvAccount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RechargeDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the caller adds getRoot to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, so the returned view is
    // the item root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_recharge_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in declared field order; with clytOpt and tvPrice both missing, the break
    // after the second lookup reports clytOpt and the remaining eight are skipped.
    missingId: {
      id = R.id.clytContent;
      ConstraintLayout clytContent = ViewBindings.findChildViewById(rootView, id);
      if (clytContent == null) {
        break missingId;
      }

      id = R.id.clytOpt;
      ConstraintLayout clytOpt = ViewBindings.findChildViewById(rootView, id);
      if (clytOpt == null) {
        break missingId;
      }

      id = R.id.ivOptCancel;
      ImageView ivOptCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivOptCancel == null) {
        break missingId;
      }

      id = R.id.ivOptClear;
      ImageView ivOptClear = ViewBindings.findChildViewById(rootView, id);
      if (ivOptClear == null) {
        break missingId;
      }

      id = R.id.ivOptDelete;
      ImageView ivOptDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivOptDelete == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is the only type check on the root itself; the
      // ten children were checked for presence and for their declared types at each assignment.
      return new RechargeDetailsItemBinding((ConstraintLayout) rootView, clytContent, clytOpt,
          ivOptCancel, ivOptClear, ivOptDelete, tvAccount, tvDate, tvName, tvPaymentMethod,
          tvPrice);
    }
    // Builds a readable message from the failed id's resource name, so a layout edit that drops or
    // renames one of these ids surfaces here at bind time rather than later on first use of the
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
