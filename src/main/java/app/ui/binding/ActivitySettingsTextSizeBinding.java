/*
 * Gives typed access to the views of the activity_settings_text_size layout. inflate creates the
 * tree and passes its root to bind, which resolves seven children by id in a fixed order. bind
 * returns the binding only when all seven are present; a missing child ends the lookups at once
 * and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;
import link.zhidou.free.talk.weight.RaeSeekBar;
import link.zhidou.zdwidget.imageview.RatioImageView;

public final class ActivitySettingsTextSizeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast rather than found by id; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final RatioImageView billsImage;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RaeSeekBar seekBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView fontSettingTips;

  @NonNull
  public final TextView titleText;

  public ActivitySettingsTextSizeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView saveButton, @NonNull RatioImageView billsImage,
      @NonNull LinearLayout backLayout, @NonNull RaeSeekBar seekBar, @NonNull TextView textView,
      @NonNull TextView fontSettingTips, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.billsImage = billsImage;
    this.backLayout = backLayout;
    this.seekBar = seekBar;
    this.textView = textView;
    this.fontSettingTips = fontSettingTips;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySettingsTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // requires; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_settings_text_size, parent, false);
    // parent must not be null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsTextSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.ivBills;
      RatioImageView billsImage = ViewBindings.findChildViewById(rootView, id);
      if (billsImage == null) {
        break missingId;
      }

      id = R.id.llytBack;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The generic lookup casts to RaeSeekBar on assignment, so a view with this id of a
      // different class throws ClassCastException instead of breaking out.
      RaeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // This id comes from androidx.media.R instead of the app's R class, so the layout's view
      // must carry the id under that value for the lookup to match.
      id = androidx.media.R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvFontSettingTips;
      TextView fontSettingTips = ViewBindings.findChildViewById(rootView, id);
      if (fontSettingTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when no lookup broke out; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivitySettingsTextSizeBinding((ConstraintLayout) rootView, saveButton, billsImage,
          backLayout, seekBar, textView, fontSettingTips, titleText);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // tvFontSettingTips if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
