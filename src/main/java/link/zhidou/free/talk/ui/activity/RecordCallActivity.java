/*
 * Shows a paged list of the logged-in device's call log entries, each rendered as a video call
 * with its start time and duration. initData loads the first page and switches between the list
 * and an empty layout. Scrolling to the bottom loads further pages through loadNextPage and
 * loadPage, which append to the shared records list behind CallLogAdapter. pageLoading allows one
 * paging request at a time, and pageIndex is rolled back when a page is empty or fails. Tapping a
 * row stores its position in selectedPosition and rebinds every row.
 */
package link.zhidou.free.talk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.devicetoken.DeviceTokenManager;
import app.ui.ToastUtils;
import app.ui.binding.ActivityRecordCallBinding;
import app.ui.binding.ActivityRecordCallItemBinding;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appdata.bean.PaginationQueryLogsBean;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.zdlibrary.component.ActivityUtils;

public class RecordCallActivity extends BaseActivity implements View.OnClickListener {

    public ActivityRecordCallBinding binding;
    public CallLogAdapter adapter;
    public final List<PaginationQueryLogsBean.RecordsDTO> records = new ArrayList<>();
    /**
     * Last page number requested, starting at 1. It is sent to the server as a decimal string.
     */
    public int pageIndex = 1;
    /**
     * Rows asked for in each request, for the first page and every later one.
     */
    public int pageSize = 10;
    /**
     * True while a request is outstanding. loadNextPage returns early while it is set.
     */
    private boolean pageLoading = false;
    public boolean editMode = false;
    /**
     * Adapter position of the last tapped row, starting at 0.
     */
    public int selectedPosition = 0;

