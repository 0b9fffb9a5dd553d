/*
 * A dialog showing a list of entries in a RecyclerView, each row with its text and a check mark
 * when selected. The entry list is shared between the dialog and its inner adapter: setMessage and
 * removeMessage change it and then have the adapter rebind every row. A row tap looks up the row's
 * current position, closes the dialog first and only then calls the item listener with that
 * position and entry.
 */
package link.zhidou.zdwidget.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import link.zhidou.zdwidget.R;
import link.zhidou.zdwidget.databinding.ZdwidgetPopupDialogSimpleListBinding;
import link.zhidou.zdwidget.databinding.ZdwidgetPopupDialogSimpleListItemBinding;

/**
 * Dialog listing entries; the selected one shows a check mark. Tapping a row closes the dialog
 * and hands the row's position and entry to the item click listener. Setters return this.
 */
public class SimpleListDialog extends Dialog {

    public interface OnItemClickListener {
        void onItemClick(int position, Entry entry);
    }

    /**
     * One row: the text shown, the object handed back on click, and whether it is checked. Two
     * entries are equal when their feedback objects are.
     */
    public static class Entry {
        public final String displayText;
        public final Object feedbackObj;
        public final boolean selected;

        public Entry(String displayText, Object feedbackObj) {
            this(displayText, feedbackObj, false);
        }

        public Entry(String displayText, Object feedbackObj, boolean selected) {
            this.displayText = displayText;
            this.feedbackObj = feedbackObj;
            this.selected = selected;
        }

        /**
         * Only feedbackObj is compared, so entries with different text or selection but equal
         * feedback objects count as equal; two null feedback objects are equal too.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof Entry && (feedbackObj == null ? ((Entry) o).feedbackObj == null
                    : feedbackObj.equals(((Entry) o).feedbackObj));
        }

        @Override
        public int hashCode() {
            // Matches equals, so entries with equal feedback objects hash alike.
            return feedbackObj == null ? 0 : feedbackObj.hashCode();
        }
    }

    private final List<Entry> mEntries = new ArrayList<>();
    private OnItemClickListener mListener;
    private final EntryAdapter mAdapter = new EntryAdapter();

    public SimpleListDialog(@NonNull Context context) {
        super(context, R.style.zdwidget_dialog);
        ZdwidgetPopupDialogSimpleListBinding binding = ZdwidgetPopupDialogSimpleListBinding.inflate(LayoutInflater.from(context));
        binding.rvContent.setLayoutManager(new LinearLayoutManager(context));
        binding.rvContent.setAdapter(mAdapter);
        setContentView(binding.getRoot());
    }

    public SimpleListDialog setMessage(Entry[] entries) {
        mEntries.clear();
        // Fills the list in the array's order, after clearing whatever was shown.
        mEntries.addAll(Arrays.asList(entries));
        // A full rebind also refreshes which row is last and so which one hides its divider.
        mAdapter.notifyDataSetChanged();
        return this;
    }

    public SimpleListDialog removeMessage(Entry entry) {
        // Removes the first entry equal to the argument, i.e. the first with an equal feedbackObj;
        // if none matches the list is left as it is.
        mEntries.remove(entry);
        mAdapter.notifyDataSetChanged();
        return this;
    }

    public SimpleListDialog setItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    private class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ZdwidgetPopupDialogSimpleListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Entry entry = mEntries.get(position);
            holder.binding.tvContent.setText(entry.displayText);
            // INVISIBLE rather than GONE keeps the check mark's space, so row text stays aligned
            // whether checked or not.
            holder.binding.ivSelect.setVisibility(entry.selected ? View.VISIBLE : View.INVISIBLE);
            // Only the last row hides its divider, e.g. with 3 entries the row at position 2.
            holder.binding.vDivider.setVisibility(position == mEntries.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return mEntries.size();
        }

        class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
            final ZdwidgetPopupDialogSimpleListItemBinding binding;

            Holder(ZdwidgetPopupDialogSimpleListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.getRoot().setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The position can be NO_POSITION while the adapter is changing; such a tap is
                // ignored so the list is not indexed with it.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The dialog closes before the listener runs, whether or not a listener is set.
                dismiss();
                if (mListener != null) {
                    mListener.onItemClick(position, mEntries.get(position));
                }
            }
        }
    }
}
