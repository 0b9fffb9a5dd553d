/*
 * Binds each entry of a shared list of translation results to a plain, padded TextView row, with a
 * fixed choice per adapter of which of the entry's two texts to show.
 */
package th;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import link.zhidou.free.talk.beans.TransResultBean;

/**
 * Shows one side of a list of translation results, one text row per result: the recognised text
 * for column 0, the translation for column 1. The list is shared with the caller, which notifies
 * this adapter of its changes.
 */
public class TransResultAdapter extends RecyclerView.Adapter<TransResultAdapter.TextHolder> {
    public static final int COLUMN_ORIG = 0;
    public static final int COLUMN_TRANS = 1;

    private final Context context;
    private final List<TransResultBean> results;
    /**
     * Any value other than COLUMN_ORIG selects the translation in onBindViewHolder.
     */
    private final int column;

    public TransResultAdapter(Context context, List<TransResultBean> results, int column) {
        this.context = context;
        this.results = results;
        this.column = column;
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is built in code, not inflated; the MATCH_PARENT width makes each row span the
        // whole list.
        TextView textView = new TextView(context);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 8 dp to pixels for this screen, e.g. 16 px at density 2.0; the cast truncates,
        // so density 1.75 gives 14.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        return new TextHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        TransResultBean bean = results.get(position);
        // The text is set on every bind, so a recycled row never keeps an older result's text.
        holder.textView.setText(column == COLUMN_ORIG ? bean.origText : bean.transText);
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so changes made without a notify leave the count and the
        // displayed rows out of step.
        return results.size();
    }

    static class TextHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        TextHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
