/*
 * Collects typed, non-null handles to the views of fragment_home_blt_trans in one immutable holder
 * whose root is a ScrollView. inflate builds a fresh tree from the layout, optionally adds it to a
 * parent, and hands it to bind; bind can also be called on a tree inflated elsewhere. bind
 * resolves each child id in turn and either builds the holder or throws a NullPointerException
 * naming the first id with no matching view. Callers then read the public fields directly and use
 * getRoot to place the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * Typed handles to the views of fragment_home_blt_trans. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class HomeBltTransBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ScrollView, so only a tree whose outermost view is a
   * ScrollView or a subclass can be bound. Since a ScrollView holds at most one direct child, each
   * lookup in bind goes through that single child.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout deviceStateLayout;

  @NonNull
  public final TextView deviceStateText;

  @NonNull
  public final TextView connectText;

  @NonNull
  public final TextView origLangText;

  @NonNull
  public final TextView swapButton;

  @NonNull
  public final TextView transLangText;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView transButton;

  @NonNull
  public final TextView ttsButton;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView listeningView;

  /**
   * These switches are typed as android.widget.Switch, so the views under their ids must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch transSwitch;

  @NonNull
  public final Switch ttsSwitch;

  @NonNull
  public final Switch transOnlySwitch;

  @NonNull
  public final Switch floatSwitch;

  @NonNull
  public final Switch pipSwitch;

  @NonNull
  public final Switch cropSwitch;

  @NonNull
  public final TextView systemLocaleText;

  @NonNull
  public final TextView switchLocaleText;

  @NonNull
  public final TextView localeMoreButton;

  /**
   * A plain View handle; only its generic View properties, such as visibility, are reachable
   * without a cast.
   */
  @NonNull
  public final View localeDivider;

  @NonNull
  public final TextView debugKeyView;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public HomeBltTransBinding(@NonNull ScrollView rootView, @NonNull TextView titleText,
      @NonNull LinearLayout deviceStateLayout, @NonNull TextView deviceStateText,
      @NonNull TextView connectText, @NonNull TextView origLangText, @NonNull TextView swapButton,
      @NonNull TextView transLangText, @NonNull EditText contentEdit, @NonNull TextView transButton,
      @NonNull TextView ttsButton, @NonNull TextView copyButton, @NonNull TextView clearButton,
      @NonNull TextView listeningView, @NonNull Switch transSwitch, @NonNull Switch ttsSwitch,
      @NonNull Switch transOnlySwitch, @NonNull Switch floatSwitch, @NonNull Switch pipSwitch,
      @NonNull Switch cropSwitch, @NonNull TextView systemLocaleText,
      @NonNull TextView switchLocaleText, @NonNull TextView localeMoreButton,
      @NonNull View localeDivider, @NonNull TextView debugKeyView) {
    // Fields take the arguments one to one in declaration order. With this many same-typed
    // parameters, such as the TextViews and Switches, a misordered call still compiles and binds
    // the wrong views, so direct callers must follow the declared order as bind does.
    this.rootView = rootView;
    this.titleText = titleText;
    this.deviceStateLayout = deviceStateLayout;
    this.deviceStateText = deviceStateText;
    this.connectText = connectText;
    this.origLangText = origLangText;
    this.swapButton = swapButton;
    this.transLangText = transLangText;
    this.contentEdit = contentEdit;
    this.transButton = transButton;
    this.ttsButton = ttsButton;
    this.copyButton = copyButton;
    this.clearButton = clearButton;
    this.listeningView = listeningView;
    this.transSwitch = transSwitch;
    this.ttsSwitch = ttsSwitch;
    this.transOnlySwitch = transOnlySwitch;
    this.floatSwitch = floatSwitch;
    this.pipSwitch = pipSwitch;
    this.cropSwitch = cropSwitch;
    this.systemLocaleText = systemLocaleText;
    this.switchLocaleText = switchLocaleText;
    this.localeMoreButton = localeMoreButton;
    this.localeDivider = localeDivider;
    this.debugKeyView = debugKeyView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView stored at construction, never a child of it.
    return rootView;
  }

  @NonNull
  public static HomeBltTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root's layout_ attributes are then not
    // turned into LayoutParams until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBltTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's own root, which
    // bind needs; parent, if non-null, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_blt_trans, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the tree after any addView, so a failing lookup leaves the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static HomeBltTransBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    // The block ends with return, so leaving it by break always means a lookup failed and id names
    // the view that was missing.
    missingId: {
      id = R.id.titleText;
      // The lookup walks the descendants of rootView, not rootView itself, and takes the first
      // view carrying the id; the generic result is cast to TextView on assignment, so a view of
      // an unrelated class throws ClassCastException here.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.deviceStateLayout;
      LinearLayout deviceStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceStateLayout == null) {
        break missingId;
      }

      id = R.id.deviceStateText;
      TextView deviceStateText = ViewBindings.findChildViewById(rootView, id);
      if (deviceStateText == null) {
        break missingId;
      }

      id = R.id.connectText;
      TextView connectText = ViewBindings.findChildViewById(rootView, id);
      if (connectText == null) {
        break missingId;
      }

      id = R.id.origLangText;
      TextView origLangText = ViewBindings.findChildViewById(rootView, id);
      if (origLangText == null) {
        break missingId;
      }

      id = R.id.swapButton;
      TextView swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.transLangText;
      TextView transLangText = ViewBindings.findChildViewById(rootView, id);
      if (transLangText == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.transButton;
      TextView transButton = ViewBindings.findChildViewById(rootView, id);
      if (transButton == null) {
        break missingId;
      }

      id = R.id.ttsButton;
      TextView ttsButton = ViewBindings.findChildViewById(rootView, id);
      if (ttsButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.listeningView;
      TextView listeningView = ViewBindings.findChildViewById(rootView, id);
      if (listeningView == null) {
        break missingId;
      }

      id = R.id.transSwitch;
      Switch transSwitch = ViewBindings.findChildViewById(rootView, id);
      if (transSwitch == null) {
        break missingId;
      }

      id = R.id.ttsSwitch;
      Switch ttsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ttsSwitch == null) {
        break missingId;
      }

      id = R.id.transOnlySwitch;
      Switch transOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (transOnlySwitch == null) {
        break missingId;
      }

      id = R.id.floatSwitch;
      Switch floatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (floatSwitch == null) {
        break missingId;
      }

      id = R.id.pipSwitch;
      Switch pipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pipSwitch == null) {
        break missingId;
      }

      id = R.id.cropSwitch;
      Switch cropSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cropSwitch == null) {
        break missingId;
      }

      id = R.id.systemLocaleText;
      TextView systemLocaleText = ViewBindings.findChildViewById(rootView, id);
      if (systemLocaleText == null) {
        break missingId;
      }

      id = R.id.switchLocaleText;
      TextView switchLocaleText = ViewBindings.findChildViewById(rootView, id);
      if (switchLocaleText == null) {
        break missingId;
      }

      id = R.id.localeMoreButton;
      TextView localeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (localeMoreButton == null) {
        break missingId;
      }

      id = R.id.localeDivider;
      View localeDivider = ViewBindings.findChildViewById(rootView, id);
      if (localeDivider == null) {
        break missingId;
      }

      id = R.id.debugKeyView;
      TextView debugKeyView = ViewBindings.findChildViewById(rootView, id);
      if (debugKeyView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so all constructor arguments are non-null;
      // the ScrollView cast is the last check to run.
      return new HomeBltTransBinding((ScrollView) rootView, titleText, deviceStateLayout,
          deviceStateText, connectText, origLangText, swapButton, transLangText, contentEdit,
          transButton, ttsButton, copyButton, clearButton, listeningView, transSwitch, ttsSwitch,
          transOnlySwitch, floatSwitch, pipSwitch, cropSwitch, systemLocaleText, switchLocaleText,
          localeMoreButton, localeDivider, debugKeyView);
    }
    // For a missing switchLocaleText, id still holds R.id.switchLocaleText and getResourceName
    // returns a package:type/entry string ending in id/switchLocaleText. This local may share the
    // block label's name because Java keeps labels in a separate namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract, so no caller ever sees a holder with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
