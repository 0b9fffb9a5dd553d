/*
 * Gives typed access to the views of the activity_splash layout. Either inflate method builds the
 * tree from R.layout.activity_splash and passes the root to bind. bind checks seven children by
 * id, in the order the fields are declared, before constructing the binding. The first child not
 * found stops the process with a NullPointerException that names its resource.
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
import link.zhidou.zdwidget.countdown.CountDownView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Not found by id: it is the view handed to bind, cast to ConstraintLayout, and is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CountDownView cdvTime;

  @NonNull
  public final ConstraintLayout permissionTipLayout;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView disagreeButton;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps each argument as given; only bind ensures they are non-null before calling this.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CountDownView cdvTime, @NonNull ConstraintLayout permissionTipLayout,
      @NonNull ImageView splashImage, @NonNull TextView descText, @NonNull TextView agreeButton,
      @NonNull TextView disagreeButton, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.cdvTime = cdvTime;
    this.permissionTipLayout = permissionTipLayout;
    this.splashImage = splashImage;
    this.descText = descText;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root, not parent; the optional attach happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labelled block and skips the return, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.cdvTime;
      CountDownView cdvTime = ViewBindings.findChildViewById(rootView, id);
      if (cdvTime == null) {
        break missingId;
      }

      id = R.id.clytPermissionTip;
      ConstraintLayout permissionTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipLayout == null) {
        break missingId;
      }

      id = R.id.ivSplashAd;
      // Declared as a plain ImageView, so any ImageView subclass with this id passes the cast on
      // assignment.
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvPermissionAgree;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.tvPermissionDisagree;
      TextView disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, cdvTime, permissionTipLayout,
          splashImage, descText, agreeButton, disagreeButton, titleText);
    }
    // id was last set before the failed lookup, for example to R.id.tvDesc if tvDesc is missing,
    // and getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
