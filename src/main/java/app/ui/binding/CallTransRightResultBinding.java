/*
 * Holds typed references to the views of one item_call_trans_right_result layout: an avatar image,
 * three text views and a plain View. Both inflate overloads end in bind, which finds each child by
 * id under the root, and the constructor only stores what bind hands it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

public final class CallTransRightResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final View vCheck;

  /**
   * Stores the views exactly as given without checking them; bind is the path that guarantees each
   * one was found, so direct callers must supply non-null views themselves.
   */
  public CallTransRightResultBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDate, @NonNull TextView tvOrigin, @NonNull TextView tvTranslate,
      @NonNull View vCheck) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvOrigin = tvOrigin;
    this.tvTranslate = tvTranslate;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallTransRightResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its own layout parameters are not resolved
    // against any container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallTransRightResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's layout parameters while attaching is
    // left to the flag; a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_call_trans_right_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallTransRightResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id always holds the one last tried, so breaking out of this
    // block reports the first missing view: with tvDate and vCheck both absent, only tvDate is
    // named.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.vCheck;
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      return new CallTransRightResultBinding((ConstraintLayout) rootView, ivAvatar, tvDate,
          tvOrigin, tvTranslate, vCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
