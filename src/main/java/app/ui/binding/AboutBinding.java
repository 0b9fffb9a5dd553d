/*
 * Holds typed references to the views of the activity_about layout, so callers reach them without
 * repeated id lookups. inflate creates the layout without attaching it, optionally adds it to a
 * parent, and then hands the root to bind. bind finds each required child by id and either builds
 * the binding or throws an exception naming the first id it could not find. The layout's root must
 * be a LinearLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * Typed handles to the views of activity_about. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class AboutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView helpLayout;

  @NonNull
  public final TextView agreementLayout;

  @NonNull
  public final TextView privacyLayout;

  @NonNull
  public final TextView feedbackLayout;

  /**
   * logLayout and debugLayout are typed as plain View, so the layout may use any view class for
   * them.
   */
  @NonNull
  public final View logLayout;

  @NonNull
  public final View debugLayout;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public AboutBinding(@NonNull LinearLayout rootView, @NonNull TextView backLayout,
      @NonNull TextView versionText, @NonNull TextView channelText, @NonNull TextView helpLayout,
      @NonNull TextView agreementLayout, @NonNull TextView privacyLayout,
      @NonNull TextView feedbackLayout, @NonNull View logLayout, @NonNull View debugLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.versionText = versionText;
    this.channelText = channelText;
    this.helpLayout = helpLayout;
    this.agreementLayout = agreementLayout;
    this.privacyLayout = privacyLayout;
    this.feedbackLayout = feedbackLayout;
    this.logLayout = logLayout;
    this.debugLayout = debugLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root itself, which bind needs;
    // passing parent still lets the root take its layout params from that container.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    missingId: {
      // Example: if backLayout and versionText are found but channelText is not, id holds
      // R.id.channelText when the break runs, the remaining lookups are skipped, and the exception
      // names channelText.
      id = R.id.backLayout;
      TextView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.channelText;
      TextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      TextView helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.agreementLayout;
      TextView agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      TextView privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      TextView feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.logLayout;
      View logLayout = ViewBindings.findChildViewById(rootView, id);
      if (logLayout == null) {
        break missingId;
      }

      id = R.id.debugLayout;
      View debugLayout = ViewBindings.findChildViewById(rootView, id);
      if (debugLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new AboutBinding((LinearLayout) rootView, backLayout, versionText, channelText,
          helpLayout, agreementLayout, privacyLayout, feedbackLayout, logLayout, debugLayout);
    }
    // Converts the numeric id into its full resource name, ending in id/ and the view's name, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
