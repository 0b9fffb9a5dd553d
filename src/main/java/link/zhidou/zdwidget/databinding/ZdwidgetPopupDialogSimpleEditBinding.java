/*
 * Binds a popup dialog layout with a ConstraintLayout root holding a message text, an edit field,
 * cancel and confirm texts, and two divider views. Callers either inflate it, optionally attaching
 * it to a parent, or bind a view that is already inflated. Both paths end in bind, which resolves
 * all six children and returns a binding whose fields are all non-null. getRoot returns the root
 * typed as a ConstraintLayout, so callers need no cast.
 */
package link.zhidou.zdwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import link.zhidou.zdwidget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZdwidgetPopupDialogSimpleEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View vDividerH;

  @NonNull
  public final View vDividerV;

  private ZdwidgetPopupDialogSimpleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvMsg, @NonNull View vDividerH, @NonNull View vDividerV) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.vDividerH = vDividerH;
    this.vDividerV = vDividerV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZdwidgetPopupDialogSimpleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent and no attachment, so the returned root has no layout
    // parameters from a container and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZdwidgetPopupDialogSimpleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with true inflate would return parent instead of the
    // new root that bind needs; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.zdwidget_popup_dialog_simple_edit, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZdwidgetPopupDialogSimpleEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.edtContent;
      AppCompatEditText edtContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.vDividerH;
      View vDividerH = ViewBindings.findChildViewById(rootView, id);
      if (vDividerH == null) {
        break missingId;
      }

      id = R.id.vDividerV;
      View vDividerV = ViewBindings.findChildViewById(rootView, id);
      if (vDividerV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a missing child
      // is reported before a root of the wrong type is.
      return new ZdwidgetPopupDialogSimpleEditBinding((ConstraintLayout) rootView, edtContent,
          tvCancel, tvConfirm, tvMsg, vDividerH, vDividerV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
