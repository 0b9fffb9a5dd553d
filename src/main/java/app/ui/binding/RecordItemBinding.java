/*
 * Gives typed, non-null access to the root and six child views of the activity_record_free_item
 * layout. inflate builds the tree and calls bind, which finds each child by id in declaration
 * order and builds the instance only when all are present. A missing id ends in a
 * NullPointerException that names it.
 */
package app.ui.binding;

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
 * Typed handles to the views of activity_record_free_item. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class RecordItemBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the view it was given and stores it here, and getRoot returns
   * this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView editIcon;

  @NonNull
  public final TextView deleteIcon;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public RecordItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView durationText,
      @NonNull TextView editIcon, @NonNull TextView deleteIcon) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_free_item, parent, false);
    // addView runs after inflation, so the root is attached with the params inflate built from
    // parent; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the new root, not from parent, so ids elsewhere in the parent's tree are
    // not picked up.
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    // The labeled block gives one exit for every failed lookup: each null breaks to the throw
    // below, while full success returns from inside.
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

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.editIcon;
      TextView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      TextView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      return new RecordItemBinding((LinearLayout) rootView, itemLayout, nameText, dateText,
          durationText, editIcon, deleteIcon);
    }
    // Example: a tree without durationText passes the first three lookups, leaves id at
    // R.id.durationText and throws with that resource's full name; editIcon and deleteIcon are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
