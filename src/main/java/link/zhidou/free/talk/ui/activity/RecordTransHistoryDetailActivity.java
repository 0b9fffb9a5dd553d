/*
 * Shows one saved recording transcript next to its translation, lets the user copy either text,
 * and shares both texts as one exported file. start passes the transcript File as an intent extra.
 * initData splits the file name into a record id, the two languages and a title, finds the
 * matching translated file and calls loadTranscripts. Both files are parsed line by line on an io
 * thread into TranscriptLine lists and joined text builders, and updateViews then reads those same
 * fields on the main thread. Sharing writes the two texts to an export file off the main thread
 * and hands that file to a send chooser.
 */
package link.zhidou.free.talk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import io.reactivex.schedulers.Schedulers;

import app.ui.binding.RecordTransHistoryDetailBinding;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.app.base.BaseApp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.translate.engine.Language;
import link.zhidou.zdlibrary.component.ActivityUtils;
import link.zhidou.zdlibrary.log.LogUtils;

import app.ui.ToastUtils;

import app.call2.ClipboardUtils;
import app.call2.RecordFiles;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class RecordTransHistoryDetailActivity extends BaseActivity implements View.OnClickListener{
    /**
     * 源语言文件
     */
    public static final String EXTRA_FILE_KEY = "EXTRA_RECORD_STT_FILE";

    public RecordTransHistoryDetailBinding binding;
    public File sttFile;
    public File translatedFile;
    /**
     * Each builder holds only the text of marked lines, appended with nothing inserted between
     * them by this class. Both stay null until readTranscripts runs, and TextUtils.isEmpty treats
     * null as empty.
     */
    public StringBuilder sourceText, translatedText;
    /**
     * These lists hold every parsed line of each file, marked or not, and updateViews uses their
     * sizes to choose between text and the empty view. Neither list is cleared before a read, so
     * lines are only ever appended.
     */
    public final List<TranscriptLine> sourceLines = new ArrayList<>();
    public final List<TranscriptLine> translatedLines = new ArrayList<>();
    public String title = "";

    /**
     * The activity is launched only when ActivityUtils.isForeground reports it is not already in
     * front, so a call while it is showing does nothing. The File travels as a Serializable extra.
     */
    public static void start(Context context, File sttFile){
        String name = RecordTransHistoryDetailActivity.class.getName();
        if(!ActivityUtils.isForeground(context, name)){
            Intent intent = new Intent(context, RecordTransHistoryDetailActivity.class);
            intent.putExtra(EXTRA_FILE_KEY, sttFile);
            context.startActivity(intent);
        }
    }

    @Override
    public View createContentView() {
        int mainThemeColor = getResources().getColor(R.color.color_theme);
        setStatusBarStyle(mainThemeColor, false);
        binding = RecordTransHistoryDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        try {
            Intent intent = getIntent();
            // The file name must split into at least four parts: record id, source language name,
            // translated language name and title. A shorter array, or a name that is not a
            // Language constant, throws, and the catch below finishes the activity.
            sttFile = (File)intent.getSerializableExtra(EXTRA_FILE_KEY);
            String[] parts = RecordFiles.splitFileName(sttFile);
            String recordFileUid = parts[0];
            Language sourceLanguage = Language.valueOf(parts[1]);
            Language translatedLanguage = Language.valueOf(parts[2]);
            title = parts[3];

            binding.titleText.setText(title);
            binding.sourceLanguageText.setText(sourceLanguage.resIdDesc);
            binding.translatedLanguageText.setText(translatedLanguage.resIdDesc);
            // The translated file is located from the same id, language pair and title, so it is
            // found only if it was stored under exactly these values.
            translatedFile = RecordFiles.translatedTextFile(BaseApp.getAppContext(), recordFileUid, sourceLanguage, translatedLanguage, title);

            // Reading runs asynchronously, so initData returns before any text is shown.
            loadTranscripts();
        } catch (Exception e){
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.copySourceButton.setOnClickListener(this);
        binding.copyTranslatedButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view == binding.backButton){
            onBackPressed();
        } else if(view == binding.shareButton) {
            exportAndShare();
        } else if(view == binding.copySourceButton){
            // isEmpty also covers a builder that is still null before loading ends and a file with
            // no marked lines; in both cases nothing is copied and no toast shows.
            if(TextUtils.isEmpty(sourceText)) return;
            ClipboardUtils.copyText(sourceText.toString(), 0);
            ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.copy_success);
        } else if(view == binding.copyTranslatedButton){
            if(TextUtils.isEmpty(translatedText)) return;
            ClipboardUtils.copyText(translatedText.toString(), 0);
            ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.copy_success);
        }
    }

    public final void loadTranscripts() {
        // readTranscripts catches its own file errors and still succeeds, so updateViews normally
        // runs and picks the empty views from the list sizes. showEmptyState only sees errors that
        // escape readTranscripts.
        Single<Boolean> observable = Single.create(RecordTransHistoryDetailActivity.this::readTranscripts);
        addDisposable(observable
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::updateViews, this::showEmptyState));
    }

    public final void readTranscripts(SingleEmitter<Boolean> emitter) throws Exception {
        // Each file is read in its own try, so a missing source file still lets the translated one
        // load. Read errors are only logged.
        try {
            sourceText = new StringBuilder();
            BufferedReader reader = new BufferedReader(new FileReader(sttFile));
            String line;
            while((line = reader.readLine()) != null){
                TranscriptLine transcriptLine = TranscriptLine.parse(line);
                if(transcriptLine != null){
                    this.sourceLines.add(transcriptLine);
                    // Only marked lines feed the copy and share text, but unmarked lines still
                    // count toward sourceLines.
                    if(transcriptLine.marked){
                        this.sourceText.append(transcriptLine.text);
                    }
                }
            }
            reader.close();
        } catch (Exception e){
            e.printStackTrace();
        }
        try {
            translatedText = new StringBuilder();
            BufferedReader reader = new BufferedReader(new FileReader(translatedFile));
            String line;
            while((line = reader.readLine()) != null){
                TranscriptLine transcriptLine = TranscriptLine.parse(line);
                if(transcriptLine != null){
                    this.translatedLines.add(transcriptLine);
                    if(transcriptLine.marked){
                        this.translatedText.append(transcriptLine.text);
                    }
                }
            }
            reader.close();
        } catch (Exception e){
            e.printStackTrace();
        }
        // Success is emitted whatever happened in the two reads above.
        emitter.onSuccess(true);
    }

    public final void updateViews(Boolean ignore) throws Exception {
        // If a file has lines but none of them is marked, its text view is empty and its empty
        // view is hidden, while its copy button below is hidden as well.
        if(sourceLines.size()>0){
            binding.sourceText.setText(sourceText);
            binding.sourceEmptyView.setVisibility(View.GONE);
        } else {
            binding.sourceText.setText("");
            binding.sourceEmptyView.setVisibility(View.VISIBLE);
        }

        if(translatedLines.size()>0){
            binding.translatedText.setText(translatedText);
            binding.translatedEmptyView.setVisibility(View.GONE);
        } else {
            binding.translatedText.setText("");
            binding.translatedEmptyView.setVisibility(View.VISIBLE);
        }
        binding.copySourceButton.setVisibility(TextUtils.isEmpty(sourceText) ? View.GONE : View.VISIBLE);
        binding.copyTranslatedButton.setVisibility(TextUtils.isEmpty(translatedText) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows both empty views and hides both copy buttons, but leaves any text already set in the
     * views.
     */
    public final void showEmptyState(Throwable ignore) throws Exception {
        binding.sourceEmptyView.setVisibility(View.VISIBLE);
        binding.translatedEmptyView.setVisibility(View.VISIBLE);
        binding.copySourceButton.setVisibility(View.GONE);
        binding.copyTranslatedButton.setVisibility(View.GONE);
    }

    public final void exportAndShare() {
        // If writeShareFile throws, Single.create routes the exception to onError, so
        // showShareError logs it and no chooser opens.
        Single<File> observable = Single.create(this::writeShareFile);
        addDisposable(observable.subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::shareFile, this::showShareError));
    }

    public final void writeShareFile(SingleEmitter<File> emitter) throws Exception {
        File shareFile = RecordFiles.exportTextFile(MApp.getInstance(), title);
        try (FileOutputStream fileOutputStream = new FileOutputStream(shareFile)) {
            // The export holds the source text, then a CRLF, a line with a single dot and another
            // CRLF, then the translated text, all in UTF-8. For example, source "ab" and
            // translation "cd" give "ab\r\n.\r\ncd". A null builder here throws and goes to
            // onError.
            fileOutputStream.write(sourceText.toString().getBytes(StandardCharsets.UTF_8));
            fileOutputStream.write("\r\n.\r\n".getBytes(StandardCharsets.UTF_8));
            fileOutputStream.write(translatedText.toString().getBytes(StandardCharsets.UTF_8));
        }
        emitter.onSuccess(shareFile);
    }

    public final void shareFile(File shareFile) throws Exception {
        Uri uri;
        String FILE_PROVIDER = MApp.getInstance().getPackageName() + ".fileprovider";
        // From API 24 a content Uri comes from FileProvider with the authority package name plus
        // ".fileprovider". That authority must match a provider the app declares, or getUriForFile
        // throws. Older versions use a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(MApp.getInstance(), FILE_PROVIDER, shareFile);
        } else {
            uri = Uri.fromFile(shareFile);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/octet-stream");
        // If starting the chooser throws, the same intent is retried with a mailto data Uri and
        // the stream extra set again. A second failure is not caught here.
        try {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "Record_" + binding.titleText.getText()));
        } catch (Exception e) {
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent, "Record_" + binding.titleText.getText()));
        }
    }

    public final void showShareError(Throwable e) throws Exception {
        logClassName("shareFiles error: " + LogUtils.getCause(e));
    }

    /**
     * Represents one transcript line. marked tells whether the line was wrapped in double
     * brackets, timeMillis is the parsed time tag, rawLine is the words after the tag, and text is
     * that line formatted by RecordFiles.formatTimedLine.
     */
    public static class TranscriptLine {
        public boolean marked;
        public int timeMillis;
        public String rawLine;
        public String text;

        public static TranscriptLine parse(String line){
            try {
                TranscriptLine parsedLine = new TranscriptLine();
                // Accepted forms are [m:s-c]words and [[m:s-c]words]. For [[01:02-30]hi], marked
                // is true and the tag runs from index 2 to the first ], which gives 1 minute, 2
                // seconds and 30. So timeMillis = 30 + 2000 + 60000 = 62030, and rawLine drops the
                // closing ] to leave hi.
                parsedLine.marked = line.startsWith("[[");
                int time_end_position = line.indexOf(']');
                int time_start_position = parsedLine.marked ? 2 : 1;
                String parsed_time = line.substring(time_start_position, time_end_position);
                String minute_string = parsed_time.substring(0, parsed_time.indexOf(":"));
                String second_string = parsed_time.substring(parsed_time.indexOf(":") + 1, parsed_time.indexOf("-"));
                String centi_seconds_string = parsed_time.substring(parsed_time.indexOf("-") + 1);
                int minute = Integer.parseInt(minute_string);
                int seconds = Integer.parseInt(second_string);
                int centi_seconds = Integer.parseInt(centi_seconds_string);
                parsedLine.timeMillis = centi_seconds + 1000 * seconds + 60 * 1000 * minute;
                parsedLine.rawLine = line.substring(time_end_position + 1, parsedLine.marked ? (line.length() - 1) : line.length());
                parsedLine.text = RecordFiles.formatTimedLine(parsedLine.timeMillis, parsedLine.rawLine, parsedLine.marked);
                return parsedLine;
            } catch(Exception e){
                e.printStackTrace();
            }
            return null;
        }
    }

}
