/*
 * Binds the calls_activity_invitation_call layout to typed fields, including one nested binding
 * for the top bar. inflate creates the layout and hands its root to bind. bind looks up nine
 * required ids in order and wraps the top bar view with CallTopWhiteLayoutBinding.bind. It throws
 * a NullPointerException naming the first id it cannot find.
 */
package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.video.call.R;

public final class InvitationCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id btEnter, so the field name and the id name differ.
   */
  @NonNull
  public final Button enterButton;

  @NonNull
  public final ImageView imCall;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final LinearLayout llInvitationCall;

  @NonNull
  public final LinearLayout llLanguageSettings;

  /**
   * Holds the binding built from the view with id top, not that view itself.
   */
  @NonNull
  public final CallTopWhiteLayoutBinding topBar;

  @NonNull
  public final TextView tvAppName;

  /**
   * Bound from id tvInvitationRreminder, whose spelling differs from the field name.
   */
  @NonNull
  public final TextView tvInvitationReminder;

  @NonNull
  public final TextView tvLanguage;

  public InvitationCallBinding(@NonNull ConstraintLayout rootView, @NonNull Button enterButton,
      @NonNull ImageView imCall, @NonNull ImageView imLogo, @NonNull LinearLayout llInvitationCall,
      @NonNull LinearLayout llLanguageSettings, @NonNull CallTopWhiteLayoutBinding topBar,
      @NonNull TextView tvAppName, @NonNull TextView tvInvitationReminder,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.imCall = imCall;
    this.imLogo = imLogo;
    this.llInvitationCall = llInvitationCall;
    this.llLanguageSettings = llLanguageSettings;
    this.topBar = topBar;
    this.tvAppName = tvAppName;
    this.tvInvitationReminder = tvInvitationReminder;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned; when attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.calls_activity_invitation_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationCallBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the error path names the view that
      // was missing rather than the last one found.
      id = R.id.btEnter;
      Button enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.imCall;
      ImageView imCall = ViewBindings.findChildViewById(rootView, id);
      if (imCall == null) {
        break missingId;
      }

      id = R.id.imLogo;
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.llInvitationCall;
      LinearLayout llInvitationCall = ViewBindings.findChildViewById(rootView, id);
      if (llInvitationCall == null) {
        break missingId;
      }

      id = R.id.llLanguageSettings;
      LinearLayout llLanguageSettings = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageSettings == null) {
        break missingId;
      }

      // The top view is found like any other id, then passed to CallTopWhiteLayoutBinding.bind
      // before the remaining lookups, so that nested binding is already built even if a later id
      // turns out to be missing.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      CallTopWhiteLayoutBinding topBinding = CallTopWhiteLayoutBinding.bind(top);

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvInvitationRreminder;
      TextView tvInvitationReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationReminder == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine lookups succeed; a root of
      // another type throws ClassCastException at this point.
      return new InvitationCallBinding((ConstraintLayout) rootView, enterButton, imCall, imLogo,
          llInvitationCall, llLanguageSettings, topBinding, tvAppName, tvInvitationReminder,
          tvLanguage);
    }
    // id is the first of the nine ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
