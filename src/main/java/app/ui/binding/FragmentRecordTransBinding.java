/*
 * Gives typed, non-null handles to the views of the fragment_record_trans layout, bundled in one
 * immutable holder. Callers either use inflate, which builds a fresh view tree and passes it to
 * bind, or call bind directly on a tree that already exists. bind looks up each child by id. It
 * then either returns a holder carrying those views plus the root cast to LinearLayout, or throws
 * a NullPointerException naming the first id it could not find. getRoot returns that root so the
 * caller can place it on screen, and each inflate or bind call yields a separate holder with no
 * state shared between them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jaygoo.widget.wlv.WaveLineView;

import link.zhidou.free.talk.R;

/**
 * Typed handles to the views of fragment_record_trans. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class FragmentRecordTransBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed root to that class; a root of any other
   * type makes bind throw ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout disconnectedLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView connectButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView origLanguageText;

  @NonNull
  public final TextView transLanguageText;

  @NonNull
  public final TextView origHintText;

  @NonNull
  public final RecyclerView origRecyclerView;

  @NonNull
  public final TextView transHintText;

  @NonNull
  public final RecyclerView transRecyclerView;

  @NonNull
  public final TextView unsupportedText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final LinearLayout waveContainer;

  /**
   * WaveLineView comes from the jaygoo.widget.wlv library, so the view under this id in the layout
   * must be that class or a subclass for the assignment in bind to pass.
   */
  @NonNull
  public final WaveLineView waveView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * Held as a plain View, so code using it gets only View methods unless it casts to a narrower
   * type itself.
   */
  @NonNull
  public final View recordButton;

  @NonNull
  public final TextView extraButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final TextView stopButton;

  @NonNull
  public final TextView endButton;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public FragmentRecordTransBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull LinearLayout disconnectedLayout, @NonNull TextView statusText,
      @NonNull TextView connectButton, @NonNull LinearLayout contentLayout,
      @NonNull TextView origLanguageText, @NonNull TextView transLanguageText,
      @NonNull TextView origHintText, @NonNull RecyclerView origRecyclerView,
      @NonNull TextView transHintText, @NonNull RecyclerView transRecyclerView,
      @NonNull TextView unsupportedText, @NonNull TextView tipsText,
      @NonNull LinearLayout waveContainer, @NonNull WaveLineView waveView,
      @NonNull Chronometer chronometer, @NonNull LinearLayout startLayout,
      @NonNull View recordButton, @NonNull TextView extraButton, @NonNull ImageView clearButton,
      @NonNull ImageView saveButton, @NonNull TextView stopButton, @NonNull TextView endButton,
      @NonNull ProgressBar loadingView) {
    // Each parameter is stored in the field of the same name. Many parameters share a type, such
    // as the TextViews, so arguments passed in the wrong order still compile and silently swap
    // handles; bind passes them in declaration order.
    this.rootView = rootView;
    this.titleText = titleText;
    this.disconnectedLayout = disconnectedLayout;
    this.statusText = statusText;
    this.connectButton = connectButton;
    this.contentLayout = contentLayout;
    this.origLanguageText = origLanguageText;
    this.transLanguageText = transLanguageText;
    this.origHintText = origHintText;
    this.origRecyclerView = origRecyclerView;
    this.transHintText = transHintText;
    this.transRecyclerView = transRecyclerView;
    this.unsupportedText = unsupportedText;
    this.tipsText = tipsText;
    this.waveContainer = waveContainer;
    this.waveView = waveView;
    this.chronometer = chronometer;
    this.startLayout = startLayout;
    this.recordButton = recordButton;
    this.extraButton = extraButton;
    this.clearButton = clearButton;
    this.saveButton = saveButton;
    this.stopButton = stopButton;
    this.endButton = endButton;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object every time, the one bind received; the holder never creates or
    // replaces it.
    return rootView;
  }

  @NonNull
  public static FragmentRecordTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes get no LayoutParams from a parent
    // at inflation time, and whoever adds the root later decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent, when given, only to build
    // LayoutParams for the root and returns the root itself rather than parent; attaching is done
    // below on request.
    View root = inflater.inflate(R.layout.fragment_record_trans, parent, false);
    // With attachToParent true the caller must pass a non-null parent, or addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so a layout lacking any required view fails
    // here, possibly after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRecordTransBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    // The labeled block ends in a return, so the code after it is reached only through a break
    // from a failed lookup, with id still holding the id that failed.
    missingId: {
      id = R.id.titleText;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the first match; the generic result is cast to the variable's type, so
      // a view of another class under this id throws ClassCastException instead of reaching the
      // null check.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.disconnectedLayout;
      LinearLayout disconnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.connectButton;
      TextView connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.origLanguageText;
      TextView origLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (origLanguageText == null) {
        break missingId;
      }

      id = R.id.transLanguageText;
      TextView transLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (transLanguageText == null) {
        break missingId;
      }

      id = R.id.origHintText;
      TextView origHintText = ViewBindings.findChildViewById(rootView, id);
      if (origHintText == null) {
        break missingId;
      }

      id = R.id.origRecyclerView;
      RecyclerView origRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (origRecyclerView == null) {
        break missingId;
      }

      id = R.id.transHintText;
      TextView transHintText = ViewBindings.findChildViewById(rootView, id);
      if (transHintText == null) {
        break missingId;
      }

      id = R.id.transRecyclerView;
      RecyclerView transRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transRecyclerView == null) {
        break missingId;
      }

      id = R.id.unsupportedText;
      TextView unsupportedText = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedText == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.waveContainer;
      LinearLayout waveContainer = ViewBindings.findChildViewById(rootView, id);
      if (waveContainer == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveLineView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.startLayout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.recordButton;
      View recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.extraButton;
      TextView extraButton = ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      TextView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.endButton;
      TextView endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only once every lookup above returned non-null, which is what lets all fields be
      // @NonNull.
      return new FragmentRecordTransBinding((LinearLayout) rootView, titleText, disconnectedLayout,
          statusText, connectButton, contentLayout, origLanguageText, transLanguageText,
          origHintText, origRecyclerView, transHintText, transRecyclerView, unsupportedText,
          tipsText, waveContainer, waveView, chronometer, startLayout, recordButton, extraButton,
          clearButton, saveButton, stopButton, endButton, loadingView);
    }
    // getResourceName gives the id in package:type/entry form. For example, if titleText and
    // disconnectedLayout are found but statusText is not, id holds R.id.statusText and the message
    // ends with id/statusText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate never receive a partly
    // filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
