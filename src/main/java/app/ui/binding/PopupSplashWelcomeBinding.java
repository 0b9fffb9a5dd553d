/*
 * Gives typed access to the root and five children of the popup_splash_welcome layout. inflate
 * builds the tree and hands its root to bind. bind looks the children up in a fixed order and
 * either returns a fully filled binding or throws a NullPointerException naming the first id it
 * did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;
import link.zhidou.zdwidget.imageview.RatioImageView;

public final class PopupSplashWelcomeBinding implements ViewBinding {
  /**
   * The root given to bind, cast instead of looked up; returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RatioImageView logoImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView disagreeButton;

  @NonNull
  public final TextView titleText;

  public PopupSplashWelcomeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RatioImageView logoImage, @NonNull TextView contentText,
      @NonNull TextView agreeButton, @NonNull TextView disagreeButton,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.contentText = contentText;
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
  public static PopupSplashWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSplashWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.popup_splash_welcome, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSplashWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves id at the failing view and breaks out here; for example, if ivLogo
    // is missing, none of the later views are searched.
    missingId: {
      id = R.id.ivLogo;
      RatioImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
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

      // The root cast throws ClassCastException when it is not a ConstraintLayout.
      return new PopupSplashWelcomeBinding((ConstraintLayout) rootView, logoImage, contentText,
          agreeButton, disagreeButton, titleText);
    }
    // The message carries the resource name for id rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
