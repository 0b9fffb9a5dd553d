/*
 * Shows the stored call records as a scrollable list, loaded asynchronously, and lets the user
 * open, rename or delete one record or clear them all. callHistories is the only data the adapter
 * reads, so each change to it is followed by a matching adapter notification. A load passes the
 * records through onHistoryLoaded, which fills the list. When there are more than 1000 records it
 * chains a CallHistoryList.deleteTimeBefore call, and onInitDataDeleted then hides the loading
 * view. Every store call is registered with addDisposable, and a row tap opens the details screen
 * through its static launch method.
 */
package link.zhidou.free.talk.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityCallHistoryBinding;
import databinding.ItemCallHistoryBinding;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.app.base.BaseApp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.beans.CallHistoryList;
import link.zhidou.zdlibrary.component.ActivityUtils;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdwidget.popup.SimpleEditDialog;
import link.zhidou.zdwidget.popup.SimpleMsgDialog;

import app.ui.ToastUtils;

import app.call2.DateUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class CallHistoryActivity extends BaseActivity implements View.OnClickListener {
    public ActivityCallHistoryBinding binding;
    public HistoryAdapter adapter;
    /**
     * Backing list for HistoryAdapter: the adapter reads its size and rows directly, so any add or
     * remove here must be paired with a notify call or the view and data fall out of step.
     */
    public final List<CallHistoryList> callHistories = new ArrayList<>();
    public String pendingName = null;
    /**
     * While true, a back press leaves this mode and rebinds the rows instead of closing the
     * screen; clearing the list, deleting the last row and a successful rename all reset it.
     */
    public boolean selectionMode = false;
    public int selectedPosition = -1;

    /**
     * The screen is started only when it is not already in the foreground, so repeated calls do
     * not stack copies of it.
     */
    public static void start(Context context) {
        if (!ActivityUtils.isForeground(context, CallHistoryActivity.class.getName())) {
            context.startActivity(new Intent(context, CallHistoryActivity.class));
        }
    }

    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme), false);
        binding = ActivityCallHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // Until the load finishes, the loading and empty views show and the list is hidden;
        // onHistoryLoaded picks list or empty view, and both final callbacks hide the loading
        // view.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.contentList.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        // loadData emits the stored records and flatMap hands them to onHistoryLoaded; the Single
        // it returns (a trim result or 0) is what onInitDataDeleted receives.
        addDisposable(
                CallHistoryList.loadData("CALL_HISTORY_LIST")
                        .flatMap(this::onHistoryLoaded)
                        .subscribe((o) -> onInitDataDeleted(o), (e) -> onInitDataError(e))
        );
    }

    @Override
    public void initView() {
        binding.topFab.setOnClickListener(this);
        binding.bottomFab.setOnClickListener(this);
        // When scrolling stops, the two buttons swap so that only one is shown at a time, based on
        // whether the first row is on screen.
        binding.contentList.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //newState: 0代表停止滚动，1代表正在滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findViewByPosition returns null when row 0 is not laid out, which means the
                    // list has scrolled away from the top.
                    View v = recyclerView.getLayoutManager().findViewByPosition(0);
                    if (v != null) {
                        if (binding.topFab.getVisibility() == View.VISIBLE) {
                            binding.topFab.setVisibility(View.INVISIBLE);
                        }
                        binding.bottomFab.setVisibility(View.VISIBLE);
                    } else {
                        // The swap happens only if the top button is currently invisible, so an
                        // already matching state is left alone.
                        if (binding.topFab.getVisibility() == View.INVISIBLE) {
                            binding.topFab.setVisibility(View.VISIBLE);
                            binding.bottomFab.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    if (binding.contentList.canScrollVertically(-1)) {
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        binding.backImage.setOnClickListener(this);
        binding.exportImage.setOnClickListener(this);
        binding.contentList.setVerticalScrollBarEnabled(false);
        binding.contentList.setHorizontalScrollBarEnabled(false);
        // The adapter has no list of its own; it reads callHistories of this activity.
        adapter = new HistoryAdapter();
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        binding.contentList.setAdapter(adapter);
    }


    @Override
    public void disposeAll() {
        super.disposeAll();
    }

    @Override
    public void onBackPressed() {
        // With rows present, the first back press only leaves selection mode and rebinds every
        // row; a second back press, or one with no rows, closes the screen.
        if (selectionMode && adapter.getItemCount() > 0) {
            selectionMode = false;
            adapter.notifyItemRangeChanged(0, callHistories.size());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backImage) {
            finish();
        } else if (v == binding.exportImage) {
            showClearDialog();
        } else if (v == binding.topFab) {
            binding.contentList.smoothScrollToPosition(0);
        } else if (v == binding.bottomFab && callHistories.size() > 0) {
            binding.contentList.smoothScrollToPosition(callHistories.size() - 1);
        }
    }


    public final void showClearDialog() {
        // With no records there is nothing to clear, so no dialog is shown.
        if (callHistories.size() <= 0) return;
        new SimpleMsgDialog(this)
                .setMessage(R.string.delete_record_prompt)
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.common_confirm, this::clearHistory)
                .show();
    }

    /**
     * The clear runs asynchronously while the dialog closes at once; rows are removed only in
     * onClearSuccess, so after a failed clear the list still shows them.
     */
    public final void clearHistory(DialogInterface dialog, int which) {
        addDisposable(
                CallHistoryList.clear("CALL_HISTORY_LIST")
                        .subscribe((i) -> onClearSuccess(i), (e) -> onClearError(e))
        );
        dialog.dismiss();
    }

    /**
     * Returns the follow-up step of the load chain. The inserted range starts at 0 because the
     * list is empty before this first load.
     */
    public final SingleSource<Integer> onHistoryLoaded(List<CallHistoryList> record) throws Exception {
        logClassName("vagueLoad--CallHistoryList " + record.toString());
        logClassName("CallHistoryList data size " + record.size());
        if (record.size() > 0) {
            binding.contentList.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            binding.contentList.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
        SingleSource next;
        if (record.size() > 1000) {
            // Keeps the last 1000 records in the order returned: with 1500 records, subList(500,
            // 1500) is kept, and the record at index 500 becomes callHistories.get(0).
            callHistories.addAll(record.subList(record.size() - 1000, record.size()));
            adapter.notifyItemRangeInserted(0, callHistories.size());
            // The store is asked to drop data older than the createTime of the first kept record,
            // so that it matches the trimmed list.
            next = CallHistoryList.deleteTimeBefore(callHistories.get(0).createTime, "CALL_HISTORY_LIST");
        } else {
            callHistories.addAll(record);
            adapter.notifyItemRangeInserted(0, callHistories.size());
            // With nothing to trim, the chain still emits 0, so onInitDataDeleted runs and hides
            // the loading view.
            next = Single.just(0);
        }
        return next;
    }

    public final void onClearSuccess(Integer i) throws Exception {
        // The count is taken before clearing because notifyItemRangeRemoved needs the old size.
        int c = callHistories.size();
        callHistories.clear();
        adapter.notifyItemRangeRemoved(0, c);
        binding.contentList.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    public final void onClearError(Throwable e) throws Exception {
        e.printStackTrace();
        logClassName("clear error : " + LogUtils.getCause(e));
    }

    /**
     * Receives the trim result from deleteTimeBefore, or 0 when no trim was needed.
     */
    public final void onInitDataDeleted(Object o) throws Exception {
        logClassName("initData deleted " + o);
        binding.loadingLayout.setVisibility(View.GONE);
    }

    public final void onInitDataError(Throwable e) throws Exception {
        logClassName("initData load failed : \n" + LogUtils.getCause(e));
        binding.loadingLayout.setVisibility(View.GONE);
    }


    public class HistoryAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<HistoryViewHolder> {
        @NonNull
        @Override
        public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_call_history_item, parent, false);
            return new HistoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            return callHistories.size();
        }
    }

    /**
     * Binds one record row and handles its tap, rename and delete actions; item is reset on each
     * bind, so the handlers always act on the record this holder currently shows.
     */
    public class HistoryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final ItemCallHistoryBinding binding;
        public CallHistoryList item;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemCallHistoryBinding.bind(itemView);
            binding.itemLayout.setOnClickListener(this);
            binding.itemLayout.setOnLongClickListener(this);

            binding.deleteImage.setOnClickListener(this);
            binding.renameImage.setOnClickListener(this);
        }

        private void bindData(int position) {
            item = callHistories.get(position);
            binding.nameText.setText(item.voiceName);
            // Formats the span between createTime and endTime as minutes and seconds; for example,
            // d = 125000 ms gives "02:05".
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.getDefault());
            // The value is a duration, not a point in time, so no zone offset may be added
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            binding.createTimeText.setText(DateUtils.formatDate(item.createTime));
            long d = item.endTime - item.createTime;
            binding.durationText.setText("" + sdf.format(d));
        }

        @Override
        public void onClick(View v) {
            // When a swipe menu is open, a tap only closes it; the details screen opens only from
            // a closed state.
            if (v == binding.itemLayout) {
                if (CallHistoryActivity.this.binding.contentList.isSwipeOpen()) {
                    CallHistoryActivity.this.binding.contentList.closeSwipe();
                } else {
                    CallHistoryDetailsActivity.launch(CallHistoryActivity.this, item, 0);
                }
            } else if (v == binding.renameImage) {
                // The rename dialog starts with the current name and allows at most 30 characters.
                new SimpleEditDialog(CallHistoryActivity.this)
                        .setMaxLength(30)
                        .setMessage(R.string.common_save)
                        .setContentText(item.getVoiceName())
                        .setHintText(R.string.common_edt_input_file_name_hint)
                        .setNegativeButton(R.string.common_cancel, (dialog, s) -> dialog.dismiss())
                        .setPositiveButton(R.string.common_confirm, this::onRenameConfirm)
                        .show();
            } else if (v == binding.deleteImage) {
                // The position is taken before removal because notifyItemRemoved needs the index
                // the row had; the row leaves the list at once, and a failed store delete is only
                // logged in onDeleteError.
                int c = callHistories.indexOf(item);
                callHistories.remove(item);
                addDisposable(
                        CallHistoryList.deleteAData(item.voiceName)
                                .subscribe((i) -> {
                                }, (e) -> onDeleteError(e))
                );
                if (callHistories.size() <= 0) {
                    CallHistoryActivity.this.binding.emptyLayout.setVisibility(View.VISIBLE);
                    selectionMode = false;
                }
                adapter.notifyItemRemoved(c);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so it does not also fire as a click.
            return true;
        }

        /**
         * Empty or duplicate input shows a toast and leaves the dialog open for another try.
         */
        public final void onRenameConfirm(SimpleEditDialog dialog, String text) {
            // The input is trimmed and each hyphen becomes an underscore: " call-1 " becomes
            // "call_1".
            String newName = text.trim().replaceAll("-", "_");
            if (TextUtils.isEmpty(newName)) {
                ToastUtils.showShortToast(CallHistoryActivity.this, R.string.common_edt_input_file_name_hint);
                return;
            }
            if (CallHistoryList.isDuplicateData(newName)) {
                ToastUtils.showShortToast(CallHistoryActivity.this, R.string.name_presence_prompt);
                return;
            }
            // The record is captured now so the success callback renames this record even if the
            // holder is rebound to another row in the meantime.
            CallHistoryList target = item;
            addDisposable(
                    CallHistoryList.updateAData(newName, target.id)
                            .subscribe((i) -> onRenameSuccess(target, newName), (e) -> onRenameError(e))
            );
            dialog.dismiss();
        }

        /**
         * The new name is applied to the renamed record only after the stored update succeeds.
         */
        public final void onRenameSuccess(CallHistoryList target, String newName) {
            selectionMode = false;
            target.voiceName = newName;
            int p = callHistories.indexOf(target);
            if (p >= 0) {
                // Rebinds the renamed row and every row after it; p is -1 when the record was
                // deleted before the update finished, and then nothing is redrawn.
                adapter.notifyItemRangeChanged(p, callHistories.size() - p);
            }
            // The application context is used because the toast can show after the dialog and row
            // have gone.
            ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.common_save_success);
        }

        public final void onRenameError(Throwable e) throws Exception {
            e.printStackTrace();
            logClassName("clear error : " + LogUtils.getCause(e));
        }

        public final void onDeleteError(Throwable e) throws Exception {
            e.printStackTrace();
            logClassName("clear error : " + LogUtils.getCause(e));
        }
    }
}
