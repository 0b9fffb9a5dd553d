package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import i.m0_2;
import i.o0_2;

import link.zhidou.video.call.R;
import o2.b_2;
import o2.c_2;

/**
 * Binding for calls_layout_top. It works standalone and also nested inside
 * VideoCallFragmentBinding through the top id.
 */
public final class CallTopLayoutBinding implements b_2 {
  @m0_2
  public final LinearLayout root;

  @m0_2
  public final AppCompatImageView ivBack;

  @m0_2
  public final AppCompatImageView ivSettings;

  @m0_2
  public final LinearLayout topLayout;

  @m0_2
  public final TextView tvTitle;

  public CallTopLayoutBinding(@m0_2 LinearLayout root, @m0_2 AppCompatImageView ivBack,
      @m0_2 AppCompatImageView ivSettings, @m0_2 LinearLayout topLayout,
      @m0_2 TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivSettings = ivSettings;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return root;
  }

  @m0_2
  public static CallTopLayoutBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static CallTopLayoutBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calls_layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static CallTopLayoutBinding bind(@m0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) c_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = (AppCompatImageView) c_2.a(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // The top layout is the root view itself, so it needs no lookup and can never be reported
      // missing. root and topLayout always hold the same object. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CallTopLayoutBinding((LinearLayout) rootView, ivBack, ivSettings, topLayout,
          tvTitle);
    }
    // Only ivBack, ivSettings or tv_title can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
