/*
 * Binds the calls_activity_join_call layout's button, container, text field and nested top bar
 * binding to typed fields. inflate hands the new root to bind, which resolves four ids in order
 * and casts the root to ConstraintLayout. If a lookup fails, bind throws a NullPointerException
 * naming the first missing id.
 */
package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.video.call.R;

public final class JoinCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id btEnter, the same id resource the invitation layout's button uses.
   */
  @NonNull
  public final Button enterButton;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final AppCompatEditText roomEditText;

  @NonNull
  public final CallTopWhiteLayoutBinding topBar;

  public JoinCallBinding(@NonNull ConstraintLayout rootView, @NonNull Button enterButton,
      @NonNull LinearLayout llView, @NonNull AppCompatEditText roomEditText,
      @NonNull CallTopWhiteLayoutBinding topBar) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.llView = llView;
    this.roomEditText = roomEditText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.calls_activity_join_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinCallBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    missingId: {
      id = R.id.btEnter;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.roomEditText;
      AppCompatEditText roomEditText = ViewBindings.findChildViewById(rootView, id);
      if (roomEditText == null) {
        break missingId;
      }

      // The top view is wrapped by CallTopWhiteLayoutBinding.bind, and that binding, not the raw
      // view, is stored as topBar.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      CallTopWhiteLayoutBinding topBinding = CallTopWhiteLayoutBinding.bind(top);

      // The root cast runs only after all four lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new JoinCallBinding((ConstraintLayout) rootView, enterButton, llView, roomEditText,
          topBinding);
    }
    // id holds the lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
