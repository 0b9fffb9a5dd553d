/*
 * Gives typed access to the views of the popup_universal_pay layout: the root plus three
 * ConstraintLayouts, four ImageViews, three TextViews and three plain Views. inflate creates the
 * tree from R.layout.popup_universal_pay and delegates to bind, which resolves these thirteen
 * children by id in a fixed order. The binding is built only if every one is found; the first
 * missing child aborts with a NullPointerException naming it.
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

public final class PopupUniversalPayBinding implements ViewBinding {
  /**
   * Taken from the root passed to bind by casting, not by id lookup; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout alipayLayout;

  @NonNull
  public final ConstraintLayout paypalLayout;

  @NonNull
  public final ConstraintLayout weixinLayout;

  @NonNull
  public final ImageView alipayImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView paypalImage;

  @NonNull
  public final ImageView weixinImage;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * The check fields are typed as plain View, so any view class carrying these ids is accepted.
   */
  @NonNull
  public final View alipayCheck;

  @NonNull
  public final View paypalCheck;

  @NonNull
  public final View weixinCheck;

  /**
   * Assigns without checks; the annotations are not enforced at runtime, so only bind guarantees
   * non-null fields.
   */
  public PopupUniversalPayBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout alipayLayout, @NonNull ConstraintLayout paypalLayout,
      @NonNull ConstraintLayout weixinLayout, @NonNull ImageView alipayImage,
      @NonNull ImageView closeImage, @NonNull ImageView paypalImage, @NonNull ImageView weixinImage,
      @NonNull TextView payButton, @NonNull TextView priceText, @NonNull TextView titleText,
      @NonNull View alipayCheck, @NonNull View paypalCheck, @NonNull View weixinCheck) {
    this.rootLayout = rootLayout;
    this.alipayLayout = alipayLayout;
    this.paypalLayout = paypalLayout;
    this.weixinLayout = weixinLayout;
    this.alipayImage = alipayImage;
    this.closeImage = closeImage;
    this.paypalImage = paypalImage;
    this.weixinImage = weixinImage;
    this.payButton = payButton;
    this.priceText = priceText;
    this.titleText = titleText;
    this.alipayCheck = alipayCheck;
    this.paypalCheck = paypalCheck;
    this.weixinCheck = weixinCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupUniversalPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUniversalPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, which bind relies on;
    // attaching, if requested, follows.
    View root = inflater.inflate(R.layout.popup_universal_pay, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUniversalPayBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break leaves it at the view that was not found;
    // clytAlipay is checked first, so it is reported if missing even when later views are absent
    // too.
    missingId: {
      id = R.id.clytAlipay;
      ConstraintLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.clytPaypal;
      ConstraintLayout paypalLayout = ViewBindings.findChildViewById(rootView, id);
      if (paypalLayout == null) {
        break missingId;
      }

      id = R.id.clytWeixin;
      ConstraintLayout weixinLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinLayout == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      // The generic lookup casts on assignment; a view with this id that is not an ImageView
      // throws ClassCastException rather than breaking out.
      ImageView alipayImage = ViewBindings.findChildViewById(rootView, id);
      if (alipayImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ivPaypal;
      ImageView paypalImage = ViewBindings.findChildViewById(rootView, id);
      if (paypalImage == null) {
        break missingId;
      }

      id = R.id.ivWeixin;
      ImageView weixinImage = ViewBindings.findChildViewById(rootView, id);
      if (weixinImage == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vAlipayCheck;
      View alipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheck == null) {
        break missingId;
      }

      id = R.id.vPaypalCheck;
      View paypalCheck = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheck == null) {
        break missingId;
      }

      id = R.id.vWeixinCheck;
      View weixinCheck = ViewBindings.findChildViewById(rootView, id);
      if (weixinCheck == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed; a root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new PopupUniversalPayBinding((ConstraintLayout) rootView, alipayLayout, paypalLayout,
          weixinLayout, alipayImage, closeImage, paypalImage, weixinImage, payButton, priceText,
          titleText, alipayCheck, paypalCheck, weixinCheck);
    }
    // getResourceName gives the id's resource name for the exception text, for example the name of
    // vWeixinCheck when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
