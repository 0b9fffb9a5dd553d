package link.zhidou.zdwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import i.m0_2;
import i.o0_2;

import link.zhidou.zdwidget.R;

import o2.b_2;
import o2.c_2;

/**
 * Binding for one simple list item. Every item layout must contain ivSelect, tvContent and
 * vDivider, or bind throws.
 */
public final class ZdwidgetPopupDialogSimpleListItemBinding implements b_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final AppCompatImageView ivSelect;

  @m0_2
  public final TextView tvContent;

  @m0_2
  public final View vDivider;

  private ZdwidgetPopupDialogSimpleListItemBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 AppCompatImageView ivSelect, @m0_2 TextView tvContent, @m0_2 View vDivider) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvContent = tvContent;
    this.vDivider = vDivider;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ZdwidgetPopupDialogSimpleListItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ZdwidgetPopupDialogSimpleListItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // inflate always gets false for attaching, so the view is added at most once, by the addView
    // below.
    View root = inflater.inflate(R.layout.zdwidget_popup_dialog_simple_list_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ZdwidgetPopupDialogSimpleListItemBinding bind(@m0_2 View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.ViewIds.ivSelect;
      AppCompatImageView ivSelect = (AppCompatImageView) c_2.a(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.ViewIds.tvContent;
      TextView tvContent = (TextView) c_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.ViewIds.vDivider;
      // vDivider is taken as a plain View, but it is still required, so a layout without it fails
      // binding.
      View vDivider = c_2.a(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ZdwidgetPopupDialogSimpleListItemBinding((ConstraintLayout) rootView, ivSelect,
          tvContent, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
