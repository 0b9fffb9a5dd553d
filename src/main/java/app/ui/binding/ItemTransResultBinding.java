/*
 * Binds one translation result row of item_trans_left_result. inflate creates the row and hands
 * its root to bind, which finds the time, original text, translated text and selection views and
 * builds the binding. Callers then set the row's texts and the selection mark through the public
 * fields.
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
 * Typed handles to the views of item_trans_left_result. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class ItemTransResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView origText;

  @NonNull
  public final TextView transText;

  /**
   * Typed only as View, so the layout may use any view class here.
   */
  @NonNull
  public final View selectIcon;

  /**
   * Checks nothing itself, since only bind proves the views exist, so a direct caller must supply
   * non-null views.
   */
  public ItemTransResultBinding(@NonNull LinearLayout root, @NonNull TextView timeText,
      @NonNull TextView origText, @NonNull TextView transText, @NonNull View selectIcon) {
    this.root = root;
    this.timeText = timeText;
    this.origText = origText;
    this.transText = transText;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTransResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trans_left_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransResultBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    // Each break skips the return and lands on the throw, with id naming the first view not found.
    missingId: {
      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.origText;
      TextView origText = ViewBindings.findChildViewById(rootView, id);
      if (origText == null) {
        break missingId;
      }

      id = R.id.transText;
      TextView transText = ViewBindings.findChildViewById(rootView, id);
      if (transText == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      // Found as a plain View, so this lookup succeeds whatever class the view has.
      View selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemTransResultBinding((LinearLayout) rootView, timeText, origText, transText,
          selectIcon);
    }
    // Maps the numeric id to its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
