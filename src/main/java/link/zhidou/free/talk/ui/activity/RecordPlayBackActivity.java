/*
 * Shows one saved translation record: it plays the record's audio with a seek bar and elapsed and
 * total times, and lists its original and translated text pairs. It can also export the whole
 * record, or a single pair, to a file that is offered through a share chooser. start() puts the
 * record into static fields, and initData() reads them to fill the labels, prepare the MediaPlayer
 * and parse the text list from JSON. After the player is prepared, a Handler runnable polls the
 * position every 100 ms. Seek-bar touches set isSeeking so that polling does not move the bar
 * under the user's finger. The inner adapter and view holder read this activity's textBeans and
 * reuse its shareFile and selectedPosition.
 */
package link.zhidou.free.talk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.call2.ClipboardUtils;
import app.call2.RecordFileUtils;
import app.ui.ToastUtils;
import viewbinding.RecordItemBinding;
import app.ui.binding.RecordPlayBackBinding;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.gson.reflect.TypeToken;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.BaseResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.OnlineCredentialProvider;
import link.zhidou.free.talk.beans.FreeTransResultRecordBean;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.Translator;
import link.zhidou.zdlibrary.component.ActivityUtils;
import link.zhidou.zdlibrary.log.LogUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

/**
 * Des:播放记录
 * 1.播放
 * 2.导出
 *
 */
public class RecordPlayBackActivity extends BaseActivity implements View.OnClickListener {

    public RecordPlayBackBinding binding;


    /**
     * The record travels through this static field, not through the Intent, so start() must set it
     * before the activity opens; if it is null, initData() fills nothing. recordIndex is set by
     * start() but not read anywhere in this class.
     */
    public static FreeTransResultRecordBean recordBean;
    public static int recordIndex;
    public static Context appContext;

    /**
     * The statics are left as they are, so a relaunch shows whatever record start() stored last.
     */
    public static void startIfNotForeground(Context context){
        if(!ActivityUtils.isForeground(context,RecordPlayBackActivity.class.getName())){
            context.startActivity(new Intent(context,RecordPlayBackActivity.class));
        }
    }


    /**
     * The statics are assigned before startActivity so the new instance's initData() finds them;
     * only the application context is kept, not the caller.
     */
    public static void start(Context context, FreeTransResultRecordBean bean, int index){
        appContext = context.getApplicationContext();
        recordBean = bean;
        recordIndex = index;
        context.startActivity(new Intent(context, RecordPlayBackActivity.class));
    }


    /**
     * The file is named from the current time and written on an io thread, then shared on the main
     * thread. The subscription goes through addDisposable so that disposeAll can cancel it.
     */
    private void exportAndShare(){
        File file = RecordFileUtils.createExportFile(MApp.getInstance(), System.currentTimeMillis(),"Name");
        addDisposable(Single.<File>create(emitter -> {
                    writeRecordFile(file, emitter);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveSuccess,this::onSaveFailed));

    }

    /**
     * The stream is closed in finally before onSuccess, so the shared file is complete. An
     * exception from opening or writing leaves the create lambda and reaches onSaveFailed.
     * getBytes uses the platform default charset.
     */
    private static void writeRecordFile(File file, SingleEmitter<File> emitter) throws Exception{
        FileOutputStream fs = new FileOutputStream(file);
        try {
            fs.write(RecordFileUtils.buildRecordContent(MApp.getInstance(),recordBean).getBytes());
        } finally {
            fs.close();
        }
        emitter.onSuccess(file);
    }

    private void onSaveSuccess(File file) throws Exception{
        logClassName("handleSave save success");
        shareFile(file);
    }
    /**
     * A failure is only logged; nothing is shared and the user sees no message.
     */
    private void  onSaveFailed(Throwable throwable)throws Exception{
        logClassName("handleSave save file failed : "+ LogUtils.getCause(throwable));
    }


    private void shareFile(File file){
        String appId =  MApp.getInstance().getPackageName();


        String mimeType = "application/octet-stream";
        Uri uri;
        if(Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(MApp.getInstance(), appId + ".fileprovider", file);
        }else {
            uri = Uri.fromFile(file);
        }
        // 创建分享文件的Intent，失败时改用mailto
        Intent sendEmail = new Intent(Intent.ACTION_SEND);
        sendEmail.setType(mimeType);
        try {
            sendEmail.putExtra(Intent.EXTRA_STREAM, uri);
            // The chooser title is a prefix plus the voice name; for example, the name "Meeting"
            // gives "FreeRecordPlayTrans_Meeting".
            Intent chooser = Intent.createChooser(sendEmail, "FreeRecordPlayTrans_"+binding.tvVoiceName.getText());
            startActivity(chooser);
        }catch (Exception e){
            // The retry keeps the same stream extra and only adds mailto data before opening the
            // chooser again.
            sendEmail.setData(Uri.parse("mailto:"));
            sendEmail.putExtra(Intent.EXTRA_STREAM, uri);
            Intent chooser = Intent.createChooser(sendEmail, "FreeRecordPlayTrans_"+binding.tvVoiceName.getText());
            startActivity(chooser);
        }
    }


    /**
     * Each of pause, play and stop does nothing when the player is null, which happens when no
     * file path was set or setDataSource failed. Each one keeps isPlaying in step, and onClick
     * reads it to choose the icon.
     */
    public final void pause(){
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            isPlaying = false;
        }
    }

