/*
 * Lists saved translation records from the app's record directory, lets the user delete one record
 * or all of them, and can export them through a local HTTP server whose address is shown as a QR
 * code. Loading runs on a computation thread, which parses file names into RecordItem objects and
 * sorts them newest first; the main thread then appends them to the shared records list. That list
 * is read by the adapter on the UI thread and by the server's "/" page, which copies it under its
 * lock. deleteMode is one flag that every row reads when bound, so each change is followed by a
 * range-changed notification. Export starts the server, and once it starts, a QR image is built
 * off the main thread and shown; back navigation or disposeAll releases the server.
 */
package link.zhidou.free.talk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import app.call2.RecordFiles;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.app.base.BaseApp;
import link.zhidou.free.talk.R;
import link.zhidou.translate.engine.Language;
import link.zhidou.zdlibrary.component.ActivityUtils;
import link.zhidou.zdlibrary.file.FileUtils;
import link.zhidou.zdlibrary.net.NetworkState;
import link.zhidou.zdlibrary.player.MediaPlayerUtils;
import link.zhidou.zdlibrary.tcp.httpserver.HttpServer;
import link.zhidou.zdlibrary.tcp.httpserver.RequestHttpHead;
import link.zhidou.zdlibrary.tcp.httpserver.RequestMapCustomResponse;
import link.zhidou.zdwidget.popup.SimpleMsgDialog;

import app.ui.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import app.ui.binding.RecordTransHistoryBinding;
import app.ui.binding.RecordTransHistoryItemBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The initListener callback uses adapter and binding, so initData must have created the adapter
 * before onRecordsLoaded runs on the main thread.
 */
