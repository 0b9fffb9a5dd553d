/*
 * Binds the views of the activity_ota layout into one object of final references: a loading
 * container, back controls, a RecyclerView and several text views including upgradeButton. Callers
 * either inflate, which builds the layout and calls bind, or call bind directly on a view tree
 * they already hold. Both paths check all eight child ids before constructing anything, so a
 * returned binding is complete.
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

public final class OtaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clytLoading;

  /**
   * Typed as RatioImageView, so the view found under ivBack must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatioImageView ivBack;

  @NonNull
  public final LinearLayout llytBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCurOtaVersion;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView upgradeButton;

  public OtaBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clytLoading,
      @NonNull RatioImageView ivBack, @NonNull LinearLayout llytBack,
      @NonNull RecyclerView rvContent, @NonNull TextView tvCurOtaVersion,
      @NonNull TextView tvError, @NonNull TextView tvTitle, @NonNull TextView upgradeButton) {
    this.root = root;
    this.clytLoading = clytLoading;
    this.ivBack = ivBack;
    this.llytBack = llytBack;
    this.rvContent = rvContent;
    this.tvCurOtaVersion = tvCurOtaVersion;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and, when requested, added to parent afterwards, so the view
    // bound below is always the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so when a lookup returns null the break leaves id
    // pointing at that view; with clytLoading present but ivBack missing, the checks stop at the
    // second step and the later six ids are never searched.
    missingId: {
      id = R.id.clytLoading;
      ConstraintLayout clytLoading = ViewBindings.findChildViewById(rootView, id);
      if (clytLoading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      RatioImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tvCurOtaVersion;
      TextView tvCurOtaVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurOtaVersion == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      TextView upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      return new OtaBinding((ConstraintLayout) rootView, clytLoading, ivBack, llytBack, rvContent,
          tvCurOtaVersion, tvError, tvTitle, upgradeButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error text
    // ends in a readable name such as id/tvError instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