    public final void play(){
        if(mediaPlayer!=null){
            mediaPlayer.start();
            isPlaying = true;
        }
    }

    /**
     * A stopped MediaPlayer has to be prepared again before start can play it; pause does not need
     * this.
     */
    public final void stop(){
        if(mediaPlayer != null){
            mediaPlayer.stop();
            isPlaying = false;

        }

    }

    //-----播放相关
    public MediaPlayer mediaPlayer; // 媒体播放器
    /**
     * It starts as true to match the automatic start in onPrepared, so the first tap on the play
     * button takes the pause branch.
     */
    public boolean isPlaying = true; // 是否正在播放
    public boolean isSeeking = false; // 是否正在拖拽进度条

    public float progressValue;

    public Handler handler = new Handler();
    /**
     * The runnable reposts itself every 100 ms even while paused or while the bar is dragged, and
     * it updates the views only while playing and not seeking. onDestroy removes it.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // 更新进度条和时间
            if (mediaPlayer.isPlaying() && !isSeeking) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                binding.seekBar.setProgress(currentPosition);
                SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", Locale.getDefault());
                // UTC stops the local time-zone offset from shifting the millisecond count, so it
                // reads as elapsed time; for example, 75300 ms formats as "01:15".
                formatter.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                binding.tvCurrentTime.setText(formatter.format(currentPosition));
            }
            // 每隔一段时间更新一次进度条
            handler.postDelayed(this, 100);
        }
    };

    public RecordAdapter adapter;
    /**
     * This list is filled once in initData; the adapter reads it directly for its count and its
     * rows.
     */
    public List<FreeTransResultRecordBean.TextBean> textBeans = new ArrayList<>();
    public boolean hasChanged = false;

