/*
 * Binds a language action bar layout made of back, exchange and settings icons plus left and right
 * text views. inflate attaches the layout's views directly to the given parent and binds that
 * parent, so getRoot returns the caller's own container rather than a new view. bind looks up the
 * five children in declared order and throws for the first one missing. A caller therefore never
 * holds a partly filled binding.
 */
package link.zhidou.zdwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;

import link.zhidou.zdwidget.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZdwidgetActionbarCommonLanguageActionBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivExchange;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ZdwidgetActionbarCommonLanguageActionBarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivExchange,
      @NonNull AppCompatImageView ivSettings, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivExchange = ivExchange;
    this.ivSettings = ivSettings;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZdwidgetActionbarCommonLanguageActionBarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check stops inflate from running without a container to attach the layout's
    // views to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.zdwidget_actionbar_common_language_action_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ZdwidgetActionbarCommonLanguageActionBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivBack;
      // The cast assumes the view with this id is an AppCompatImageView; a view of another type
      // fails with ClassCastException instead of the missing-view exception below.
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      AppCompatImageView ivExchange = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ZdwidgetActionbarCommonLanguageActionBarBinding((View) rootView, ivBack,
          ivExchange, ivSettings, tvLeft, tvRight);
    }
    // After a break, id still holds the lookup that returned null. For example, if ivBack and
    // ivExchange were found but ivSettings was not, the message carries the resource name of
    // R.id.ivSettings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
