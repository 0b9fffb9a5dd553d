/*
 * Gives typed, non-null access to the root and ten child views of the activity_record_play_back
 * layout, including a RecyclerView and a SeekBar. Either inflate overload ends in bind, which
 * resolves every child by id before constructing, so an instance exists only for a complete tree.
 * Callers keep the instance and reach views through its fields, and nothing is looked up again
 * after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import link.zhidou.free.talk.R;

/**
 * Typed handles to the views of activity_record_play_back. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class RecordPlayBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so bind requires the view under this id to be a TextView; ivExport
   * follows the same rule.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvVoiceName;

  @NonNull
  public final TextView ivExport;

  @NonNull
  public final TextView tvOrigLanguage;

  @NonNull
  public final TextView tvTransLanguage;

  /**
   * Only the RecyclerView itself is bound; this class does not touch its adapter or items.
   */
  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public RecordPlayBackBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack,
      @NonNull TextView tvVoiceName, @NonNull TextView ivExport, @NonNull TextView tvOrigLanguage,
      @NonNull TextView tvTransLanguage, @NonNull RecyclerView rvRecord, @NonNull ImageView ivPlay,
      @NonNull TextView tvCurrentTime, @NonNull SeekBar seekBar, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvVoiceName = tvVoiceName;
    this.ivExport = ivExport;
    this.tvOrigLanguage = tvOrigLanguage;
    this.tvTransLanguage = tvTransLanguage;
    this.rvRecord = rvRecord;
    this.ivPlay = ivPlay;
    this.tvCurrentTime = tvCurrentTime;
    this.seekBar = seekBar;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_play_back, parent, false);
    // Attaching is done here rather than by the inflater; passing true with a null parent throws
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordPlayBackBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      // A view of another class under this id fails with ClassCastException at this assignment,
      // since the generic result is cast to the variable's type.
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvVoiceName;
      TextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      id = R.id.ivExport;
      TextView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.tvOrigLanguage;
      TextView tvOrigLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigLanguage == null) {
        break missingId;
      }

      id = R.id.tvTransLanguage;
      TextView tvTransLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransLanguage == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root cast fails with ClassCastException
      // if the given view is not a LinearLayout.
      return new RecordPlayBackBinding((LinearLayout) rootView, ivBack, tvVoiceName, ivExport,
          tvOrigLanguage, tvTransLanguage, rvRecord, ivPlay, tvCurrentTime, seekBar, tvTotalTime);
    }
    // Example: a tree whose seekBar id is absent leaves id at R.id.seekBar after eight successful
    // lookups, so the message names seekBar and tvTotalTime is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name from getResourceName, not the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
