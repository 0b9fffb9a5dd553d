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
 * Same fields and lookups as CallTopLayoutBinding, but inflated from calls_layout_top_white. That
 * layout must keep the ids ivBack, ivSettings and tv_title and a LinearLayout root for bind to
 * succeed.
 */
public final class CallTopWhiteLayoutBinding implements b_2 {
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

  public CallTopWhiteLayoutBinding(@m0_2 LinearLayout root, @m0_2 AppCompatImageView ivBack,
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
  public static CallTopWhiteLayoutBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static CallTopWhiteLayoutBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent with a null parent reaches addView
    // on null.
    View root = inflater.inflate(R.layout.calls_layout_top_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static CallTopWhiteLayoutBinding bind(@m0_2 View rootView) {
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

      // This is the root itself, not a looked-up child, so topLayout and root are always the same
      // view.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CallTopWhiteLayoutBinding((LinearLayout) rootView, ivBack, ivSettings, topLayout,
          tvTitle);
    }
    // Only the three looked-up ids, never topLayout, can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
