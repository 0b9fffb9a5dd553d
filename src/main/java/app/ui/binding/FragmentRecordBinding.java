/*
 * Wraps the inflated record screen, exposing its root ConstraintLayout and twenty required child
 * views as public final fields. Each inflate overload inflates the layout, optionally attaches it,
 * and hands the root to bind. bind looks up every child by resource ID in a fixed sequence and
 * constructs the binding only when none is missing. The first absent view stops the sequence, and
 * bind throws before any field is set. Once built, the binding holds the same view instances for
 * its lifetime, because every field is final and the constructor is their only writer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

public final class FragmentRecordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout connectStateLayout;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final FrameLayout origFrame;

  @NonNull
  public final FrameLayout transFrame;

  @NonNull
  public final AppCompatImageView historyIcon;

  @NonNull
  public final AppCompatImageView origCopyIcon;

  @NonNull
  public final AppCompatImageView recordIcon;

  @NonNull
  public final AppCompatImageView transCopyIcon;

  @NonNull
  public final ScrollView origScroll;

  @NonNull
  public final ScrollView transScroll;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final TextView connectInfoText;

  @NonNull
  public final TextView leftLangText;

  @NonNull
  public final TextView origText;

  @NonNull
  public final TextView rightLangText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView transText;

  /**
   * All twenty-one arguments are positional, and eleven TextViews follow one another, so a
   * reordering here compiles cleanly but silently swaps views; bind supplies them in this exact
   * order and must be edited in step.
   */
  public FragmentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout connectStateLayout, @NonNull ConstraintLayout loadingLayout,
      @NonNull FrameLayout origFrame, @NonNull FrameLayout transFrame,
      @NonNull AppCompatImageView historyIcon, @NonNull AppCompatImageView origCopyIcon,
      @NonNull AppCompatImageView recordIcon, @NonNull AppCompatImageView transCopyIcon,
      @NonNull ScrollView origScroll, @NonNull ScrollView transScroll,
      @NonNull TextView clearText, @NonNull TextView connectText,
      @NonNull TextView connectInfoText, @NonNull TextView leftLangText,
      @NonNull TextView origText, @NonNull TextView rightLangText, @NonNull TextView saveText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView transText) {
    this.rootView = rootView;
    this.connectStateLayout = connectStateLayout;
    this.loadingLayout = loadingLayout;
    this.origFrame = origFrame;
    this.transFrame = transFrame;
    this.historyIcon = historyIcon;
    this.origCopyIcon = origCopyIcon;
    this.recordIcon = recordIcon;
    this.transCopyIcon = transCopyIcon;
    this.origScroll = origScroll;
    this.transScroll = transScroll;
    this.clearText = clearText;
    this.connectText = connectText;
    this.connectInfoText = connectInfoText;
    this.leftLangText = leftLangText;
    this.origText = origText;
    this.rightLangText = rightLangText;
    this.saveText = saveText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.transText = transText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container; use the
    // three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the call returns the inflated root itself rather
    // than the parent, and bind receives the layout's root. Attaching is done by hand afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID name.
    int id;
    // id is assigned before every lookup, so after a break it identifies the missing child. Only
    // the first gap in this sequence is reported: if both flytOrig and tvSave are absent, flytOrig
    // is named, because its lookup is third and tvSave's is eighteenth.
    missingId: {
      id = R.id.clytConnectState;
      // The found view is cast to the declared local type, so a view carrying this ID but of a
      // different class throws ClassCastException instead of being reported as missing.
      ConstraintLayout connectStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectStateLayout == null) {
        break missingId;
      }

      id = R.id.clytLoading;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.flytOrig;
      FrameLayout origFrame = ViewBindings.findChildViewById(rootView, id);
      if (origFrame == null) {
        break missingId;
      }

      id = R.id.flytTrans;
      FrameLayout transFrame = ViewBindings.findChildViewById(rootView, id);
      if (transFrame == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      AppCompatImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.ivOrigCopy;
      AppCompatImageView origCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (origCopyIcon == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      AppCompatImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.ivTransCopy;
      AppCompatImageView transCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (transCopyIcon == null) {
        break missingId;
      }

      id = R.id.svOrig;
      ScrollView origScroll = ViewBindings.findChildViewById(rootView, id);
      if (origScroll == null) {
        break missingId;
      }

      id = R.id.svTrans;
      ScrollView transScroll = ViewBindings.findChildViewById(rootView, id);
      if (transScroll == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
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

      id = R.id.tvOrig;
      TextView origText = ViewBindings.findChildViewById(rootView, id);
      if (origText == null) {
        break missingId;
      }

      id = R.id.tvRightLg;
      TextView rightLangText = ViewBindings.findChildViewById(rootView, id);
      if (rightLangText == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The same ID names (tvTitle, tvConnect, clytConnectState, and others) appear in other
      // bindings here; each lookup searches under this rootView only, so it finds this layout's
      // view.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTrans;
      TextView transText = ViewBindings.findChildViewById(rootView, id);
      if (transText == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new FragmentRecordBinding((ConstraintLayout) rootView, connectStateLayout,
          loadingLayout, origFrame, transFrame, historyIcon, origCopyIcon, recordIcon,
          transCopyIcon, origScroll, transScroll, clearText, connectText, connectInfoText,
          leftLangText, origText, rightLangText, saveText, timeText, titleText, transText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
