/*
 * Binds the views of the crop float layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up each child by id; bind can also be used on a root inflated
 * elsewhere. The root must be a FrameLayout and all seven child ids must be found, or bind throws
 * before any instance exists. After that the instance only holds the references, and getRoot
 * returns the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * Typed handles to the views of view_blt_trans_crop_float. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class Item implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View cropCtrl;

  @NonNull
  public final LinearLayout resultPanel;

  @NonNull
  public final TextView origTextView;

  @NonNull
  public final TextView transTextView;

  @NonNull
  public final TextView copyOrigButton;

  @NonNull
  public final TextView copyTransButton;

  @NonNull
  public final TextView closeButton;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public Item(@NonNull FrameLayout rootView, @NonNull View cropCtrl,
      @NonNull LinearLayout resultPanel, @NonNull TextView origTextView,
      @NonNull TextView transTextView, @NonNull TextView copyOrigButton,
      @NonNull TextView copyTransButton, @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.cropCtrl = cropCtrl;
    this.resultPanel = resultPanel;
    this.origTextView = origTextView;
    this.transTextView = transTextView;
    this.copyOrigButton = copyOrigButton;
    this.copyTransButton = copyTransButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container, so whoever adds it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent without
    // adding it. The add is then done only when asked, so bind sees the same tree either way.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_blt_trans_crop_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    // Each failed lookup breaks out of this block to the single throw below, so no partly built
    // instance can be returned.
    missingId: {
      id = R.id.cropCtrl;
      View cropCtrl = ViewBindings.findChildViewById(rootView, id);
      if (cropCtrl == null) {
        break missingId;
      }

      id = R.id.resultPanel;
      LinearLayout resultPanel = ViewBindings.findChildViewById(rootView, id);
      if (resultPanel == null) {
        break missingId;
      }

      id = R.id.origTextView;
      TextView origTextView = ViewBindings.findChildViewById(rootView, id);
      if (origTextView == null) {
        break missingId;
      }

      id = R.id.transTextView;
      TextView transTextView = ViewBindings.findChildViewById(rootView, id);
      if (transTextView == null) {
        break missingId;
      }

      id = R.id.copyOrigButton;
      TextView copyOrigButton = ViewBindings.findChildViewById(rootView, id);
      if (copyOrigButton == null) {
        break missingId;
      }

      id = R.id.copyTransButton;
      TextView copyTransButton = ViewBindings.findChildViewById(rootView, id);
      if (copyTransButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a FrameLayout, even if every
      // child was found.
      return new Item((FrameLayout) rootView, cropCtrl, resultPanel, origTextView, transTextView,
          copyOrigButton, copyTransButton, closeButton);
    }
    // Reached only through a break, so id holds the first id not found. For example, with cropCtrl
    // present but resultPanel absent it is R.id.resultPanel, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
