/*
 * Binds the status bar battery layout: a ConstraintLayout root holding a body image, a charging
 * image, an inner and an outer content text, and a positive view. inflate builds the layout,
 * optionally adds it to a parent, then hands the root to bind. bind looks up the five ids in order
 * and either returns a binding with every field set or throws naming the first id it could not
 * find. Callers then use the public fields directly.
 */
package link.zhidou.zdwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import link.zhidou.zdwidget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZdwidgetStatusbarBatteryBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBody;

  /**
   * Typed as AppCompatImageView, so the view carrying this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivCharging;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentOutside;

  @NonNull
  public final View vPositive;

  private ZdwidgetStatusbarBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBody, @NonNull AppCompatImageView ivCharging,
      @NonNull TextView tvContent, @NonNull TextView tvContentOutside,
      @NonNull View vPositive) {
    this.rootView = rootView;
    this.ivBody = ivBody;
    this.ivCharging = ivCharging;
    this.tvContent = tvContent;
    this.tvContentOutside = tvContentOutside;
    this.vPositive = vPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZdwidgetStatusbarBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZdwidgetStatusbarBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach step below calls addView on parent, so
    // passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.zdwidget_statusbar_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZdwidgetStatusbarBatteryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivBody;
      ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.ivCharging;
      // The lookup result is assigned to an AppCompatImageView, so a view of another class under
      // this id throws ClassCastException rather than the missing-id error.
      AppCompatImageView ivCharging = ViewBindings.findChildViewById(rootView, id);
      if (ivCharging == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentOutside;
      TextView tvContentOutside = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOutside == null) {
        break missingId;
      }

      id = R.id.vPositive;
      View vPositive = ViewBindings.findChildViewById(rootView, id);
      if (vPositive == null) {
        break missingId;
      }

      // Reached only with all five views found; rootView must be a ConstraintLayout for this cast.
      return new ZdwidgetStatusbarBatteryBinding((ConstraintLayout) rootView, ivBody, ivCharging,
          tvContent, tvContentOutside, vPositive);
    }
    // id keeps the failing lookup; if ivBody is missing, the message names ivBody and no later id
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
