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
 * Binding for the language action bar. Like the common bar, its root is the caller's parent rather
 * than a view of its own.
 */
public final class ZdwidgetActionbarCommonLanguageActionBarBinding implements b_2 {
  @m0_2
  private final View rootView;

  @m0_2
  public final AppCompatImageView ivBack;

  @m0_2
  public final AppCompatImageView ivExchange;

  @m0_2
  public final AppCompatImageView ivSettings;

  @m0_2
  public final TextView tvLeft;

  @m0_2
  public final TextView tvRight;

  private ZdwidgetActionbarCommonLanguageActionBarBinding(@m0_2 View rootView,
      @m0_2 AppCompatImageView ivBack, @m0_2 AppCompatImageView ivExchange,
      @m0_2 AppCompatImageView ivSettings, @m0_2 TextView tvLeft,
      @m0_2 TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivExchange = ivExchange;
    this.ivSettings = ivSettings;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @m0_2
  public View getRoot() {
    return rootView;
  }

  @m0_2
  public static ZdwidgetActionbarCommonLanguageActionBarBinding inflate(
      @m0_2 LayoutInflater inflater, @m0_2 ViewGroup parent) {
    // parent receives the inflated children and is the view bind searches, so a null parent is
    // rejected before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.zdwidget_actionbar_common_language_action_bar, parent);
    return bind(parent);
  }

  @m0_2
  public static ZdwidgetActionbarCommonLanguageActionBarBinding bind(@m0_2 View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    // Lookups run ivBack, ivExchange, ivSettings, tvLeft, tvRight. A layout missing both tvLeft
    // and tvRight reports only tvLeft.
    missingId: {
      id = R.ViewIds.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) c_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.ivExchange;
      AppCompatImageView ivExchange = (AppCompatImageView) c_2.a(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.ViewIds.ivSettings;
      AppCompatImageView ivSettings = (AppCompatImageView) c_2.a(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.ViewIds.tvLeft;
      TextView tvLeft = (TextView) c_2.a(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.ViewIds.tvRight;
      TextView tvRight = (TextView) c_2.a(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast to View changes nothing, so any parent type is accepted as the root.
      return new ZdwidgetActionbarCommonLanguageActionBarBinding((View) rootView, ivBack,
          ivExchange, ivSettings, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