    /**
     * The audio is prepared asynchronously. onPrepared sets the seek-bar maximum to the duration,
     * so progress is in milliseconds; it then starts polling and begins playback. If setDataSource
     * throws IOException, the player is released and set to null so that play, pause and seeking
     * do nothing.
     */
    public final void preparePlayer(String recordPath){
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(recordPath);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.getDefault());
                    sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                    String durationString = sdf.format(mp.getDuration());
                    binding.tvTotalTime.setText(durationString);
                    // The duration is kept as a float and cast back to int for setMax.
                    duration = mediaPlayer.getDuration();
                    binding.seekBar.setMax((int)duration);
                    // 开始更新进度条
                    handler.postDelayed(progressRunnable, 0);
                    // 开始播放
                    mediaPlayer.start();
                    isPlaying = true;
                }
            });

            // On completion the bar, the time and the icon are reset. With isPlaying false, the
            // next tap calls play(), and a MediaPlayer started after completion plays from the
            // beginning.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 播放完成后重置状态
                    progressValue = 0;
                    binding.seekBar.setProgress(0);
                    binding.ivPlay.setImageResource(R.mipmap.icon_play);
                    binding.tvCurrentTime.setText("00:00");

                    isPlaying = false;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            isPlaying = false;
        }
    }

    public float duration;

    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme),false);
        binding = RecordPlayBackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 拖拽开始
                isSeeking = true;
            }

            // The bar's progress is a position in milliseconds because its maximum is the
            // duration. The time label is set here because the poller skips its update while the
            // player is paused.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 拖拽结束，更新播放位置
                if (mediaPlayer == null) {
                    isSeeking = false;
                    return;
                }
                int progress = seekBar.getProgress();
                mediaPlayer.seekTo(progress);
                if (!mediaPlayer.isPlaying()) {
                    // 不在播放时再次跳转到拖拽位置
                    mediaPlayer.seekTo(progress);
                }
                isSeeking = false;
                int currentPosition = mediaPlayer.getCurrentPosition();
                SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", Locale.getDefault());
                formatter.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                binding.tvCurrentTime.setText(formatter.format(currentPosition));
            }
        });
    }

    @Override
    public void initView() {

        binding.ivBack.setOnClickListener(this);
        binding.ivExport.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);

        adapter = new RecordAdapter();
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecord.setAdapter(adapter);

    }

    @Override
    public void initData() {
        // Language.valueOf throws IllegalArgumentException for a name that is not an enum
        // constant. The player is prepared only when filePath is non-empty. The text pairs are
        // parsed with the shared Gson into a list of TextBean.
        if(recordBean != null){
            String origLanguage = recordBean.origLanguage;
            String transLanguage = recordBean.transLanguage;
            String textBeanString = recordBean.getTextBeanString();
            binding.tvVoiceName.setText(recordBean.getVoiceName());
            binding.tvOrigLanguage.setText(Language.valueOf(origLanguage).resIdDesc);
            binding.tvTransLanguage.setText(Language.valueOf(transLanguage).resIdDesc);
            if (!android.text.TextUtils.isEmpty(recordBean.filePath)) preparePlayer(recordBean.filePath);
            List<FreeTransResultRecordBean.TextBean> list = BaseResp.getGson().fromJson(textBeanString,
                    new TypeToken<List<FreeTransResultRecordBean.TextBean>>() {
                    }.getType());
            if (list.size() > 0) {
                textBeans.addAll(list);
            }
        }


    }

    @Override
    public void disposeAll() {
        super.disposeAll();
    }

    @Override
    public void onClick(View v) {
        if(v == binding.ivBack){
            finish();
        }else if(v == binding.ivExport){
            exportAndShare();
        }else if (v == binding.ivPlay){
            // The icon shows the action the next tap will take, so it is switched before calling
            // pause or play.
            if(isPlaying){
                binding.ivPlay.setImageResource(R.mipmap.icon_play);
                pause();
            }else {
                binding.ivPlay.setImageResource(R.mipmap.icon_pause);
                play();
            }
        }
    }

    /**
     * The player is stopped and released to free the audio resources. Removing the callbacks stops
     * the runnable from posting again after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        handler.removeCallbacks(progressRunnable);
    }


    /**
     * Holds the adapter position of the row tapped last, which RecordViewHolder.onClick sets
     * before rebinding every row.
     */
    public int selectedPosition = 0;

    /**
     * The item count follows textBeans, and each row is filled by its holder's bindData.
     */
    public class RecordAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<RecordViewHolder>{

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecordViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_record_play_back_item,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            return textBeans.size();
        }
    }

    /**
     * The listeners are attached once in the constructor. Because holders are recycled, every
     * handler acts on currentBean, which changes on each bind.
     */
    public class RecordViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        public final RecordItemBinding binding;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            this.binding = RecordItemBinding.bind(itemView);
            this.binding.layoutItem.setOnClickListener(this);
            this.binding.layoutItem.setOnLongClickListener(this);
            this.binding.ivCopy.setOnClickListener(this);
            this.binding.ivSpeak.setOnClickListener(this);
            this.binding.ivShare.setOnClickListener(this);
        }

        public FreeTransResultRecordBean.TextBean currentBean;

        /**
         * currentBean is kept so the row's copy, speak and share handlers use the item that is bound.
         */
        private void bindData(int pos){
            currentBean = textBeans.get(pos);
            binding.tvOrigText.setText(currentBean.origText);
            binding.tvTransText.setText(currentBean.transText);
        }


        @Override
        public boolean onLongClick(View v) {

            return true;
        }


        @Override
        public void onClick(View v) {
            if(v == this.binding.layoutItem){
                // getAdapterPosition returns NO_POSITION (-1) if the row is tapped while the
                // layout is being updated.
                selectedPosition = getAdapterPosition();
                adapter.notifyDataSetChanged();
            } else if (v == this.binding.ivCopy) {
                // The copied text is the original and the translation on separate lines; for
                // example, "Hello" and "Hola" give "Hello\nHola".
                ClipboardUtils.copyText(currentBean.origText + "\n" + currentBean.transText, 0);
                ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.copy_success);
            } else if (v == this.binding.ivSpeak) {
                // Speaks the translated text in the record's target language.
                Translator.from(MApp.getInstance()).startTts(OnlineCredentialProvider.get(),
                        Language.valueOf(recordBean.transLanguage), false, currentBean.transText, null);
            } else if (v == this.binding.ivShare) {
                // Unlike the full export, this pair is written synchronously on the main thread.
                // try-with-resources closes the file before it is shared, and an IOException is
                // logged and returns without sharing.
                File file = RecordFileUtils.createExportFile(MApp.getInstance(), System.currentTimeMillis(), "Name");
                try (FileOutputStream fs = new FileOutputStream(file)) {
                    fs.write((currentBean.origText + "\n" + currentBean.transText).getBytes());
                } catch (IOException e) {
                    logClassName("share save failed : " + LogUtils.getCause(e));
                    return;
                }
                shareFile(file);
            }
        }

    }
}
