/*
 * Gives typed access to the fourteen views of the activity_call_history layout: the root plus
 * thirteen children. inflate builds the tree from R.layout.activity_call_history, optionally adds
 * it to a parent, then calls bind; bind can also wrap a root that was inflated elsewhere. Lookups
 * run in a fixed order and stop at the first missing child. That child is then reported by
 * resource name in a NullPointerException, so no binding with null fields is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import link.zhidou.free.talk.R;
import link.zhidou.free.talk.weight.SlideRecyclerView;
import link.zhidou.zdwidget.imageview.RatioImageView;

public final class ActivityCallHistoryBinding implements ViewBinding {
  /**
   * Not looked up by id; bind casts the root view it was given, and getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout exportQrLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final FloatingActionButton bottomFab;

  @NonNull
  public final FloatingActionButton topFab;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RatioImageView emptyImage;

  @NonNull
  public final AppCompatImageView exportImage;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final SlideRecyclerView contentList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView qrCodeText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the fourteen references unchecked; the annotations document intent and are not
   * enforced, so callers other than bind must pass real views themselves.
   */
  public ActivityCallHistoryBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout emptyLayout, @NonNull ConstraintLayout exportQrLayout,
      @NonNull ConstraintLayout loadingLayout, @NonNull FloatingActionButton bottomFab,
      @NonNull FloatingActionButton topFab, @NonNull AppCompatImageView backImage,
      @NonNull RatioImageView emptyImage, @NonNull AppCompatImageView exportImage,
      @NonNull AppCompatImageView qrCodeImage, @NonNull SlideRecyclerView contentList,
      @NonNull TextView emptyText, @NonNull TextView qrCodeText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.exportQrLayout = exportQrLayout;
    this.loadingLayout = loadingLayout;
    this.bottomFab = bottomFab;
    this.topFab = topFab;
    this.backImage = backImage;
    this.emptyImage = emptyImage;
    this.exportImage = exportImage;
    this.qrCodeImage = qrCodeImage;
    this.contentList = contentList;
    this.emptyText = emptyText;
    this.qrCodeText = qrCodeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view receives no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_call_history, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block, bypassing the return and reaching
    // the throw with id still set to the missing view.
    missingId: {
      id = R.id.clytEmpty;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.clytExportQrCode;
      ConstraintLayout exportQrLayout = ViewBindings.findChildViewById(rootView, id);
      if (exportQrLayout == null) {
        break missingId;
      }

      id = R.id.clytLoading;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonBottom;
      FloatingActionButton bottomFab = ViewBindings.findChildViewById(rootView, id);
      if (bottomFab == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonTop;
      FloatingActionButton topFab = ViewBindings.findChildViewById(rootView, id);
      if (topFab == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      RatioImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.ivExport;
      AppCompatImageView exportImage = ViewBindings.findChildViewById(rootView, id);
      if (exportImage == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.rvContent;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id of another class throws ClassCastException here rather than returning
      // null.
      SlideRecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView qrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must itself be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ActivityCallHistoryBinding((ConstraintLayout) rootView, emptyLayout,
          exportQrLayout, loadingLayout, bottomFab, topFab, backImage, emptyImage, exportImage,
          qrCodeImage, contentList, emptyText, qrCodeText, titleText);
    }
    // Converts the int id into its resource name for the message, so a missing ivQrCode is
    // reported by its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