public class RecordTransHistoryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The QR image currently shown; it is recycled when a new one replaces it in showQrCode and
     * again in disposeAll.
     */
    public              Bitmap qrBitmap;

    /**
     * Adapter positions are indices into this list, and it is kept newest first. Each mutation is
     * locked on the list itself because customResponse copies it under the same lock.
     */
    public final List<RecordItem> records = new ArrayList<>();
    /**
     * When true, every bound row shows its delete controls; rows pick up a change only after they
     * are rebound.
     */
    public       boolean   deleteMode;
    /**
     * Null whenever no server is running; startHttpServer treats a non-null value as already
     * started and does not build a second one.
     */
    public       HttpServer                                 httpServer;
    public       RecordTransHistoryBinding binding;
    public       HistoryAdapter            adapter;

    /**
     * Builds the HTML index that the server returns for "/".
     */
    public final RequestMapCustomResponse.ResponseSupplier customResponse;

    {
        // The instance initializer runs before any server can be built, so customResponse is ready
        // by the time startHttpServer registers it.
        deleteMode = false;
        customResponse = new RequestMapCustomResponse.ResponseSupplier() {
            @Override
            public InputStream getCustomResponse(String url, RequestHttpHead httpHead) {
                // A copy is taken under the lock so that deletions on the UI thread cannot change
                // the list during the loop below.
                List<RecordItem> snapshot;
                synchronized (records) {
                    snapshot = new ArrayList<>(records);
                }
                // With no records, a short plain body is returned instead of an empty table.
                if(snapshot.size() <= 0) {
                    return new ByteArrayInputStream("Empty!".getBytes());
                }
                StringBuilder tbody = new StringBuilder();
                HttpServer server = httpServer;
                String hostAddress = server != null ? server.getHostAddress() : "";
                for (int i = 0; i < snapshot.size(); i++) {
                    RecordItem recordItem = snapshot.get(i);
                    tbody.append("<tr>\n");
                    tbody.append("<td class=\"col-md-1\">").append(i + 1).append("</td>\n");
                    // The recognized text comes from a file name, so it is HTML-escaped;
                    // String.valueOf turns a null into the text "null" instead of throwing.
                    tbody.append("<td class=\"col-md-3\">").append(TextUtils.htmlEncode(String.valueOf(recordItem.recognizedText))).append("<br/>").append(recordItem.date + " -- " + recordItem.time).append("</td>\n");

                    String srcLang = getResources().getString(recordItem.sourceLanguage.resIdName);
                    String dstLang = getResources().getString(recordItem.targetLanguage.resIdName);
                    tbody.append("<td class=\"col-md-2\">").append(srcLang).append("<br/>").append(dstLang).append("</td>\n");

                    if (recordItem.recordFile.exists()) {
                        tbody.append("<td class=\"col-md-2\"><a href=\"http://").append(hostAddress).append(recordItem.recordFile.getPath()).append("\"> ").append("↓↓↓").append("</a></td>\n");
                    } else {
                        tbody.append("<td class=\"col-md-2\"><p>").append(" -- ").append("</p></td>\n");
                    }

                    if (recordItem.translatedFile.exists()) {
                        tbody.append("<td class=\"col-md-2\"><a href=\"http://").append(hostAddress).append(recordItem.translatedFile.getPath()).append("\"> ").append("↓↓↓").append("</a></td>\n");
                    } else {
                        tbody.append("<td class=\"col-md-2\"><p>").append(" -- ").append("</p></td>\n");
                    }
                    tbody.append("</tr>\n");
                }

                // The same string is used for the page's title and for the heading next to the
                // logo.
                String title = getResources().getString(R.string.activity_main_convert_trans);
                // The script, stylesheet and logo paths are relative to HttpServerResource, the
                // assets folder that startHttpServer registers with addAssetsResourceFiles.
                String html = "<!DOCTYPE html>\n" +
                        "<html>\n" +
                        "<head>\n" +
                        "<meta name=\"viewport\" content=\"width=device-width,initial-scale=0.3, minimun-scale=0.3,maximum-scale=2.0,user-scalable=yes\">\n" +
                        "<meta charset=\"UTF-8\">" +
                        "    <script src=\"./HttpServerResource/js/jquery-3.5.1.min.js\"></script>\n" +
                        "    <script src=\"./HttpServerResource/js/bootstrap.min.js\"></script>\n" +
                        "    <link rel=\"stylesheet\" href=\"./HttpServerResource/css/bootstrap.min.css\" type=\"text/css\" />\n" +
                        "\n" +
                        "    <title>" + title + "</title>\n" +
                        "</head>\n" +
                        "<body>\n" +
                        "\n" +
                        "<div class=\"container theme-showcase\" role=\"main\">\n" +
                        "    <div>\n" +
                        "        <br/><br/><br/>\n" +
                        "        <img src=\"./HttpServerResource/image/logo.png\" width=\"3%\"/>\n" +
                        "        <span>" + title + "</span>\n" +
                        "        <br/><br/><br/>\n" +
                        "    </div>\n" +
                        "\n" +
                        "    <div class=\"col-md-12\">\n" +
                        "        <table class=\"table\">\n" +
                        "            <thead>\n" +
                        "            <tr>\n" +
                        "                <th class=\"col-md-1\">#</th>\n" +
                        "                <th class=\"col-md-3\">Name&Time</th>\n" +
                        "                <th class=\"col-md-2\">SLang&TLang</th>\n" +
                        "                <th class=\"col-md-2\">RecognizedText</th>\n" +
                        "                <th class=\"col-md-2\">TranslatedText</th>\n" +
                        "            </tr>\n" +
                        "            </thead>\n" +
                        "            <tbody>\n" +
                        tbody +
                        "            </tbody>\n" +
                        "        </table>\n" +
                        "    </div>\n" +
                        "\n" +
                        "</div>\n" +
                        "\n" +
                        "</body>\n" +
                        "</html>";

                // On Android the default charset of getBytes() is UTF-8, which matches the page's
                // meta charset.
                return new ByteArrayInputStream(html.getBytes());
            }

            @Override
            public String getContentType() {
                return "text/html";
            }
        };
    }

    public static void buildQrCode(String url, SingleEmitter<Bitmap> emitter) throws Exception {
        Bitmap bitmap = createQrBitmap("http://" + url);
        if (bitmap == null) {
            emitter.onError(new Exception("error createQRCode"));
        } else {
            emitter.onSuccess(bitmap);
        }
    }

    public static void start(Context context) {
        // Nothing is started when ActivityUtils reports this activity already in the foreground.
        if (!ActivityUtils.isForeground(context, RecordTransHistoryActivity.class.getName())) {// avoid one more open
            context.startActivity(new Intent(context, RecordTransHistoryActivity.class));
        }
    }

    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme), false);
        binding = RecordTransHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // loadRecordsFromDisk runs on a computation thread and its result arrives on the main
        // thread. The disposable is registered so that disposeAll can cancel a load that is still
        // running.
        addDisposable(Single.create(RecordTransHistoryActivity::loadRecordsFromDisk)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecordsLoaded, this::onLoadFailed)
        );
    }

    /**
     * Adds the loaded items at the end of records; range 0..size is correct only because the list
     * starts empty. Loading 3 items, for example, notifies insertions at positions 0 to 2.
     */
    public final void onRecordsLoaded(List<RecordItem> recordItems) throws Exception {
        synchronized (records) {
            records.addAll(recordItems);
        }
        adapter.notifyItemRangeInserted(0, records.size());
        binding.emptyView.setVisibility(records.size() > 0 ? View.GONE : View.VISIBLE);
    }

    // Newest records first
    public static int compareByTimestamp(RecordItem a, RecordItem b) {
        // Comparing b to a reverses the order: for a=100 and b=200, compare(200, 100) is 1, so a
        // sorts after b.
        return Long.compare(b.timestamp, a.timestamp);
    }

    public static void loadRecordsFromDisk(SingleEmitter<List<RecordItem>> emitter) throws Exception {
        List<RecordItem> recordItems = new ArrayList<>();
        // listFiles returns null when the directory is missing or cannot be read. That case is
        // treated as empty, so an empty list is emitted and the empty view appears.
        File[] recordFiles = RecordFiles.recordDir(BaseApp.getAppContext()).listFiles();
        if (recordFiles == null) {
            recordFiles = new File[0];
        }

        // SimpleDateFormat is not thread-safe, so new instances are created on each call and stay
        // local to this worker.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        for (File recordFile : recordFiles) {
            String fileName = recordFile.getName();
            // Each record is keyed by its "-s.txt" text file, and names starting with "tmp" are
            // skipped.
            if (!fileName.endsWith("-s.txt") || fileName.startsWith("tmp")) {
                continue;
            }

            try {
                // The parts are used as timestamp millis, source language name, target language
                // name and recognized text. Any parse failure (a bad number, an unknown enum name
                // or too few parts) skips only that file.
                String[] parts = RecordFiles.splitFileName(recordFile);
                RecordItem recordItem = new RecordItem();
                recordItem.timestamp = Long.parseLong(parts[0]);
                recordItem.date = dateFormat.format(new Date(recordItem.timestamp));
                recordItem.time = timeFormat.format(new Date(recordItem.timestamp));
                recordItem.sourceLanguage = Language.valueOf(parts[1]);
                recordItem.targetLanguage = Language.valueOf(parts[2]);
                recordItem.recognizedText = parts[3];
                recordItem.recordFile = recordFile;
                // The translated file path is built from the same four values. The file may not
                // exist, so the web page and the delete handler both check exists().
                recordItem.translatedFile = RecordFiles.translatedTextFile(BaseApp.getAppContext(), String.valueOf(recordItem.timestamp), recordItem.sourceLanguage, recordItem.targetLanguage, recordItem.recognizedText);

                recordItems.add(recordItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The list is sorted before it is emitted, so the main thread only appends already-ordered
        // items.
        Collections.sort(recordItems, RecordTransHistoryActivity::compareByTimestamp);
        emitter.onSuccess(recordItems);
    }

    /**
     * The records list stays empty, so only the empty view is shown.
     */
    public final void onLoadFailed(Throwable throwable) throws Exception {
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(this);
        binding.exportButton.setOnClickListener(this);

        // The adapter reads records directly, so an empty list shows no rows until onRecordsLoaded
        // notifies it.
        adapter = new HistoryAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void disposeAll() {
        // super.disposeAll disposes the subscriptions first, so the load and QR callbacks cannot
        // run after the server and bitmap are released.
        super.disposeAll();

        if (httpServer != null) {
            httpServer.release();
            httpServer = null;
        }

        try {
            if (this.qrBitmap != null && !this.qrBitmap.isRecycled()) {
                this.qrBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order of priority: first it hides the QR panel and stops the server,
        // then it leaves delete mode, and only after that does it close the activity.
        if (binding.qrCodeLayout.getVisibility() == View.VISIBLE) {
            if (httpServer != null) {
                httpServer.release();
                httpServer = null;
            }
            postQrCodeVisibility(false);
        } else if (deleteMode && adapter.getItemCount() > 0) {
            deleteMode = false;
            // Rebinding every row makes each one re-read deleteMode and hide its delete controls.
            adapter.notifyItemRangeChanged(0, records.size());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backButton) {
            onBackPressed();
        } else if (v == binding.exportButton) {
            // Leaves delete mode before exporting, so the rows are back in normal view behind the
            // QR panel.
            deleteMode = false;
            adapter.notifyItemRangeChanged(0, records.size());
            startHttpServer();
        }
    }

    public final void startHttpServer() {
        // With a server already set, this only asks for the QR to be shown again with the current
        // host address. With no network and no server, applyQrCodeVisibility finds httpServer null
        // and returns, so nothing appears.
        if (httpServer != null || !NetworkState.from(BaseApp.getAppContext()).isConnected()) {
            postQrCodeVisibility(true);
            return;
        }

        // The server gets three sources: the page resources from assets, the files in the record
        // directory, and the "/" page built by customResponse.
        httpServer = new HttpServer(BaseApp.getAppContext(), 8088)
                .addAssetsResourceFiles("HttpServerResource")
                .addSdcardFile(RecordFiles.recordDir(BaseApp.getAppContext()), true)
                .addCustomHtml("/", customResponse)
                .setServerCallback(new HttpServer.HttpServerCallback() {
                    @Override
                    public void onStartFailed(Exception e) {
                        // Clearing the field lets the next export try a fresh start instead of
                        // taking the "already running" path.
                        httpServer.release();
                        httpServer = null;
                        ToastUtils.showShortToast(BaseApp.getAppContext(), "Server start failed!");
                    }

                    @Override
                    public void onStartSuccess(String s, int i) {
                        // postQrCodeVisibility moves the work to the UI thread, so it does not
                        // matter which thread the callback runs on.
                        postQrCodeVisibility(true);
                    }
                });
        httpServer.start();
    }

    public static Bitmap createQrBitmap(String text) {
        // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        // 位图数据,位图数据，将二维码数据转换为一位数组(长度即位矩阵的高度*位矩阵的宽度)
        try {
            // UTF-8 lets non-ASCII text be encoded, and "H" selects the highest error-correction
            // level.
            Hashtable< EncodeHintType, String > hst = new Hashtable< EncodeHintType, String >();
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8"); // 编码
            hst.put(EncodeHintType.ERROR_CORRECTION, "H");  // 容错等级
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200, hst);
            int w = 200;
            int h = 200;
            // The pixels are stored row by row: index y*w+x, so x=5, y=2 maps to 2*200+5 = 405.
            int[] pixels = new int[w * h];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，两个for循环是图片横列扫描的结果
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (matrix.get(x, y)) {
                        // A set module becomes opaque black and an unset one opaque white, so the
                        // image has no transparent pixels.
                        pixels[y * w + x] = 0xff000000;
                    } else {
                        pixels[y * w + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // A stride of w matches the row-by-row layout of the pixel array.
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // A null return is turned into an error by buildQrCode.
            return null;
        }
    }

    public final void applyQrCodeVisibility(boolean visible) {
        // Playback is stopped whether the panel is being shown or hidden.
        MediaPlayerUtils.getInstance(BaseApp.getAppContext()).stop();
        if (!visible) {
            binding.qrCodeLayout.setVisibility(View.GONE);
            return;
        }

        // Showing needs a running server with a non-empty host address; otherwise the call does
        // nothing and the panel stays as it was.
        if (httpServer == null) {
            return;
        }

        String hostAddress = httpServer.getHostAddress();
        if (TextUtils.isEmpty(hostAddress)) {
            return;
        }

        // The captured hostAddress is used for both the QR image and the hint text, so the two
        // always match.
        addDisposable(Single.<Bitmap>create(emitter -> buildQrCode(hostAddress, emitter))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qrBitmap -> showQrCode(hostAddress, qrBitmap), this::onQrCodeFailed)
        );
    }

    public final void postQrCodeVisibility(boolean visible) {
        // Callers such as the server callback may not be on the UI thread, and the view changes
        // below need it.
        runOnUiThread(() -> applyQrCodeVisibility(visible));
    }

    public final void showQrCode(String hostAddress, Bitmap qrBitmap) throws Exception {
        try {
            // Recycling the previous image frees it when the user exports more than once.
            if (this.qrBitmap != null && !this.qrBitmap.isRecycled()) {
                this.qrBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.qrCodeLayout.setVisibility(View.VISIBLE);
        binding.qrCodeLayout.setVisibility(View.VISIBLE);
        // The hint is the localized text followed directly by the address encoded in the QR.
        String text = getResources().getString(R.string.common_export_hint) + hostAddress;
        binding.exportHintText.setText(text);
        this.qrBitmap = qrBitmap;
        binding.qrCodeImage.setImageBitmap(qrBitmap);
    }

    public final void onQrCodeFailed(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Only logged; the QR panel keeps its previous visibility.
        logClassName("error create QrCode: " + throwable);
    }

    /**
     * Every field is filled from one "-s.txt" file name in loadRecordsFromDisk; date and time are
     * formatted with the default locale.
     */
    public static class RecordItem {
        public Long     timestamp;
        public String   date;
        public String   time;
        public Language sourceLanguage;
        public Language targetLanguage;
        public String   recognizedText;
        public File     recordFile;
        public File     translatedFile;
    }

    public class HistoryAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<RecordViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
            holder.bindData(position);
        }

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_record_trans_history_item, parent, false));
        }

        @Override
        public int getItemCount() {
            // The count follows records directly, so each change to the list needs a matching
            // notify call.
            return records.size();
        }
    }

    public class RecordViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final RecordTransHistoryItemBinding binding;
        /**
         * Set on each bind, so the click handlers act on the record now shown, not on a stale
         * position.
         */
        public       RecordItem                        record;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RecordTransHistoryItemBinding.bind(itemView);
            binding.contentLayout.setOnClickListener(this);
            binding.contentLayout.setOnLongClickListener(this);
            binding.cancelButton.setOnClickListener(this);
            binding.clearButton.setOnClickListener(this);
            binding.deleteButton.setOnClickListener(this);
        }

        private void bindData(int position) {
            this.record = records.get(position);
            binding.dateText.setText(this.record.date);
            binding.timeText.setText(this.record.time);
            binding.recognizedText.setText(this.record.recognizedText);
            binding.sourceLanguageText.setText(this.record.sourceLanguage.resIdDesc);
            binding.targetLanguageText.setText(this.record.targetLanguage.resIdDesc);

            // Delete controls follow the shared flag and are updated when the row is rebound.
            binding.deleteLayout.setVisibility(deleteMode ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (v == binding.contentLayout) {
                RecordTransHistoryDetailActivity.start(RecordTransHistoryActivity.this, record.recordFile);
            } else if (v == binding.cancelButton) {
                deleteMode = false;
                adapter.notifyItemRangeChanged(0, records.size());
            } else if (v == binding.deleteButton) {
                // Nothing changes unless the record file itself is deleted. A failed delete of the
                // translated file is only logged, and the row is still removed.
                if (record.recordFile.delete()) {
                    if (record.translatedFile.exists()) {
                        if (!record.translatedFile.delete()) {
                            logClassName("delete file failed: " + record.translatedFile);
                        }
                    }

                    // The index is read before removal so that notifyItemRemoved gets the old
                    // position; deleting the third of five rows, for example, gives 2.
                    int pos = records.indexOf(record);
                    synchronized (records) {
                        records.remove(record);
                    }
                    // Removing the last record shows the empty view and turns delete mode off.
                    if (records.size() <= 0) {
                        RecordTransHistoryActivity.this.binding.emptyView.setVisibility(View.VISIBLE);
                        deleteMode = false;
                    }
                    adapter.notifyItemRemoved(pos);
                }
            } else if (v == binding.clearButton) {
                new SimpleMsgDialog(RecordTransHistoryActivity.this)
                        .setMessage(R.string.common_clear_hint)
                        .setNegativeButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss())
                        .setPositiveButton(R.string.common_confirm, (dialog, which) -> {
                            // Deletes the whole record directory. count is read before clear()
                            // because the removed range must use the old size.
                            FileUtils.delete(RecordFiles.recordDir(BaseApp.getAppContext()), null);
                            int count = records.size();
                            synchronized (records) {
                                records.clear();
                            }
                            deleteMode = false;
                            adapter.notifyItemRangeRemoved(0, count);
                            RecordTransHistoryActivity.this.binding.emptyView.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        })
                        .show();
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // A long press on any row turns on delete mode for every row. Returning true consumes
            // the event, so no click follows.
            deleteMode = true;
            adapter.notifyItemRangeChanged(0, records.size());
            return true;
        }
    }
}
