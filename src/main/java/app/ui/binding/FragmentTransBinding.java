/*
 * Wraps the inflated translation screen, exposing its root ConstraintLayout and eighteen required
 * child views as public final fields. Both inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the children one by one by resource ID and throws as soon as one is
 * missing, so a binding instance exists only when every view was found. Fields are final and set
 * once, in the constructor, from the views bind located.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

public final class FragmentTransBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout connectStateLayout;

  @NonNull
  public final ConstraintLayout languageSelectLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ConstraintLayout recordMicLayout;

  @NonNull
  public final AppCompatImageView exchangeIcon;

  @NonNull
  public final AppCompatImageView recordMicCtrlIcon;

  @NonNull
  public final AppCompatImageView titleLeftIcon;

  @NonNull
  public final AppCompatImageView titleRightIcon;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final TextView connectInfoText;

  @NonNull
  public final TextView leftLangText;

  @NonNull
  public final TextView rightLangText;

  @NonNull
  public final TextView sttNotSupportText;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as plain View, like recordLView and recordRView, so any view class carrying this ID
   * satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View micView;

  @NonNull
  public final View recordLView;

  @NonNull
  public final View recordRView;

  /**
   * Arguments are matched by position: four ConstraintLayouts, four AppCompatImageViews, six
   * TextViews and three Views each sit side by side, so swapping two of the same type compiles but
   * misbinds; bind's call must follow this order.
   */
  public FragmentTransBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout connectStateLayout, @NonNull ConstraintLayout languageSelectLayout,
      @NonNull ConstraintLayout loadingLayout, @NonNull ConstraintLayout recordMicLayout,
      @NonNull AppCompatImageView exchangeIcon, @NonNull AppCompatImageView recordMicCtrlIcon,
      @NonNull AppCompatImageView titleLeftIcon, @NonNull AppCompatImageView titleRightIcon,
      @NonNull RecyclerView contentList, @NonNull TextView connectText,
      @NonNull TextView connectInfoText, @NonNull TextView leftLangText,
      @NonNull TextView rightLangText, @NonNull TextView sttNotSupportText,
      @NonNull TextView titleText, @NonNull View micView, @NonNull View recordLView,
      @NonNull View recordRView) {
    this.rootView = rootView;
    this.connectStateLayout = connectStateLayout;
    this.languageSelectLayout = languageSelectLayout;
    this.loadingLayout = loadingLayout;
    this.recordMicLayout = recordMicLayout;
    this.exchangeIcon = exchangeIcon;
    this.recordMicCtrlIcon = recordMicCtrlIcon;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightIcon = titleRightIcon;
    this.contentList = contentList;
    this.connectText = connectText;
    this.connectInfoText = connectInfoText;
    this.leftLangText = leftLangText;
    this.rightLangText = rightLangText;
    this.sttNotSupportText = sttNotSupportText;
    this.titleText = titleText;
    this.micView = micView;
    this.recordLView = recordLView;
    this.recordRView = recordRView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout attributes unresolved; the three-argument
    // overload applies a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated root, which bind needs, and
    // a non-null parent only contributes layout params. The explicit addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID name.
    int id;
    // Because id is set before each lookup, a break leaves it holding the missing child's ID. For
    // example, if vMic is absent, the fifteen lookups before it succeed, id equals R.id.vMic at
    // the break, and control passes to the throw.
    missingId: {
      id = R.id.clytConnectState;
      // The generic lookup result is cast to this local's type, so a view with this ID but of the
      // wrong class throws ClassCastException rather than the missing-view error.
      ConstraintLayout connectStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectStateLayout == null) {
        break missingId;
      }

      id = R.id.clytLanguageSelect;
      ConstraintLayout languageSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectLayout == null) {
        break missingId;
      }

      id = R.id.clytLoading;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.clytRecordMic;
      ConstraintLayout recordMicLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordMicLayout == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      AppCompatImageView exchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIcon == null) {
        break missingId;
      }

      id = R.id.ivRecordMicCtrl;
      AppCompatImageView recordMicCtrlIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordMicCtrlIcon == null) {
        break missingId;
      }

      id = R.id.ivTitleLeftBtn;
      AppCompatImageView titleLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivTitleRightBtn;
      AppCompatImageView titleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleRightIcon == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.tvConnectInfo;
      TextView connectInfoText = ViewBindings.findChildViewById(rootView, id);
      if (connectInfoText == null) {
        break missingId;
      }

      id = R.id.tvLeftLg;
      TextView leftLangText = ViewBindings.findChildViewById(rootView, id);
      if (leftLangText == null) {
        break missingId;
      }

      id = R.id.tvRightLg;
      TextView rightLangText = ViewBindings.findChildViewById(rootView, id);
      if (rightLangText == null) {
        break missingId;
      }

      id = R.id.tvSttNotSupport;
      TextView sttNotSupportText = ViewBindings.findChildViewById(rootView, id);
      if (sttNotSupportText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vMic;
      View micView = ViewBindings.findChildViewById(rootView, id);
      if (micView == null) {
        break missingId;
      }

      id = R.id.vRecordL;
      View recordLView = ViewBindings.findChildViewById(rootView, id);
      if (recordLView == null) {
        break missingId;
      }

      id = R.id.vRecordR;
      View recordRView = ViewBindings.findChildViewById(rootView, id);
      if (recordRView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; casting rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentTransBinding((ConstraintLayout) rootView, connectStateLayout,
          languageSelectLayout, loadingLayout, recordMicLayout, exchangeIcon, recordMicCtrlIcon,
          titleLeftIcon, titleRightIcon, contentList, connectText, connectInfoText, leftLangText,
          rightLangText, sttNotSupportText, titleText, micView, recordLView, recordRView);
    }
    // The numeric ID is converted to its package:type/entry resource name, so the message names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
