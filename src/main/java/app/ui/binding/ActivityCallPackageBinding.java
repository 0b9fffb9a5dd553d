/*
 * Holds typed references to the views of the activity_call_package layout, so callers use fields
 * instead of id lookups. Both inflate forms inflate the layout unattached, add it to a parent only
 * on request, and then pass the root to bind. bind looks up the eleven required children by id and
 * stops at the first one that is absent, throwing an exception that names it. The root must be a
 * LinearLayout because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * Typed handles to the views of activity_call_package. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class ActivityCallPackageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView titleAction;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView expireDays;

  /**
   * Unlike most fields here, recyclerView and googlePayLayout are typed as RecyclerView and
   * LinearLayout, so the views under those ids must be of those classes.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final LinearLayout googlePayLayout;

  @NonNull
  public final TextView googlePay;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public ActivityCallPackageBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView titleAction, @NonNull TextView account, @NonNull TextView remainingTime,
      @NonNull TextView expireDays, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView,
      @NonNull TextView price, @NonNull TextView recharge, @NonNull LinearLayout googlePayLayout,
      @NonNull TextView googlePay) {
    this.rootView = rootView;
    this.back = back;
    this.titleAction = titleAction;
    this.account = account;
    this.remainingTime = remainingTime;
    this.expireDays = expireDays;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.price = price;
    this.recharge = recharge;
    this.googlePayLayout = googlePayLayout;
    this.googlePay = googlePay;
  }

  /**
   * Returns the LinearLayout type directly, so callers of getRoot need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its layout params do not come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root that bind expects;
    // the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_call_package, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallPackageBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the cast to each local's declared type happens on
      // assignment; a view of another class under that id fails with ClassCastException instead of
      // being reported as missing.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.titleAction;
      TextView titleAction = ViewBindings.findChildViewById(rootView, id);
      if (titleAction == null) {
        break missingId;
      }

      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.remainingTime;
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.expireDays;
      TextView expireDays = ViewBindings.findChildViewById(rootView, id);
      if (expireDays == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      // Example: if every view up to recharge is found but googlePayLayout is absent, id is
      // R.id.googlePayLayout when the break runs, googlePay is never looked up, and the exception
      // names googlePayLayout.
      id = R.id.googlePayLayout;
      LinearLayout googlePayLayout = ViewBindings.findChildViewById(rootView, id);
      if (googlePayLayout == null) {
        break missingId;
      }

      id = R.id.googlePay;
      TextView googlePay = ViewBindings.findChildViewById(rootView, id);
      if (googlePay == null) {
        break missingId;
      }

      // Only reached after all eleven children were found; the cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityCallPackageBinding((LinearLayout) rootView, back, titleAction, account,
          remainingTime, expireDays, recyclerView, emptyView, price, recharge, googlePayLayout,
          googlePay);
    }
    // The numeric id is turned into its full resource name, ending in id/ and the view's name, for
    // the message; the label and this local share a name, which Java allows because labels and
    // variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
