/*
 * Binds the option popup layout: a LinearLayout root with three option texts, an up arrow, a down
 * arrow and two dividers. Callers either inflate through one of the two inflate methods, both of
 * which finish in bind, or pass an existing root to bind. bind checks all seven ids in a fixed
 * order and builds the binding only when every one resolves. The result holds direct references,
 * so reading a view later costs no lookup.
 */
package link.zhidou.zdwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import link.zhidou.zdwidget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZdwidgetPopupItemOptPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpt1;

  @NonNull
  public final TextView tvOpt2;

  @NonNull
  public final TextView tvOpt3;

  @NonNull
  public final View vArrowDown;

  @NonNull
  public final View vArrowUp;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Private, so instances come only from bind, which passes non-null views for every field.
   */
  private ZdwidgetPopupItemOptPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOpt1,
      @NonNull TextView tvOpt2, @NonNull TextView tvOpt3, @NonNull View vArrowDown,
      @NonNull View vArrowUp, @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.tvOpt1 = tvOpt1;
    this.tvOpt2 = tvOpt2;
    this.tvOpt3 = tvOpt3;
    this.vArrowDown = vArrowDown;
    this.vArrowUp = vArrowUp;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZdwidgetPopupItemOptPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach; the root is returned outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZdwidgetPopupItemOptPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens on the next line, which
    // calls addView on parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.zdwidget_popup_item_opt_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZdwidgetPopupItemOptPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvOpt1;
      TextView tvOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt1 == null) {
        break missingId;
      }

      id = R.id.tvOpt2;
      TextView tvOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt2 == null) {
        break missingId;
      }

      id = R.id.tvOpt3;
      TextView tvOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt3 == null) {
        break missingId;
      }

      id = R.id.vArrowDown;
      View vArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (vArrowDown == null) {
        break missingId;
      }

      id = R.id.vArrowUp;
      View vArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (vArrowUp == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Runs only after all seven checks pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ZdwidgetPopupItemOptPopupBinding((LinearLayout) rootView, tvOpt1, tvOpt2, tvOpt3,
          vArrowDown, vArrowUp, vDivider1, vDivider2);
    }
    // After a break, id is the first id whose lookup returned null, e.g. with vArrowUp and
    // vDivider2 both absent the message names vArrowUp, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
