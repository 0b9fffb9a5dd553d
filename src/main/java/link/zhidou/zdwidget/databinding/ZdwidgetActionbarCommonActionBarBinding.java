/*
 * Binds an action bar layout that holds a back icon, a settings icon and a title text, so callers
 * reach these children through typed fields. inflate adds the layout's views straight into a
 * parent the caller supplies. It then passes that parent to bind, so the parent becomes the
 * binding's root. bind resolves the three children in a fixed order and either returns a complete
 * binding or throws, naming the first child it could not find.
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

public final class ZdwidgetActionbarCommonActionBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final TextView tvTitle;

  private ZdwidgetActionbarCommonActionBarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSettings,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSettings = ivSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZdwidgetActionbarCommonActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached directly to it, so a null
    // parent fails before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent, which is
    // why bind can then find them by searching parent.
    inflater.inflate(R.layout.zdwidget_actionbar_common_action_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ZdwidgetActionbarCommonActionBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded, so no field of the binding is null.
      return new ZdwidgetActionbarCommonActionBarBinding((View) rootView, ivBack, ivSettings,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
