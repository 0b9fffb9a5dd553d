/*
 * Wraps the activity_camera_history layout: it inflates or accepts its view tree and exposes
 * fifteen required child views plus the ConstraintLayout root as final fields. inflate delegates
 * to bind, which looks each child up by id in declaration order and throws a NullPointerException
 * naming the first id it cannot find. Once built, an instance does not change; every field keeps
 * pointing at the view it was bound to. Callers reach the screen's views through these fields
 * instead of repeated id lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;

import link.zhidou.free.talk.R;

/**
 * Fields are final and set only in the constructor, so an instance stays tied to the one view tree
 * it was bound from.
 */
public final class CameraHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clytLoading;

  @NonNull
  public final ConstraintLayout clytResult;

  @NonNull
  public final ConstraintLayout clytResultTxt;

  @NonNull
  public final ConstraintLayout clytTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TouchImageView ivResultImg;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final ScrollView svOrig;

  @NonNull
  public final ScrollView svTrans;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvModeImg;

  @NonNull
  public final TextView tvModeTxt;

  @NonNull
  public final TextView tvOrig;

  @NonNull
  public final TextView tvTrans;

  /**
   * Stores the given views without checking them; only bind guarantees they are non-null and come
   * from one tree, so direct callers must keep that themselves.
   */
  public CameraHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytLoading, @NonNull ConstraintLayout clytResult,
      @NonNull ConstraintLayout clytResultTxt, @NonNull ConstraintLayout clytTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDelete,
      @NonNull TouchImageView ivResultImg, @NonNull RecyclerView rvResult,
      @NonNull ScrollView svOrig, @NonNull ScrollView svTrans, @NonNull TextView tvEmpty,
      @NonNull TextView tvModeImg, @NonNull TextView tvModeTxt, @NonNull TextView tvOrig,
      @NonNull TextView tvTrans) {
    this.rootView = rootView;
    this.clytLoading = clytLoading;
    this.clytResult = clytResult;
    this.clytResultTxt = clytResultTxt;
    this.clytTitle = clytTitle;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivResultImg = ivResultImg;
    this.rvResult = rvResult;
    this.svOrig = svOrig;
    this.svTrans = svTrans;
    this.tvEmpty = tvEmpty;
    this.tvModeImg = tvModeImg;
    this.tvModeTxt = tvModeTxt;
    this.tvOrig = tvOrig;
    this.tvTrans = tvTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static CameraHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. The actual attach happens below so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.activity_camera_history, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, carrying the id of the
    // first missing view. Lookups after it are never performed.
    missingId: {
      id = R.id.clytLoading;
      // findChildViewById returns a generic type that is cast to the local variable's type. A view
      // of a different class under this id therefore fails here with ClassCastException rather
      // than a missing-id error.
      ConstraintLayout clytLoading = ViewBindings.findChildViewById(rootView, id);
      if (clytLoading == null) {
        break missingId;
      }

      id = R.id.clytResult;
      ConstraintLayout clytResult = ViewBindings.findChildViewById(rootView, id);
      if (clytResult == null) {
        break missingId;
      }

      id = R.id.clytResultTxt;
      ConstraintLayout clytResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (clytResultTxt == null) {
        break missingId;
      }

      id = R.id.clytTitle;
      ConstraintLayout clytTitle = ViewBindings.findChildViewById(rootView, id);
      if (clytTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivResultImg;
      // The lookup is typed to this image view class, so the layout must use exactly that class
      // (or a subclass) under ivResultImg.
      TouchImageView ivResultImg = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImg == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.svOrig;
      ScrollView svOrig = ViewBindings.findChildViewById(rootView, id);
      if (svOrig == null) {
        break missingId;
      }

      id = R.id.svTrans;
      ScrollView svTrans = ViewBindings.findChildViewById(rootView, id);
      if (svTrans == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvModeImg;
      TextView tvModeImg = ViewBindings.findChildViewById(rootView, id);
      if (tvModeImg == null) {
        break missingId;
      }

      id = R.id.tvModeTxt;
      TextView tvModeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTxt == null) {
        break missingId;
      }

      id = R.id.tvOrig;
      TextView tvOrig = ViewBindings.findChildViewById(rootView, id);
      if (tvOrig == null) {
        break missingId;
      }

      id = R.id.tvTrans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, so swapping two ConstraintLayouts or two TextViews would still compile but bind the
      // wrong views to the fields.
      return new CameraHistoryBinding((ConstraintLayout) rootView, clytLoading, clytResult,
          clytResultTxt, clytTitle, ivBack, ivDelete, ivResultImg, rvResult, svOrig, svTrans,
          tvEmpty, tvModeImg, tvModeTxt, tvOrig, tvTrans);
    }
    // Turns the failed id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
