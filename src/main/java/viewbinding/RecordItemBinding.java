/*
 * Typed view handles for the activity_record_play_back_item layout. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up every child by id and
 * builds the binding. It is the only place that checks that each required view exists. The first
 * missing one makes it throw a NullPointerException that carries that view's resource name.
 */
package viewbinding;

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
 * Typed handles to the views of activity_record_play_back_item. Fields are final and set once in the
 * constructor. bind guarantees none is null.
 */
public final class RecordItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvOrigText;

  @NonNull
  public final TextView tvTransText;

  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final TextView ivSpeak;

  @NonNull
  public final TextView ivShare;

  /**
   * Performs no checks; callers building this directly must supply the actual views of this
   * layout.
   */
  public RecordItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvOrigText, @NonNull TextView tvTransText, @NonNull TextView ivCopy,
      @NonNull TextView ivSpeak, @NonNull TextView ivShare) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvOrigText = tvOrigText;
    this.tvTransText = tvTransText;
    this.ivCopy = ivCopy;
    this.ivSpeak = ivSpeak;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately so that
    // inflate returns the item root rather than the parent. attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_record_play_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first null; id keeps that view's id for the
    // error message.
    int id;
    // Every failed lookup breaks out of this block to the throw below, so reaching the return
    // means all six children were found.
    missingId: {
      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvOrigText;
      TextView tvOrigText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigText == null) {
        break missingId;
      }

      id = R.id.tvTransText;
      TextView tvTransText = ViewBindings.findChildViewById(rootView, id);
      if (tvTransText == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      TextView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      TextView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.ivShare;
      TextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root type ends in a ClassCastException.
      return new RecordItemBinding((FrameLayout) rootView, layoutItem, tvOrigText, tvTransText,
          ivCopy, ivSpeak, ivShare);
    }
    // getResourceName gives the package-qualified name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
