package link.zhidou.zdwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import i.m0_2;
import i.o0_2;

import link.zhidou.zdwidget.R;

import o2.b_2;
import o2.c_2;

/**
 * Binding for the simple list dialog, whose only required child is rvContent.
 */
public final class ZdwidgetPopupDialogSimpleListBinding implements b_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final RecyclerView rvContent;

  private ZdwidgetPopupDialogSimpleListBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ZdwidgetPopupDialogSimpleListBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ZdwidgetPopupDialogSimpleListBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout params while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.zdwidget_popup_dialog_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ZdwidgetPopupDialogSimpleListBinding bind(@m0_2 View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.ViewIds.rvContent;
      RecyclerView rvContent = (RecyclerView) c_2.a(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after rvContent was
      // already found.
      return new ZdwidgetPopupDialogSimpleListBinding((ConstraintLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
