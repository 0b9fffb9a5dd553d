/*
 * Wraps an inflated item_bill row: inflate builds the views and passes the root to bind, which
 * looks up the four text views under it and hands them to the constructor. Callers then fill the
 * row's order number, creation time, price and pay type through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * Typed handles to the views of item_bill. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class BillItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPayType;

  /**
   * Does no checks of its own, since bind is what makes sure each argument exists, so a direct
   * caller must pass non-null views itself.
   */
  public BillItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNum,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPrice, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.tvOrderNum = tvOrderNum;
    this.tvCreateTime = tvCreateTime;
    this.tvPrice = tvPrice;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from the parent without attaching, and the
    // root is then added by hand, so attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    // Any failed lookup breaks to the throw after this block; reaching the return means all four
    // views were found.
    missingId: {
      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new BillItemBinding((LinearLayout) rootView, tvOrderNum, tvCreateTime, tvPrice,
          tvPayType);
    }
    // Turns the numeric id into its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
