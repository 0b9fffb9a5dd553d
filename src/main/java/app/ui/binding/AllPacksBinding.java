/*
 * Holds typed references to the views of the activity_all_packs layout. inflate creates the layout
 * without attaching it, adds it to a parent only if asked, and passes the root to bind. bind
 * resolves the five required children by id and throws, naming the first missing id, if any is
 * absent. The root must be a LinearLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * Typed handles to the views of activity_all_packs. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class AllPacksBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backLayout;

  /**
   * loadingLayout and contentList are typed as ProgressBar and RecyclerView, so the views under
   * those ids must be of those classes or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView retryButton;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public AllPacksBinding(@NonNull LinearLayout rootView, @NonNull TextView backLayout,
      @NonNull ProgressBar loadingLayout, @NonNull RecyclerView contentList,
      @NonNull TextView errorText, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.loadingLayout = loadingLayout;
    this.contentList = contentList;
    this.errorText = errorText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPacksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that bind receives the layout root itself; parent, when given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_all_packs, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPacksBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    missingId: {
      id = R.id.backLayout;
      TextView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ProgressBar loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Example: if backLayout and loadingLayout are found but contentList is not, id is
      // R.id.contentList at the break, errorText and retryButton are never looked up, and the
      // message names contentList.
      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new AllPacksBinding((LinearLayout) rootView, backLayout, loadingLayout, contentList,
          errorText, retryButton);
    }
    // Turns the numeric id into its full resource name, ending in id/ and the view's name, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
