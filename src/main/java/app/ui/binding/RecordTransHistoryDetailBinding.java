/*
 * Gives typed, non-null access to the root and eleven TextView children of the
 * activity_record_trans_history_detail layout. inflate creates and optionally attaches the tree.
 * bind then resolves each child by id in the order the fields are declared, and builds the
 * instance only if all eleven are found. Because every child is a TextView, a view of another
 * class under any of these ids fails the lookup's cast rather than the null check.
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
 * Typed handles to the views of activity_record_trans_history_detail. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class RecordTransHistoryDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind fills this first, so a tree missing backButton fails before any other lookup runs.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView sourceLanguageText;

  @NonNull
  public final TextView copySourceButton;

  /**
   * Bound alongside sourceText as a separate view; this class sets neither one's content nor
   * visibility.
   */
  @NonNull
  public final TextView sourceEmptyView;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView translatedLanguageText;

  @NonNull
  public final TextView copyTranslatedButton;

  @NonNull
  public final TextView translatedEmptyView;

  @NonNull
  public final TextView translatedText;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public RecordTransHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton, @NonNull TextView titleText, @NonNull TextView shareButton,
      @NonNull TextView sourceLanguageText, @NonNull TextView copySourceButton,
      @NonNull TextView sourceEmptyView, @NonNull TextView sourceText,
      @NonNull TextView translatedLanguageText, @NonNull TextView copyTranslatedButton,
      @NonNull TextView translatedEmptyView, @NonNull TextView translatedText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.shareButton = shareButton;
    this.sourceLanguageText = sourceLanguageText;
    this.copySourceButton = copySourceButton;
    this.sourceEmptyView = sourceEmptyView;
    this.sourceText = sourceText;
    this.translatedLanguageText = translatedLanguageText;
    this.copyTranslatedButton = copyTranslatedButton;
    this.translatedEmptyView = translatedEmptyView;
    this.translatedText = translatedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordTransHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordTransHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToParent decides the addView below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_record_trans_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordTransHistoryDetailBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    // The labeled block makes every failed lookup leave by the same path to the throw, while
    // success returns from inside it.
    missingId: {
      id = R.id.backButton;
      // The generic result is cast to TextView at this assignment, so a different view class here
      // throws ClassCastException rather than the message below.
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.sourceLanguageText;
      TextView sourceLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageText == null) {
        break missingId;
      }

      id = R.id.copySourceButton;
      TextView copySourceButton = ViewBindings.findChildViewById(rootView, id);
      if (copySourceButton == null) {
        break missingId;
      }

      id = R.id.sourceEmptyView;
      TextView sourceEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (sourceEmptyView == null) {
        break missingId;
      }

      id = R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.translatedLanguageText;
      TextView translatedLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (translatedLanguageText == null) {
        break missingId;
      }

      id = R.id.copyTranslatedButton;
      TextView copyTranslatedButton = ViewBindings.findChildViewById(rootView, id);
      if (copyTranslatedButton == null) {
        break missingId;
      }

      id = R.id.translatedEmptyView;
      TextView translatedEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (translatedEmptyView == null) {
        break missingId;
      }

      id = R.id.translatedText;
      TextView translatedText = ViewBindings.findChildViewById(rootView, id);
      if (translatedText == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; the eleven children are
      // passed in field order, matching the constructor's parameters.
      return new RecordTransHistoryDetailBinding((LinearLayout) rootView, backButton, titleText,
          shareButton, sourceLanguageText, copySourceButton, sourceEmptyView, sourceText,
          translatedLanguageText, copyTranslatedButton, translatedEmptyView, translatedText);
    }
    // Example: with sourceText absent, six lookups succeed, id stays R.id.sourceText, and the
    // exception names it; the four translated views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName runs only on this failure path, so a successful bind never calls it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
