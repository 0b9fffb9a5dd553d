/*
 * Gives typed, non-null access to the root and ten child views of the
 * activity_record_trans_history_item layout: two LinearLayout groups and eight TextViews. inflate
 * makes the tree and passes it to bind, which looks up each child by id in field order. bind
 * constructs the binding only when all ten are found. The binding keeps no other state, so a
 * caller can bind a tree once and reuse the instance with it.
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
 * Typed handles to the views of activity_record_trans_history_item. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class RecordTransHistoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This and deleteLayout are only held here; this class sets the visibility of neither.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView recognizedText;

  @NonNull
  public final TextView sourceLanguageText;

  @NonNull
  public final TextView targetLanguageText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public RecordTransHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView recognizedText,
      @NonNull TextView sourceLanguageText, @NonNull TextView targetLanguageText,
      @NonNull TextView dateText, @NonNull TextView timeText, @NonNull LinearLayout deleteLayout,
      @NonNull TextView deleteButton, @NonNull TextView clearButton,
      @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recognizedText = recognizedText;
    this.sourceLanguageText = sourceLanguageText;
    this.targetLanguageText = targetLanguageText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.deleteLayout = deleteLayout;
    this.deleteButton = deleteButton;
    this.clearButton = clearButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordTransHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordTransHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while attachment stays with
    // attachToParent; true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_record_trans_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches under the new root only, so matching ids elsewhere in parent's tree do not
    // affect the result.
    return bind(root);
  }

  @NonNull
  public static RecordTransHistoryItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment instead of taking the break.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recognizedText;
      TextView recognizedText = ViewBindings.findChildViewById(rootView, id);
      if (recognizedText == null) {
        break missingId;
      }

      id = R.id.sourceLanguageText;
      TextView sourceLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageText == null) {
        break missingId;
      }

      id = R.id.targetLanguageText;
      TextView targetLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only after ten successful lookups; the root cast requires the given view to be a
      // LinearLayout.
      return new RecordTransHistoryItemBinding((LinearLayout) rootView, contentLayout,
          recognizedText, sourceLanguageText, targetLanguageText, dateText, timeText, deleteLayout,
          deleteButton, clearButton, cancelButton);
    }
    // Example: if deleteLayout is absent, the first six lookups succeed, id holds
    // R.id.deleteLayout, and the message names it; the three buttons are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view produces a NullPointerException whose message is the resource name appended
    // to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
