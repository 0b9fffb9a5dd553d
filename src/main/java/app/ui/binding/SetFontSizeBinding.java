/*
 * Gives typed, non-null access to the root and five child views of the activity_set_font_size
 * layout. inflate builds the tree and calls bind, which finds each child by id and constructs the
 * binding only when every one is present.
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
 * Typed handles to the views of activity_set_font_size. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class SetFontSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView decreaseButton;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView increaseButton;

  /**
   * Typed as plain View, unlike the four TextViews, so bind accepts any view class under this id.
   */
  @NonNull
  public final View debugButton;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public SetFontSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton,
      @NonNull TextView decreaseButton, @NonNull TextView sizeText,
      @NonNull TextView increaseButton, @NonNull View debugButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.decreaseButton = decreaseButton;
    this.sizeText = sizeText;
    this.increaseButton = increaseButton;
    this.debugButton = debugButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; addView below attaches when asked and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_set_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetFontSizeBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    missingId: {
      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.decreaseButton;
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // rather than breaking out.
      TextView decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.increaseButton;
      TextView increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.debugButton;
      View debugButton = ViewBindings.findChildViewById(rootView, id);
      if (debugButton == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout; the children go to the constructor
      // in field order.
      return new SetFontSizeBinding((LinearLayout) rootView, backButton, decreaseButton, sizeText,
          increaseButton, debugButton);
    }
    // Example: a tree lacking debugButton passes four lookups, id stays R.id.debugButton, and the
    // exception names it; as the last lookup, it is the only one after which nothing is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