    /**
     * Launches the screen only when ActivityUtils.isForeground reports it is not already in front.
     */
    public static void start(Context context) {
        if (!ActivityUtils.isForeground(context, RecordCallActivity.class.getName())) {
            context.startActivity(new Intent(context, RecordCallActivity.class));
        }
    }

    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme), false);
        binding = ActivityRecordCallBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        DeviceLoginResp deviceLoginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        if (null == deviceLoginResp) {
            return;
        }

        binding.clytLoading.setVisibility(View.VISIBLE);
        pageLoading = true;
        // Requests the first page with both the page number and the size converted to strings. The
        // call runs on the IO scheduler and the callbacks on the main thread.
        addDisposable(DeviceTokenManager.getInstance(BaseApp.getAppContext())
                .requestLogs(deviceLoginResp, String.valueOf(pageIndex), String.valueOf(pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaginationQueryLogsBean>() {
                    @Override
                    public void accept(PaginationQueryLogsBean paginationQueryLogsBean) throws Exception {
                        logClassName(paginationQueryLogsBean.toString());
                        List<PaginationQueryLogsBean.RecordsDTO> recordsDTO = paginationQueryLogsBean.getRecords();
                        // An empty first page hides the list itself. A non-empty one is appended,
                        // and every current entry is reported as inserted starting at position 0.
                        if (recordsDTO.size() == 0) {
                            binding.rvContent.setVisibility(View.GONE);
                        } else {
                            records.addAll(recordsDTO);
                            adapter.notifyItemRangeInserted(0, records.size());
                        }
                        binding.clytLoading.setVisibility(View.GONE);
                        // The empty layout is keyed on this response alone, so it shows only when
                        // the first page had no rows.
                        binding.clytEmpty.setVisibility(recordsDTO.size() > 0 ? View.GONE : View.VISIBLE);
                        pageLoading = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logClassName(throwable.toString());
                        // A failed first load is shown the same way as an empty one, with the list
                        // hidden and the empty layout shown.
                        binding.rvContent.setVisibility(View.GONE);
                        binding.clytEmpty.setVisibility(View.VISIBLE);
                        binding.clytLoading.setVisibility(View.GONE);
                        pageLoading = false;
                    }
                }));
    }

    @Override
    public void initView() {
        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // No flag check is made here because loadNextPage skips the call while pageLoading
                // is set.
                if (isScrolledToBottom(recyclerView)) {
                    loadNextPage();
                }
            }
        });
    }

    @Override
    public void initListener() {
        binding.llytBack.setOnClickListener(this);
        binding.ivExport.setOnClickListener(this);

        adapter = new CallLogAdapter();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void disposeAll() {
        super.disposeAll();
    }

    /**
     * True once offset plus visible extent reaches the scroll range. For example, offset 400 plus
     * extent 800 against range 1200 is true, and offset 399 is false.
     */
    public boolean isScrolledToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int scrollRange = recyclerView.computeVerticalScrollRange();
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        return verticalScrollOffset + scrollExtent >= scrollRange;
    }

    @Override
    public void onClick(View v) {
        if(v == binding.llytBack) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Puts the page counter back to 1 after the activity's own teardown has run.
        pageIndex = 1;
    }

    /**
     * Skips the call while a request is in flight; otherwise it pre-increments pageIndex. For
     * example, with pageIndex 2, page "3" is requested, and an empty or failed reply brings
     * pageIndex back to 2 so that page 3 is retried.
     */
    private void loadNextPage() {
        if (pageLoading) {
            return;
        }
        loadPage(String.valueOf(++pageIndex));
    }

    /**
     * Takes the page number as the string sent in the request. Unlike initData, it reports an
     * empty page with a toast and leaves the empty layout alone.
     */
    public final void loadPage(String page) {
        DeviceLoginResp deviceLoginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        if (null == deviceLoginResp) {
            return;
        }
        binding.clytLoading.setVisibility(View.VISIBLE);
        pageLoading = true;

        addDisposable(DeviceTokenManager.getInstance(BaseApp.getAppContext())
                .requestLogs(deviceLoginResp, page, String.valueOf(pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaginationQueryLogsBean>() {
                    @Override
                    public void accept(PaginationQueryLogsBean paginationQueryLogsBean) throws Exception {
                        logClassName(paginationQueryLogsBean.toString());
                        List<PaginationQueryLogsBean.RecordsDTO> data = paginationQueryLogsBean.getRecords();
                        if (data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                records.add(data.get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(MApp.getInstance(), getString(R.string.no_data));
                            --pageIndex;
                        }
                        binding.clytLoading.setVisibility(View.GONE);
                        pageLoading = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logClassName(throwable.toString());
                        // A failed page is rolled back just like an empty one, so the next bottom
                        // scroll asks for the same page.
                        --pageIndex;
                        binding.clytLoading.setVisibility(View.GONE);
                        pageLoading = false;
                    }
                }));
    }

    /**
     * Adapter over the activity's records list. Every row uses the same item layout.
     */
    public class CallLogAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<CallLogViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull CallLogViewHolder holder, int position) {
            holder.bindData(position);
        }

        @NonNull
        @Override
        public CallLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_record_call_item, parent, false);
            return new CallLogViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }

    /**
     * Binds one call log entry into the item layout. The holder listens for clicks and long clicks
     * on the row content and for clicks on the three option icons.
     */
    public class CallLogViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final ActivityRecordCallItemBinding binding;
        public PaginationQueryLogsBean.RecordsDTO record;

        public CallLogViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ActivityRecordCallItemBinding.bind(itemView);
            binding.clytContent.setOnClickListener(this);
            binding.clytContent.setOnLongClickListener(this);
            binding.ivOptCancel.setOnClickListener(this);
            binding.ivOptClear.setOnClickListener(this);
            binding.ivOptDelete.setOnClickListener(this);
        }

        private void bindData(int position) {
            record = records.get(position);
            binding.tvName.setText(getString(R.string.calls_video_call));
            // A new formatter is built on every bind using the device's default locale. startTime
            // is passed to Date as milliseconds since the epoch and is shown in the device's time
            // zone.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            binding.tvDate.setText(sdf.format(new Date(record.getStartTime())));
            // The raw duration value gets an S suffix, so 42 shows as 42S.
            binding.tvDuration.setText(record.getDuration() + "S");
            binding.clytOpt.setVisibility(editMode ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (v == binding.clytContent) {
                // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while the
                // row's position is pending a layout, and that value is then stored.
                // notifyDataSetChanged then rebinds every row.
                selectedPosition = getAdapterPosition();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so the click listener does not also fire for
            // it.
            return true;
        }
    }

}
