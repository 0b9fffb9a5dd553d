/*
 * Gives typed, non-null access to the root and seven child views of the
 * activity_record_trans_history layout. inflate creates the tree and optionally attaches it, then
 * bind fetches each child by id in a fixed order and passes them to the constructor. bind fails on
 * the first missing view. The fields are final, so one instance maps a single tree for its
 * lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * Typed handles to the views of activity_record_trans_history. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class RecordTransHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView exportButton;

  @NonNull
  public final LinearLayout qrCodeLayout;

  /**
   * An ImageView, so bind requires that class or a subclass under this id.
   */
  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView exportHintText;

  /**
   * Typed as TextView, unlike recyclerView; bind checks only that a view of this class exists
   * under the id, not its visibility.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public RecordTransHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull TextView exportButton, @NonNull LinearLayout qrCodeLayout,
      @NonNull ImageView qrCodeImage, @NonNull TextView exportHintText, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.exportButton = exportButton;
    this.qrCodeLayout = qrCodeLayout;
    this.qrCodeImage = qrCodeImage;
    this.exportHintText = exportHintText;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordTransHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordTransHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching leaves the decision to addView below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_trans_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordTransHistoryBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    // A break skips the return and lands on the throw, so a partly filled binding is never built.
    missingId: {
      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.exportButton;
      TextView exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      LinearLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.exportHintText;
      TextView exportHintText = ViewBindings.findChildViewById(rootView, id);
      if (exportHintText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The given view becomes rootView by cast, so bind must receive a LinearLayout whose
      // descendants carry all seven ids.
      return new RecordTransHistoryBinding((LinearLayout) rootView, backButton, exportButton,
          qrCodeLayout, qrCodeImage, exportHintText, emptyView, recyclerView);
    }
    // Example: if only recyclerView is absent, the six earlier lookups succeed, id stays
    // R.id.recyclerView and the NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
