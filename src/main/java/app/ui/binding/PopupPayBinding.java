/*
 * Gives typed, non-null access to the root and eight child views of the popup_pay layout. The
 * inflate overloads inflate that layout, optionally add it to a parent, and pass the new tree to
 * bind. bind looks up each child by id and hands the results to the constructor. bind can also
 * take a tree inflated elsewhere, as long as its top view is a LinearLayout holding every id.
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
 * Typed handles to the views of popup_pay. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class PopupPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout weixinLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id; the same holds for
   * alipayCheck and paypalCheck.
   */
  @NonNull
  public final View weixinCheck;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final View alipayCheck;

  @NonNull
  public final LinearLayout paypalLayout;

  @NonNull
  public final View paypalCheck;

  @NonNull
  public final TextView payButton;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public PopupPayBinding(@NonNull LinearLayout rootView, @NonNull TextView priceText,
      @NonNull LinearLayout weixinLayout, @NonNull View weixinCheck,
      @NonNull LinearLayout alipayLayout, @NonNull View alipayCheck,
      @NonNull LinearLayout paypalLayout, @NonNull View paypalCheck, @NonNull TextView payButton) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.weixinLayout = weixinLayout;
    this.weixinCheck = weixinCheck;
    this.alipayLayout = alipayLayout;
    this.alipayCheck = alipayCheck;
    this.paypalLayout = paypalLayout;
    this.paypalCheck = paypalCheck;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // waits for the next step. With attachToParent true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.popup_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    missingId: {
      id = R.id.priceText;
      // The return type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException here rather than breaking to the error path.
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.weixinLayout;
      LinearLayout weixinLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinLayout == null) {
        break missingId;
      }

      id = R.id.weixinCheck;
      View weixinCheck = ViewBindings.findChildViewById(rootView, id);
      if (weixinCheck == null) {
        break missingId;
      }

      id = R.id.alipayLayout;
      LinearLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.alipayCheck;
      View alipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheck == null) {
        break missingId;
      }

      id = R.id.paypalLayout;
      LinearLayout paypalLayout = ViewBindings.findChildViewById(rootView, id);
      if (paypalLayout == null) {
        break missingId;
      }

      id = R.id.paypalCheck;
      View paypalCheck = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheck == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // The cast means bind fails with ClassCastException when given a root that is not a
      // LinearLayout.
      return new PopupPayBinding((LinearLayout) rootView, priceText, weixinLayout, weixinCheck,
          alipayLayout, alipayCheck, paypalLayout, paypalCheck, payButton);
    }
    // Example: if priceText and weixinLayout are found but weixinCheck is not, id still holds
    // R.id.weixinCheck, so the message names that view and the later five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
