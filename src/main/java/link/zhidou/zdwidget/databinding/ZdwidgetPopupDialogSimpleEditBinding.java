package link.zhidou.zdwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import i.m0_2;
import i.o0_2;

import link.zhidou.zdwidget.R;

import o2.b_2;
import o2.c_2;

/**
 * Binding for the simple edit dialog. The root must be a ConstraintLayout holding all six required
 * children.
 */
public final class ZdwidgetPopupDialogSimpleEditBinding implements b_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final AppCompatEditText edtContent;

  @m0_2
  public final TextView tvCancel;

  @m0_2
  public final TextView tvConfirm;

  @m0_2
  public final TextView tvMsg;

  @m0_2
  public final View vDividerH;

  @m0_2
  public final View vDividerV;

  private ZdwidgetPopupDialogSimpleEditBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 AppCompatEditText edtContent, @m0_2 TextView tvCancel, @m0_2 TextView tvConfirm,
      @m0_2 TextView tvMsg, @m0_2 View vDividerH, @m0_2 View vDividerV) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.vDividerH = vDividerH;
    this.vDividerV = vDividerV;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ZdwidgetPopupDialogSimpleEditBinding inflate(@m0_2 LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The view is added separately, and only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @m0_2
  public static ZdwidgetPopupDialogSimpleEditBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zdwidget_popup_dialog_simple_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ZdwidgetPopupDialogSimpleEditBinding bind(@m0_2 View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.ViewIds.edtContent;
      AppCompatEditText edtContent = (AppCompatEditText) c_2.a(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.ViewIds.tvCancel;
      TextView tvCancel = (TextView) c_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.ViewIds.tvConfirm;
      TextView tvConfirm = (TextView) c_2.a(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.tvMsg;
      TextView tvMsg = (TextView) c_2.a(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.ViewIds.vDividerH;
      // Dividers are plain Views, so no cast applies. Any view type with these ids satisfies the
      // binding.
      View vDividerH = c_2.a(rootView, id);
      if (vDividerH == null) {
        break missingId;
      }

      id = R.ViewIds.vDividerV;
      View vDividerV = c_2.a(rootView, id);
      if (vDividerV == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a wrong root type fails with
      // ClassCastException, not the missing-id message.
      return new ZdwidgetPopupDialogSimpleEditBinding((ConstraintLayout) rootView, edtContent,
          tvCancel, tvConfirm, tvMsg, vDividerH, vDividerV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
