/*
 * Shows the transcript of one call record as a list of original/translated text pairs, and can
 * export the record to a text file and share it. The record does not come through Intent extras
 * but through static fields set by launch, which initListener reads. The start method opens the
 * screen without setting them, so launchRecord keeps whatever an earlier launch stored, or null.
 * initListener parses the record's JSON into textBeans for TextAdapter, which sizes text with the
 * preference value read in initData. Export writes the file on an IO thread and shares it from the
 * main thread.
 */
package link.zhidou.free.talk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityCallHistoryDetailsBinding;
import app.ui.binding.CallTransRightResultBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.appdata.bean.BaseResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.beans.CallHistoryList;
import link.zhidou.translate.engine.Language;
import link.zhidou.zdlibrary.component.ActivityUtils;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;

import app.call2.RecordFileUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class CallHistoryDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The static fields carry the record from launch to the new activity; they keep their values
     * after it finishes, until the next launch.
     */
    public static Context launchContext;
    public static CallHistoryList launchRecord;
    public static int launchPosition;
    public ActivityCallHistoryDetailsBinding binding;
    public TextAdapter adapter;
    public boolean isLoaded = false;
    /**
     * Text size in sp used for every transcript row; 18 unless the FONT_SIZE preference holds
     * another value.
     */
    public int fontSize = 18;
    public List<CallHistoryList.TextBean> textBeans = new ArrayList<>();

    public static void start(Context context) {
        if (!ActivityUtils.isForeground(context, CallHistoryDetailsActivity.class.getName())) {
            context.startActivity(new Intent(context, CallHistoryDetailsActivity.class));
        }
    }

    /**
     * Stores the record in the static fields before starting the screen, because that is the only
     * way the activity receives it.
     */
    public static void launch(Context context, CallHistoryList r, int position) {
        launchContext = context.getApplicationContext();
        launchRecord = r;
        launchPosition = position;
        context.startActivity(new Intent(context, CallHistoryDetailsActivity.class));
    }

    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme), false);
        binding = ActivityCallHistoryDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        if (launchRecord != null) {
            String srcLang = launchRecord.origLanguage;
            String trgLang = launchRecord.transLanguage;
            String json = launchRecord.getTextBeanString();
            binding.tvTitle.setText(launchRecord.getVoiceName());
            // The left label shows the record's translation language and the right label its
            // original language.
            binding.tvLeft.setText(Language.valueOf(trgLang).resIdDesc);
            binding.tvRight.setText(Language.valueOf(srcLang).resIdDesc);
            // A TypeToken is needed so Gson builds a List of TextBean rather than untyped maps.
            List<CallHistoryList.TextBean> data = BaseResp.getGson()
                    .fromJson(json, new com.google.gson.reflect.TypeToken<List<CallHistoryList.TextBean>>() {
                    }.getType());
            // The adapter is notified only when the JSON yielded at least one entry.
            if (data.size() > 0) {
                textBeans.addAll(data);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(this);
        binding.ivExport.setOnClickListener(this);

        fontSize = SPUtils.getInt(this, "FONT_SIZE", 18);
        adapter = new TextAdapter();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(adapter);
    }

    @Override
    public void disposeAll() {
        super.disposeAll();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivBack) {
            finish();
        } else if (view == binding.ivExport) {
            saveFile();
        }
    }

    /**
     * The export file name comes from the current time; writing runs on the IO scheduler and the
     * result is delivered on the main thread, where the share chooser can be started.
     */
    public final void saveFile() {
        File file = RecordFileUtils.createExportFile(MApp.getInstance(),
                System.currentTimeMillis(), "Name");
        addDisposable(
                Single.<File>create((e) -> writeToFile(file, e))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((f) -> onSaveSuccess(f), (e) -> onSaveError(e))
        );
    }

    /**
     * Static, and reads the record from launchRecord rather than from the activity.
     * try-with-resources closes the stream before success is signalled; if the write throws,
     * Single.create passes the error on and onSaveError runs instead.
     */
    public static void writeToFile(File file, SingleEmitter<File> e) throws Exception {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // The text is encoded with the platform default charset.
            fos.write(RecordFileUtils.toExportText(MApp.getInstance(), launchRecord).getBytes());
        }
        e.onSuccess(file);
    }

    public final void onSaveSuccess(File f) throws Exception {
        logClassName("handleSave save success");
        shareFile(f);
    }

    public final void onSaveError(Throwable e) throws Exception {
        logClassName("handleSave save file failed : " + LogUtils.getCause(e));
    }

    public final void shareFile(File file) {
        String PROVIDER = MApp.getInstance().getPackageName() + ".fileprovider";
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(MApp.getInstance(),
                    PROVIDER, file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/octet-stream");
        try {
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(Intent.createChooser(intent, "FreeRecordPlayTrans_" +
                    binding.tvTitle.getText()));
        } catch (Exception e) {
            // If starting the chooser throws, the share is tried once more with a mailto: data URI
            // and the same attachment; an error on that second try is not caught.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(Intent.createChooser(intent, "FreeRecordPlayTrans_" +
                    binding.tvTitle.getText()));
        }
    }

    /**
     * View type 0 (isLeft2Right) uses the left result layout and any other value uses the right
     * one. Both are bound through CallTransRightResultBinding, so both layouts need the view ids
     * that binding expects.
     */
    public class TextAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<TextAdapter.TextViewHolder> {

        @androidx.annotation.NonNull
        @Override
        public TextViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;
            TextViewHolder holder;
            if (viewType == 0) {
                view = inflater.inflate(R.layout.item_call_trans_left_result, parent, false);
            } else {
                view = inflater.inflate(R.layout.item_call_trans_right_result, parent, false);
            }
            holder = new TextViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull TextViewHolder holder, int position) {
            holder.bind(textBeans.get(position));

        }

        @Override
        public int getItemCount() {
            return textBeans.size();
        }

        @Override
        public int getItemViewType(int position) {
            return textBeans.get(position).isLeft2Right ? 0 : 1;
        }

        public class TextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            public final CallTransRightResultBinding binding;
            public CallHistoryList.TextBean textBean;

            public TextViewHolder(@androidx.annotation.NonNull View itemView) {
                super(itemView);
                binding = CallTransRightResultBinding.bind(itemView);
            }

            public void bind(CallHistoryList.TextBean textBean) {
                this.textBean = textBean;
                binding.tvOrigin.setText(textBean.origText);
                binding.tvTranslate.setText(this.textBean.transText);
                // The check view in the shared row layout is always hidden on this read-only
                // screen.
                binding.vCheck.setVisibility(View.GONE);

                // Sizes are given in sp, so fontSize scales with the user's font-scale setting.
                binding.tvOrigin.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                binding.tvTranslate.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            }
        }
    }
}
