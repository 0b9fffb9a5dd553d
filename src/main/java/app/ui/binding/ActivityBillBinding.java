/*
 * Gives typed access to the views of the activity_bill layout. The inflate methods build the view
 * tree from R.layout.activity_bill and hand its root to bind, and bind can also be called on a
 * root that already exists. bind looks up seven child views by id in a fixed order and builds the
 * binding only when every lookup succeeds; otherwise it throws, naming the first id that was not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;
import link.zhidou.zdwidget.imageview.RatioImageView;

public final class ActivityBillBinding implements ViewBinding {
  /**
   * The layout root itself rather than a child found by id; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RatioImageView billsImage;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the references as given without checking them, so bind is what guarantees the fields
   * are non-null.
   */
  public ActivityBillBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout loadingLayout, @NonNull RatioImageView billsImage,
      @NonNull LinearLayout backLayout, @NonNull RecyclerView contentList,
      @NonNull TextView errorText, @NonNull TextView retryButton, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.loadingLayout = loadingLayout;
    this.billsImage = billsImage;
    this.backLayout = backLayout;
    this.contentList = contentList;
    this.errorText = errorText;
    this.retryButton = retryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only to create layout params and returns
    // the layout root, not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the failing view: if ivBills is
    // absent, the message names ivBills even though clytLoading was found.
    missingId: {
      id = R.id.clytLoading;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.ivBills;
      RatioImageView billsImage = ViewBindings.findChildViewById(rootView, id);
      if (billsImage == null) {
        break missingId;
      }

      id = R.id.llytBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityBillBinding((ConstraintLayout) rootView, loadingLayout, billsImage,
          backLayout, contentList, errorText, retryButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
