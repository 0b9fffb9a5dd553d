/*
 * Shows the call translation log records fetched for the logged-in device as a vertical list, with
 * an empty-state layout when nothing comes back. createContentView inflates the binding, initData
 * attaches the RecordsAdapter and initListener starts the request. The callback appends to the
 * shared records list through adapter, so it relies on initData having set adapter before a result
 * arrives. Each row is bound from records by position and reads selectionMode to show or hide its
 * option bar.
 */
package link.zhidou.free.talk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.devicetoken.DeviceTokenManager;

import app.ui.binding.ActivityCallTranslationRecordsBinding;
import app.ui.binding.ActivityRecordCallItemBinding;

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
import link.zhidou.translate.engine.Language;
import link.zhidou.zdlibrary.component.ActivityUtils;

public class CallTranslationRecordsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The launch is skipped when ActivityUtils reports this activity as already in the foreground,
     * so repeated calls do not stack extra copies.
     */
    public static void start(Context context){
        if(!ActivityUtils.isForeground(context,CallTranslationRecordsActivity.class.getName())){
            context.startActivity(new Intent(context,CallTranslationRecordsActivity.class));
        }
    }

    public ActivityCallTranslationRecordsBinding binding;

    /**
     * Backing list for RecordsAdapter: the request callback appends to it, and the adapter reads
     * its size and its entries by position.
     */
    public final List<PaginationQueryLogsBean.RecordsDTO> records = new ArrayList<>();

    /**
     * Read in bindData to show or hide each row's option bar, so rows must be rebound after it
     * changes.
     */
    public boolean selectionMode = false;

    /**
     * Set from a tap on a row's content area.
     */
    public int selectedPosition = 0;

    public RecordsAdapter adapter;

    /**
     * Plain holder for one record's title, start time, language pair and three texts; the
     * three-argument constructor fills only the texts and leaves the other fields null.
     */
    public static class RecordInfo{
        public String title;
        public Long startTime;
        public Language fromLanguage;
        public Language toLanguage;

        public String sourceText;
        public String targetText;
        public String resultText;

        public RecordInfo() {
        }

        public RecordInfo(String sourceText, String targetText, String resultText) {
            this.sourceText = sourceText;
            this.targetText = targetText;
            this.resultText = resultText;
        }
    }

    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme),false);
        binding = ActivityCallTranslationRecordsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // The login response and the two string arguments go straight to requestLogs; the work
        // runs on the io scheduler and results are delivered on the main thread, so the callbacks
        // can touch the views.
        DeviceLoginResp device = MApp.getDeviceDelegate().getDeviceLoginResp();
        addDisposable(
            DeviceTokenManager.getInstance(BaseApp.getAppContext())
            .requestLogs(device,"1","2")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(bean -> {
                logClassName(bean.toString());
                // This local list shadows the field, so this.records is used below wherever the
                // field is meant.
                List<PaginationQueryLogsBean.RecordsDTO> records = bean.getRecords();
                if(records.size()==0){
                    binding.contentList.setVisibility(View.GONE);
                } else {
                    this.records.addAll(records);
                    // The insert is announced from index 0 across the field's whole size, then the
                    // list scrolls to its last entry.
                    adapter.notifyItemRangeInserted(0,this.records.size());
                    if(this.records.size()>0){
                        binding.contentList.scrollToPosition(this.records.size()-1);
                    }
                }
                // The empty layout is shown exactly when the fetched page had no records; a
                // non-empty page leaves the list's visibility unchanged.
                binding.emptyLayout.setVisibility(records.size()>0?View.GONE:View.VISIBLE);
            }, throwable -> {
                // Any failure is logged and the screen falls back to the empty state.
                logClassName(throwable.toString());
                binding.contentList.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            })
        );
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.backIcon.setOnClickListener(this);
        binding.exportIcon.setOnClickListener(this);

        adapter = new RecordsAdapter();
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        binding.contentList.setAdapter(adapter);
    }


    @Override
    public void disposeAll() {
        super.disposeAll();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here; it closes the screen.
        if(v == binding.backIcon){
            finish();
        }
    }



    /**
     * Item count follows records, and each row is inflated from activity_record_call_item without
     * attaching it to the parent.
     */
    public class RecordsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<RecordViewHolder> {

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecordViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.activity_record_call_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }

    public class RecordViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener{
        public final ActivityRecordCallItemBinding binding;
        public PaginationQueryLogsBean.RecordsDTO record;

        /**
         * The content area and the three option buttons all report to this holder's onClick.
         */
        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ActivityRecordCallItemBinding.bind(itemView);

            binding.clytContent.setOnClickListener(this);
            binding.clytContent.setOnLongClickListener(this);
            binding.ivOptCancel.setOnClickListener(this);
            binding.ivOptClear.setOnClickListener(this);
            binding.ivOptDelete.setOnClickListener(this);
        }

        /**
         * The title is a fixed string resource; startTime is treated as epoch milliseconds and
         * formatted in the default locale, and duration gets an "S" suffix, so 45 shows as "45S".
         */
        private void bindData(int position){
            record = records.get(position);
            binding.tvName.setText(getString(R.string.calls_video_call));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String formattedDate = simpleDateFormat.format(new Date(record.getStartTime()));
            binding.tvDate.setText(formattedDate);

            binding.tvDuration.setText(record.getDuration()+"S");


            binding.clytOpt.setVisibility(selectionMode?View.VISIBLE:View.GONE);
        }

        @Override
        public void onClick(View v) {
            // A tap on the content stores the row's adapter position and rebinds every row.
            if(v == binding.clytContent){
                selectedPosition = getAdapterPosition();
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * Returning true consumes the long press, so no click is delivered for it.
         */
        @Override
        public boolean onLongClick(View v) {
            return true;
        }
    }
}
