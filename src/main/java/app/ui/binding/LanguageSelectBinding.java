/*
 * Wraps the activity_language_selectview layout, whose root is a DrawerLayout, and exposes eight
 * required child views plus the root. The root is available both as rootView and as drawerLayout.
 * inflate builds the tree and passes it to bind. bind looks children up by id in a fixed order,
 * casts the root partway through, and throws a NullPointerException naming the first id it cannot
 * find. All fields are final, so a binding stays tied to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * getRoot returns the DrawerLayout itself, so the drawer is what gets attached or set as the
 * content view.
 */
public final class LanguageSelectBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clytSearch;

  @NonNull
  public final ConstraintLayout clytTitle;

  /**
   * Same object as rootView; bind passes the root for both parameters.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout flytLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ListView lvLangSelect;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Performs no checks; the guarantee that every view is non-null and from one tree comes only
   * from bind.
   */
  public LanguageSelectBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clytSearch, @NonNull ConstraintLayout clytTitle,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText edtSearch,
      @NonNull FrameLayout flytLoading, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull ListView lvLangSelect,
      @NonNull TextView tvTitleLeft, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.clytSearch = clytSearch;
    this.clytTitle = clytTitle;
    this.drawerLayout = drawerLayout;
    this.edtSearch = edtSearch;
    this.flytLoading = flytLoading;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.lvLangSelect = lvLangSelect;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout parameters and is not attached.
   */
  @NonNull
  public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so it happens at most once. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_language_selectview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first failure, so later ids are never searched
    // once one is missing.
    missingId: {
      id = R.id.clytSearch;
      ConstraintLayout clytSearch = ViewBindings.findChildViewById(rootView, id);
      if (clytSearch == null) {
        break missingId;
      }

      id = R.id.clytTitle;
      ConstraintLayout clytTitle = ViewBindings.findChildViewById(rootView, id);
      if (clytTitle == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a DrawerLayout throws
      // ClassCastException only after clytSearch and clytTitle were found, and before any later id
      // is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.flytLoading;
      FrameLayout flytLoading = ViewBindings.findChildViewById(rootView, id);
      if (flytLoading == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lvLangSelect;
      // The lookup is typed as ListView, so the view under lvLangSelect must be a ListView or a
      // subclass, or this assignment throws ClassCastException.
      ListView lvLangSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvLangSelect == null) {
        break missingId;
      }

      id = R.id.tvTitleLeft;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvTitleRight;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside drawerLayout, so both fields refer to the
      // same view. Argument order must match the constructor, since several parameters share a
      // type.
      return new LanguageSelectBinding((DrawerLayout) rootView, clytSearch, clytTitle, drawerLayout,
          edtSearch, flytLoading, ivBack, ivSearch, lvLangSelect, tvTitleLeft, tvTitleRight);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
