package link.zhidou.zdwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import i.m0_2;

import link.zhidou.zdwidget.R;

import o2.b_2;
import o2.c_2;

/**
 * Binding for the common action bar. Its root is the parent passed to inflate, not a separate
 * view.
 */
public final class ZdwidgetActionbarCommonActionBarBinding implements b_2 {
  @m0_2
  private final View rootView;

  @m0_2
  public final AppCompatImageView ivBack;

  @m0_2
  public final AppCompatImageView ivSettings;

  @m0_2
  public final TextView tvTitle;

  private ZdwidgetActionbarCommonActionBarBinding(@m0_2 View rootView,
      @m0_2 AppCompatImageView ivBack, @m0_2 AppCompatImageView ivSettings,
      @m0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSettings = ivSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @m0_2
  public View getRoot() {
    return rootView;
  }

  @m0_2
  public static ZdwidgetActionbarCommonActionBarBinding inflate(@m0_2 LayoutInflater inflater,
      @m0_2 ViewGroup parent) {
    // The layout is inflated straight into parent and then bound from it, so parent must be
    // non-null. getRoot later returns that same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.zdwidget_actionbar_common_action_bar, parent);
    return bind(parent);
  }

  @m0_2
  public static ZdwidgetActionbarCommonActionBarBinding bind(@m0_2 View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    // Children are checked in field order, so only the first missing id is reported.
    missingId: {
      id = R.ViewIds.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) c_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.ivSettings;
      AppCompatImageView ivSettings = (AppCompatImageView) c_2.a(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ZdwidgetActionbarCommonActionBarBinding((View) rootView, ivBack, ivSettings,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
