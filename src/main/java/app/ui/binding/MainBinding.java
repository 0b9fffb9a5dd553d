/*
 * Bundles typed, non-null handles to the views of activity_main into one immutable holder rooted
 * at a FrameLayout. The layout's children are several FrameLayout, LinearLayout and TextView views
 * plus one plain View, all resolved by id in bind. inflate creates a fresh tree from the layout
 * and passes it to bind, while bind can also wrap a tree that is already in place. bind either
 * returns a holder with every view or throws a NullPointerException that names the first missing
 * id, so callers never see a partial set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * Typed handles to the views of activity_main. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class MainBinding implements ViewBinding {
  /**
   * bind casts the received root to FrameLayout, so the outermost element of activity_main must be
   * a FrameLayout or subclass. Otherwise a ClassCastException is thrown, though only after all
   * child lookups pass.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * These FrameLayout fields are exposed as they are; this holder adds or removes nothing inside
   * them.
   */
  @NonNull
  public final FrameLayout fragBltTrans;

  @NonNull
  public final FrameLayout fragVoiceTrans;

  @NonNull
  public final FrameLayout fragCameraTrans;

  @NonNull
  public final FrameLayout fragConvertTrans;

  @NonNull
  public final FrameLayout fragFreeTrans;

  @NonNull
  public final FrameLayout fragVideoCall;

  @NonNull
  public final FrameLayout fragMe;

  @NonNull
  public final TextView cameraShortcut;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final LinearLayout tabBltTrans;

  @NonNull
  public final TextView tvBltTrans;

  @NonNull
  public final LinearLayout tabVoiceTrans;

  @NonNull
  public final TextView tvVoiceTrans;

  @NonNull
  public final LinearLayout tabCameraTrans;

  @NonNull
  public final TextView tvCameraTrans;

  @NonNull
  public final LinearLayout tabConvertTrans;

  @NonNull
  public final TextView tvConvertTrans;

  @NonNull
  public final LinearLayout tabFreeTrans;

  /**
   * Typed only as View, so callers get no subclass API without casting it themselves.
   */
  @NonNull
  public final View freeTransIcon;

  @NonNull
  public final TextView tvFreeTrans;

  @NonNull
  public final LinearLayout tabFreeTransActive;

  @NonNull
  public final TextView freeTransDone;

  @NonNull
  public final LinearLayout tabVideoCall;

  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final LinearLayout tabMe;

  @NonNull
  public final TextView tvMe;

  /**
   * Here loadingView is typed as TextView; the view under R.id.loadingView in activity_main must
   * be a TextView or subclass for bind to succeed.
   */
  @NonNull
  public final TextView loadingView;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public MainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragBltTrans,
      @NonNull FrameLayout fragVoiceTrans, @NonNull FrameLayout fragCameraTrans,
      @NonNull FrameLayout fragConvertTrans, @NonNull FrameLayout fragFreeTrans,
      @NonNull FrameLayout fragVideoCall, @NonNull FrameLayout fragMe,
      @NonNull TextView cameraShortcut, @NonNull LinearLayout tabBar,
      @NonNull LinearLayout tabBltTrans, @NonNull TextView tvBltTrans,
      @NonNull LinearLayout tabVoiceTrans, @NonNull TextView tvVoiceTrans,
      @NonNull LinearLayout tabCameraTrans, @NonNull TextView tvCameraTrans,
      @NonNull LinearLayout tabConvertTrans, @NonNull TextView tvConvertTrans,
      @NonNull LinearLayout tabFreeTrans, @NonNull View freeTransIcon,
      @NonNull TextView tvFreeTrans, @NonNull LinearLayout tabFreeTransActive,
      @NonNull TextView freeTransDone, @NonNull LinearLayout tabVideoCall,
      @NonNull TextView tvVideoCall, @NonNull LinearLayout tabMe, @NonNull TextView tvMe,
      @NonNull TextView loadingView) {
    // Arguments are copied into the same-named fields in order. Most parameters are FrameLayout,
    // LinearLayout or TextView, so swapping two of one type compiles without error and silently
    // mislabels views; keep direct calls in the order bind uses.
    this.rootView = rootView;
    this.fragBltTrans = fragBltTrans;
    this.fragVoiceTrans = fragVoiceTrans;
    this.fragCameraTrans = fragCameraTrans;
    this.fragConvertTrans = fragConvertTrans;
    this.fragFreeTrans = fragFreeTrans;
    this.fragVideoCall = fragVideoCall;
    this.fragMe = fragMe;
    this.cameraShortcut = cameraShortcut;
    this.tabBar = tabBar;
    this.tabBltTrans = tabBltTrans;
    this.tvBltTrans = tvBltTrans;
    this.tabVoiceTrans = tabVoiceTrans;
    this.tvVoiceTrans = tvVoiceTrans;
    this.tabCameraTrans = tabCameraTrans;
    this.tvCameraTrans = tvCameraTrans;
    this.tabConvertTrans = tabConvertTrans;
    this.tvConvertTrans = tvConvertTrans;
    this.tabFreeTrans = tabFreeTrans;
    this.freeTransIcon = freeTransIcon;
    this.tvFreeTrans = tvFreeTrans;
    this.tabFreeTransActive = tabFreeTransActive;
    this.freeTransDone = freeTransDone;
    this.tabVideoCall = tabVideoCall;
    this.tvVideoCall = tvVideoCall;
    this.tabMe = tabMe;
    this.tvMe = tvMe;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given at construction, the tree's outermost view, which is the one
    // to add to a window or parent.
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied through parent
    // LayoutParams at inflation; the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root itself, which bind
    // requires, while a non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException; attachment
    // happens before bind checks any view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Same validation as a direct bind call, so a missing view throws even though the root may by
    // now sit inside parent.
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    // Control leaves this block only by return or by break; after a break, id is the id whose
    // lookup just returned null, and the throw below reports it.
    missingId: {
      id = R.id.fragBltTrans;
      // findChildViewById looks among rootView's descendants, not at rootView, and returns the
      // first view with the id. The result is cast to FrameLayout on assignment, so a view of an
      // unrelated class under this id throws ClassCastException rather than reaching the null
      // check.
      FrameLayout fragBltTrans = ViewBindings.findChildViewById(rootView, id);
      if (fragBltTrans == null) {
        break missingId;
      }

      id = R.id.fragVoiceTrans;
      FrameLayout fragVoiceTrans = ViewBindings.findChildViewById(rootView, id);
      if (fragVoiceTrans == null) {
        break missingId;
      }

      id = R.id.fragCameraTrans;
      FrameLayout fragCameraTrans = ViewBindings.findChildViewById(rootView, id);
      if (fragCameraTrans == null) {
        break missingId;
      }

      id = R.id.fragConvertTrans;
      FrameLayout fragConvertTrans = ViewBindings.findChildViewById(rootView, id);
      if (fragConvertTrans == null) {
        break missingId;
      }

      id = R.id.fragFreeTrans;
      FrameLayout fragFreeTrans = ViewBindings.findChildViewById(rootView, id);
      if (fragFreeTrans == null) {
        break missingId;
      }

      id = R.id.fragVideoCall;
      FrameLayout fragVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (fragVideoCall == null) {
        break missingId;
      }

      id = R.id.fragMe;
      FrameLayout fragMe = ViewBindings.findChildViewById(rootView, id);
      if (fragMe == null) {
        break missingId;
      }

      id = R.id.cameraShortcut;
      TextView cameraShortcut = ViewBindings.findChildViewById(rootView, id);
      if (cameraShortcut == null) {
        break missingId;
      }

      id = R.id.tabBar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tabBltTrans;
      LinearLayout tabBltTrans = ViewBindings.findChildViewById(rootView, id);
      if (tabBltTrans == null) {
        break missingId;
      }

      id = R.id.tvBltTrans;
      TextView tvBltTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvBltTrans == null) {
        break missingId;
      }

      id = R.id.tabVoiceTrans;
      LinearLayout tabVoiceTrans = ViewBindings.findChildViewById(rootView, id);
      if (tabVoiceTrans == null) {
        break missingId;
      }

      id = R.id.tvVoiceTrans;
      TextView tvVoiceTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTrans == null) {
        break missingId;
      }

      id = R.id.tabCameraTrans;
      LinearLayout tabCameraTrans = ViewBindings.findChildViewById(rootView, id);
      if (tabCameraTrans == null) {
        break missingId;
      }

      id = R.id.tvCameraTrans;
      TextView tvCameraTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTrans == null) {
        break missingId;
      }

      id = R.id.tabConvertTrans;
      LinearLayout tabConvertTrans = ViewBindings.findChildViewById(rootView, id);
      if (tabConvertTrans == null) {
        break missingId;
      }

      id = R.id.tvConvertTrans;
      TextView tvConvertTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertTrans == null) {
        break missingId;
      }

      id = R.id.tabFreeTrans;
      LinearLayout tabFreeTrans = ViewBindings.findChildViewById(rootView, id);
      if (tabFreeTrans == null) {
        break missingId;
      }

      id = R.id.freeTransIcon;
      View freeTransIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeTransIcon == null) {
        break missingId;
      }

      id = R.id.tvFreeTrans;
      TextView tvFreeTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrans == null) {
        break missingId;
      }

      id = R.id.tabFreeTransActive;
      LinearLayout tabFreeTransActive = ViewBindings.findChildViewById(rootView, id);
      if (tabFreeTransActive == null) {
        break missingId;
      }

      id = R.id.freeTransDone;
      TextView freeTransDone = ViewBindings.findChildViewById(rootView, id);
      if (freeTransDone == null) {
        break missingId;
      }

      id = R.id.tabVideoCall;
      LinearLayout tabVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tabVideoCall == null) {
        break missingId;
      }

      id = R.id.tvVideoCall;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      id = R.id.tabMe;
      LinearLayout tabMe = ViewBindings.findChildViewById(rootView, id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      // The last lookup; a layout that lacks only this view still runs every earlier lookup before
      // failing here.
      id = R.id.loadingView;
      TextView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only with every lookup non-null; the FrameLayout cast on the root runs last, after
      // all child checks.
      return new MainBinding((FrameLayout) rootView, fragBltTrans, fragVoiceTrans, fragCameraTrans,
          fragConvertTrans, fragFreeTrans, fragVideoCall, fragMe, cameraShortcut, tabBar,
          tabBltTrans, tvBltTrans, tabVoiceTrans, tvVoiceTrans, tabCameraTrans, tvCameraTrans,
          tabConvertTrans, tvConvertTrans, tabFreeTrans, freeTransIcon, tvFreeTrans,
          tabFreeTransActive, freeTransDone, tabVideoCall, tvVideoCall, tabMe, tvMe, loadingView);
    }
    // getResourceName renders id as package:type/entry. For a layout missing tabVideoCall but
    // holding every earlier view, id is R.id.tabVideoCall and the message ends with
    // id/tabVideoCall.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets every field above be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
