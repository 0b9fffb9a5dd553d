/*
 * Lists the saved free-translation records stored under the "RECORD_FREE_TRANSLATE" key. The user
 * can clear them all, delete or rename a single entry, or open one in RecordPlayBackActivity.
 * Records load asynchronously into the shared records list, which RecordAdapter reads by position;
 * above 1000 loaded rows only the last 1000 are kept and the store is trimmed by creation time.
 * Item actions in RecordViewHolder change the store and the records list, then notify the adapter
 * with matching positions. Loading, empty and list views are toggled by hand as data arrives or is
 * removed, and a floating button scrolls back to the top.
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

import app.call2.DateUtils;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.app.base.BaseApp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.beans.FreeTransResultRecordBean;
import link.zhidou.free.talk.beans.TransResultBean;
import link.zhidou.zdlibrary.component.ActivityUtils;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdwidget.popup.SimpleEditDialog;
import link.zhidou.zdwidget.popup.SimpleMsgDialog;

import app.ui.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.ui.binding.ActivityRecordFreeBinding;
import app.ui.binding.RecordItemBinding;

public class RecordFreeActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Backing list for RecordAdapter; each add, remove or clear here is followed by an adapter
     * notify call with the same positions, which RecyclerView needs to keep its rows consistent
     * with the data.
     */
    public final List<FreeTransResultRecordBean> records = new ArrayList<>();
    public RecordAdapter recordAdapter;

    public String selectedName = null;
    public List<TransResultBean> transResults = new ArrayList<>();
    public int selectedIndex = -1;
    public float startX = 0, startY = 0;
    public int clickedPosition = 0;

    public boolean hasPendingSync = false;
    public boolean busy = false;
    public ActivityRecordFreeBinding binding;

    /**
     * Launches the screen only when it is not already in the foreground, so repeated calls do not
     * stack copies.
     */
    public static void start(Context context){
        if (!ActivityUtils.isForeground(context,RecordFreeActivity.class.getName())) {
            Intent intent = new Intent(context, RecordFreeActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Positive button of the clear-all dialog: the store clear runs asynchronously and the local
     * list is emptied only in onClearAllDone, so if the clear fails the rows stay on screen; the
     * dialog closes at once without waiting.
     */
    private void clearAllRecords(DialogInterface dialog, int which) {

        addDisposable(FreeTransResultRecordBean.clear("RECORD_FREE_TRANSLATE").subscribe(this::onClearAllDone,this::onClearAllFailed));
        dialog.dismiss();
    }

    /**
     * 删除对话框的取消
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * flatMap step of the load chain: picks list or empty view, fills records and returns the
     * Single for the next step. Example: 1200 rows give subList(200, 1200), the last 1000, plus a
     * store trim; 10 rows are all kept and Single.just(0) is returned. The insert range starts at
     * 0 on the assumption that records was empty.
     */
    private SingleSource<Integer> onRecordsLoaded(List<FreeTransResultRecordBean> list) throws Exception {
        logClassName("vagueLoad--FreeTransResultRecordBean " + list.toString());
        logClassName("FreeTransResultRecordBean data size " + list.size());

        if (list.size() > 0) {
            binding.rvContent.setVisibility(View.VISIBLE);
            binding.clytEmpty.setVisibility(View.GONE);
        } else {
            binding.rvContent.setVisibility(View.GONE);
            binding.clytEmpty.setVisibility(View.VISIBLE);
        }

        if (list.size() > 1000) {
            records.addAll(list.subList(list.size() - 1000, list.size()));
            recordAdapter.notifyItemRangeInserted(0, records.size());

            // The first kept row's createTime is the cut-off passed to deleteTimeBefore, and that
            // Single's result flows on to onInitDeleteDone.
            return  FreeTransResultRecordBean.deleteTimeBefore(records.get(0).createTime, "RECORD_FREE_TRANSLATE");

        }

        records.addAll(list);
        recordAdapter.notifyItemRangeInserted(0, records.size());

        return  Single.just(0);
    }

    /**
     * Success end of the load chain; data is the Integer from the Single returned by
     * onRecordsLoaded (0 when nothing was trimmed).
     */
    private void onInitDeleteDone(Object data) throws Exception {
        logClassName("initData deleted " + data);
        binding.clytLoading.setVisibility(View.GONE);
    }

    /**
     * Failures from loading or from the trim both land here, and the loading view is hidden so the
     * screen does not stay on it.
     */
    private void onInitLoadFailed(Throwable e) throws Exception {
        logClassName("initData load failed : \n" + LogUtils.getCause(e));
        binding.clytLoading.setVisibility(View.GONE);
    }


    /**
     * 确定清空全部录音
     */
    private void showDeleteConfirm() {
        // With no rows there is nothing to clear, so no dialog is shown.
        if (records.size() <= 0) {
            return;
        }
        new SimpleMsgDialog(this)
                .setMessage(R.string.delete_record_prompt)
                .setNegativeButton(R.string.common_cancel, RecordFreeActivity::dismissDialog)
                .setPositiveButton(R.string.common_confirm, this::clearAllRecords)
                .show();
    }


    /**
     * 清空数据成功
     */
    private void onClearAllDone(Integer data) throws Exception {
        // The count is saved before clearing because notifyItemRangeRemoved needs the old size.
        int size = records.size();
        records.clear();

        recordAdapter.notifyItemRangeRemoved(0, size);

        binding.rvContent.setVisibility(View.GONE);
        binding.clytEmpty.setVisibility(View.VISIBLE);
    }

    private void onClearAllFailed(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        logClassName("clear error : " + LogUtils.getCause(throwable));
    }


    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme),false);
        binding = ActivityRecordFreeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // Starts with the loading overlay and empty view shown and the list hidden until
        // onRecordsLoaded picks one of them.
        binding.clytLoading.setVisibility(View.VISIBLE);
        binding.rvContent.setVisibility(View.GONE);
        binding.clytEmpty.setVisibility(View.VISIBLE);



        // Chain: loadData, then onRecordsLoaded (fill and maybe trim), then onInitDeleteDone or
        // onInitLoadFailed; the subscription goes through addDisposable. onRecordsLoaded touches
        // binding and recordAdapter, so both must exist before the result arrives.
        addDisposable(FreeTransResultRecordBean.loadData("RECORD_FREE_TRANSLATE")
                .flatMap(this::onRecordsLoaded)
                .subscribe(this::onInitDeleteDone,this::onInitLoadFailed));
    }

    @Override
    public void initView() {

        binding.floatingActionButtonTop.setOnClickListener(this);
        binding.rvContent.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Checked only when scrolling stops: findViewByPosition(0) returns a view only
                // while row 0 is laid out, so the button hides at the top and shows once the first
                // row has left the screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View topView = recyclerView.getLayoutManager().findViewByPosition(0);
                    if (topView != null) {
                        if (binding.floatingActionButtonTop.getVisibility() == View.VISIBLE) {
                            binding.floatingActionButtonTop.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (binding.floatingActionButtonTop.getVisibility() == View.INVISIBLE) {
                            binding.floatingActionButtonTop.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(this);
        binding.ivExport.setOnClickListener(this);
        recordAdapter = new RecordAdapter();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(recordAdapter);
    }

    @Override
    public void disposeAll() {
        super.disposeAll();
    }


    @Override
    public void onClick(View view) {
        if (view == binding.ivBack) {
            finish();
        }else if (view == binding.ivExport) {
            showDeleteConfirm();
        }else if (view == binding.floatingActionButtonTop) {
            binding.rvContent.smoothScrollToPosition(0);
        }
    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, cast to 28.
     */
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5);
    }



    /**
     * 录音记录列表项
     */
    public class RecordViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public FreeTransResultRecordBean record;
        public final RecordItemBinding binding;

        public RecordViewHolder(@NonNull View view) {
            super(view);
            binding = RecordItemBinding.bind(view);
            binding.itemLayout.setOnClickListener(this);
            binding.itemLayout.setOnLongClickListener(this);
            binding.deleteIcon.setOnClickListener(this);
            binding.editIcon.setOnClickListener(this);
        }

        /**
         * Caches the record for this holder's click handlers. The duration in milliseconds is
         * formatted as "mm:ss" in UTC so no time-zone offset is added; for example 125000 ms shows
         * "02:05".
         */
        private void bindData(int position) {
            record = records.get(position);
            binding.nameText.setText(record.voiceName + ".txt");
            SimpleDateFormat dateFormat=new SimpleDateFormat("mm:ss", Locale.getDefault());
            dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            binding.dateText.setText(DateUtils.formatDate(record.createTime));
            long duration = record.endTime - record.createTime;
            binding.durationText.setText(""+dateFormat.format(duration));
        }


        /**
         * 短按跳转到播放回放详情界面
         */
        @Override
        public void onClick(View v) {


            // Row tap: if a swipe menu is open the tap only closes it; otherwise playback opens
            // with the record and its adapter position, which is also kept in the activity-wide
            // clickedPosition.
            if (v == binding.itemLayout) {
                clickedPosition = getAdapterPosition();
                if (RecordFreeActivity.this.binding.rvContent.isSwipeOpen()){
                    RecordFreeActivity.this.binding.rvContent.closeSwipe();
                }else {
                    RecordPlayBackActivity.start(RecordFreeActivity.this, record, clickedPosition);
                }

                recordAdapter.notifyDataSetChanged();
            } else if (v == binding.deleteIcon) {
                busy = false;
                // The index is taken before removal because notifyItemRemoved needs the row's old
                // position; the row leaves the list before the store answers, and onDeleteError
                // only logs.
                int position = records.indexOf(record);
                records.remove(record);
                addDisposable(FreeTransResultRecordBean.deleteAData(record.voiceName).subscribe(this::onDeleteSuccess,this::onDeleteError));
                // Once the last row is gone the empty view is shown.
                if (records.size() <= 0) {
                    RecordFreeActivity.this.binding.clytEmpty.setVisibility(View.VISIBLE);
                    busy = false;
                }
                recordAdapter.notifyItemRemoved(position);
            } else if (v == binding.editIcon) {
                busy = false;
                clickedPosition = getAdapterPosition();
                // Rename dialog prefilled with the current name and limited to 30 characters;
                // confirmation goes to onRenameConfirmed and cancel only dismisses.
                new SimpleEditDialog(RecordFreeActivity.this)
                        .setMaxLength(30)
                        .setMessage(R.string.common_save)
                        .setContentText(record.getVoiceName())
                        .setHintText(R.string.common_edt_input_file_name_hint)
                        .setNegativeButton(R.string.common_cancel, RecordViewHolder::dismissEditDialog)
                        .setPositiveButton(R.string.common_confirm, this::onRenameConfirmed)
                        .show();
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return true;
        }


        /**
         * 重命名的对话框取消
         */
        private static void dismissEditDialog(SimpleEditDialog dialog, String content) {
            dialog.dismiss();
        }

        /**
         * Normalises the input before checking: " my-file " becomes "my_file". An empty result or
         * a name already in the store shows a toast and returns with the dialog still open;
         * otherwise the update starts and the dialog closes without waiting for it.
         */
        private void onRenameConfirmed(SimpleEditDialog dialog, String content) {
            content = content.trim().replaceAll("-", "_");
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShortToast(RecordFreeActivity.this, R.string.common_edt_input_file_name_hint);
                return;
            }
            if (FreeTransResultRecordBean.isDuplicateData(content)) {
                ToastUtils.showShortToast(RecordFreeActivity.this, R.string.name_presence_prompt);
                return;
            }

            final String finalContent = content;

            addDisposable(FreeTransResultRecordBean.updateAData(finalContent, record.id)
                    .subscribe(integer -> onRenameSuccess(finalContent,integer),this::onRenameError));

            dialog.dismiss();
        }

        /**
         * The in-memory name changes only after the store update succeeds; the refresh uses
         * clickedPosition, which the edit tap set when the dialog opened.
         */
        private void onRenameSuccess(String name,Integer data) throws Exception {
            busy = false;
            record.voiceName = name;
            recordAdapter.notifyItemRangeChanged(clickedPosition, records.size());
            recordAdapter.notifyItemChanged(clickedPosition);
            ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.common_save_success);
        }

        private void onRenameError(Throwable throwable) throws Exception {
            throwable.printStackTrace();
            logClassName("clear error : " + LogUtils.getCause(throwable));
        }


        private void onDeleteSuccess(Integer integer) throws Exception {

        }

        private void onDeleteError(Throwable throwable)throws Exception{
            throwable.printStackTrace();
            logClassName("clear error : " + LogUtils.getCause(throwable));
        }
    }

    /**
     * 录音记录适配器
     */
    public class RecordAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<RecordViewHolder> {

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_record_free_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            // The count is read straight from records, so it changes as soon as that list does,
            // before any notify call.
            return records.size();
        }

    }

    /**
     * 获取指定位置的条目视图
     */
    public final View findItemView(RecyclerView recyclerView, int pos) {
        // If pos falls within the attached children, counted from the first child's adapter
        // position, the child is indexed directly; otherwise the layout manager is asked, which
        // may return null. Example: first child at position 5 with 8 children covers 5 to 12, so
        // pos 7 returns getChildAt(2). With no children firstPos is NO_POSITION (-1), the range is
        // empty and the layout manager is used.
        int firstPos = recyclerView.getChildCount() > 0 ? recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) : RecyclerView.NO_POSITION;
        int lastPos = firstPos + recyclerView.getChildCount() - 1;
        if (pos >= firstPos && pos <= lastPos) {
            return recyclerView.getChildAt(pos - firstPos);
        } else {
            return recyclerView.getLayoutManager().findViewByPosition(pos);
        }
    }

}
