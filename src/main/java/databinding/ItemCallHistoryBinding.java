/*
 * Binds the views of the call-history row layout to typed fields. Either inflate overload loads
 * the layout and passes its root to bind, which checks six child ids in turn and builds the
 * binding only when all are present. The root must be a LinearLayout, and the fields never change
 * after construction. getRoot returns the root, which is the view to place in a list or container.
 */
package databinding;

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
 * Typed handles to the views of activity_call_history_item. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class ItemCallHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView renameImage;

  @NonNull
  public final TextView deleteImage;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public ItemCallHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView nameText, @NonNull TextView createTimeText, @NonNull TextView durationText,
      @NonNull TextView renameImage, @NonNull TextView deleteImage) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.createTimeText = createTimeText;
    this.durationText = durationText;
    this.renameImage = renameImage;
    this.deleteImage = deleteImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; adding to it is a separate step so the same
    // tree reaches bind. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_call_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    // A missing view jumps past the return to the throw, so bind never yields a binding with a
    // null field.
    missingId: {
      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.renameImage;
      TextView renameImage = ViewBindings.findChildViewById(rootView, id);
      if (renameImage == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      TextView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new ItemCallHistoryBinding((LinearLayout) rootView, itemLayout, nameText,
          createTimeText, durationText, renameImage, deleteImage);
    }
    // id is the last id assigned before the break. For example, if nameText is missing it is
    // R.id.nameText, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
