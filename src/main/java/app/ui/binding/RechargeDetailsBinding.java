/*
 * Binds the activity_recharge_details screen: a ConstraintLayout root holding three
 * ConstraintLayout containers, a floating action button, image and text views, a RecyclerView and
 * an included layout. inflate builds the tree and calls bind, which checks fourteen child ids in a
 * fixed order and, for the included one, builds a nested EmptyDetailsBinding from the found view.
 * The constructor only stores the results, so a returned instance has every reference filled and
 * none of them changes afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import link.zhidou.free.talk.R;
import link.zhidou.zdwidget.imageview.RatioImageView;

public final class RechargeDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clytEmpty;

  @NonNull
  public final ConstraintLayout clytExportQrCode;

  @NonNull
  public final ConstraintLayout clytLoading;

  @NonNull
  public final FloatingActionButton floatingActionButtonTop;

  /**
   * Holds the EmptyDetailsBinding built from the view with id includeEmpty rather than that view
   * itself.
   */
  @NonNull
  public final EmptyDetailsBinding includeEmpty;

  /**
   * ivBack, ivExport and ivQrCode are AppCompatImageView while ivEmpty is a RatioImageView; the
   * layout must use matching classes or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RatioImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivExport;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout llytBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes fifteen views in the order the fields are declared; swapping two arguments of the same
   * type, such as the three ConstraintLayout containers, would compile yet store the wrong views.
   */
  public RechargeDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clytEmpty, @NonNull ConstraintLayout clytExportQrCode,
      @NonNull ConstraintLayout clytLoading, @NonNull FloatingActionButton floatingActionButtonTop,
      @NonNull EmptyDetailsBinding includeEmpty, @NonNull AppCompatImageView ivBack,
      @NonNull RatioImageView ivEmpty, @NonNull AppCompatImageView ivExport,
      @NonNull AppCompatImageView ivQrCode, @NonNull LinearLayout llytBack,
      @NonNull RecyclerView rvContent, @NonNull TextView tvEmpty, @NonNull TextView tvQrCode,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.clytEmpty = clytEmpty;
    this.clytExportQrCode = clytExportQrCode;
    this.clytLoading = clytLoading;
    this.floatingActionButtonTop = floatingActionButtonTop;
    this.includeEmpty = includeEmpty;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivExport = ivExport;
    this.ivQrCode = ivQrCode;
    this.llytBack = llytBack;
    this.rvContent = rvContent;
    this.tvEmpty = tvEmpty;
    this.tvQrCode = tvQrCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout parameters; attaching happens manually below so the
    // value handed to bind is this layout's root and not parent.
    View root = inflater.inflate(R.layout.activity_recharge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clytEmpty;
      ConstraintLayout clytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clytEmpty == null) {
        break missingId;
      }

      id = R.id.clytExportQrCode;
      ConstraintLayout clytExportQrCode = ViewBindings.findChildViewById(rootView, id);
      if (clytExportQrCode == null) {
        break missingId;
      }

      id = R.id.clytLoading;
      ConstraintLayout clytLoading = ViewBindings.findChildViewById(rootView, id);
      if (clytLoading == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonTop;
      FloatingActionButton floatingActionButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonTop == null) {
        break missingId;
      }

      id = R.id.includeEmpty;
      // The include is looked up as a plain View because only its presence and id matter here;
      // typed access comes from the nested binding built next.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // This runs before ivBack and the rest are checked, so any exception thrown by the nested
      // bind propagates out of this method and the later ids are never searched.
      EmptyDetailsBinding binding_includeEmpty = EmptyDetailsBinding.bind(includeEmpty);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      RatioImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivExport;
      AppCompatImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llytBack;
      LinearLayout llytBack = ViewBindings.findChildViewById(rootView, id);
      if (llytBack == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The includeEmpty slot receives the nested binding, not the include's View.
      return new RechargeDetailsBinding((ConstraintLayout) rootView, clytEmpty, clytExportQrCode,
          clytLoading, floatingActionButtonTop, binding_includeEmpty, ivBack, ivEmpty, ivExport,
          ivQrCode, llytBack, rvContent, tvEmpty, tvQrCode, tvTitle);
    }
    // Reached only through a break, with id holding the first of the fourteen ids whose lookup
    // returned null, for example R.id.tvQrCode when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
