/*
 * Wraps the inflated records screen, exposing its root ConstraintLayout and ten required child
 * views as public final fields. Both inflate overloads end in bind. bind resolves each child by
 * resource ID and calls the constructor only after all ten are found; otherwise it throws before
 * any binding exists. bind can also be called directly on a view tree that is already inflated,
 * provided its root is a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;
import link.zhidou.zdwidget.imageview.RatioImageView;

public final class ActivityCallTranslationRecordsBinding implements ViewBinding {
  /**
   * The exact view handed to bind, narrowed by a cast; getRoot returns this instance rather than
   * looking anything up again.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout exportQrLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RatioImageView emptyIcon;

  @NonNull
  public final AppCompatImageView exportIcon;

  @NonNull
  public final AppCompatImageView qrCodeIcon;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView qrCodeText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are positional and several share a type (three ConstraintLayouts, three
   * AppCompatImageViews, three TextViews), so swapping two compiles but binds the wrong views;
   * bind passes them in this order, so both must change together.
   */
  public ActivityCallTranslationRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull ConstraintLayout exportQrLayout,
      @NonNull AppCompatImageView backIcon, @NonNull RatioImageView emptyIcon,
      @NonNull AppCompatImageView exportIcon, @NonNull AppCompatImageView qrCodeIcon,
      @NonNull RecyclerView contentList, @NonNull TextView emptyText,
      @NonNull TextView qrCodeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.exportQrLayout = exportQrLayout;
    this.backIcon = backIcon;
    this.emptyIcon = emptyIcon;
    this.exportIcon = exportIcon;
    this.qrCodeIcon = qrCodeIcon;
    this.contentList = contentList;
    this.emptyText = emptyText;
    this.qrCodeText = qrCodeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallTranslationRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallTranslationRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so inflate returns the layout's own root,
    // which bind needs, while a non-null parent still supplies layout params. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_call_translation_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallTranslationRecordsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the child that was
    // absent; if rvContent is missing, the six lookups before it succeed, id holds R.id.rvContent,
    // and control skips the return and reaches the throw.
    missingId: {
      id = R.id.clytEmpty;
      // The generic result is cast to the local's type, so a view with this ID but of another
      // class fails here with ClassCastException, not with the missing-ID message.
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.clytExportQrCode;
      ConstraintLayout exportQrLayout = ViewBindings.findChildViewById(rootView, id);
      if (exportQrLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      RatioImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.ivExport;
      AppCompatImageView exportIcon = ViewBindings.findChildViewById(rootView, id);
      if (exportIcon == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIcon == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityCallTranslationRecordsBinding((ConstraintLayout) rootView, emptyLayout,
          exportQrLayout, backIcon, emptyIcon, exportIcon, qrCodeIcon, contentList, emptyText,
          qrCodeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
