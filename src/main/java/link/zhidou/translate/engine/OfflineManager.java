/*
 * Keeps a list of downloadable offline translation language packs, starts and removes their
 * downloads through the platform DownloadManager, and reports each language's aggregated state to
 * a listener. init fetches the offline config or falls back to a cached or bundled one, and stores
 * it in preferences. getOfflineItems then builds the item list from that config once mIsReady is
 * set. download and delete change packs and schedule a status poll on a private HandlerThread.
 * Each poll recomputes every item's state from the files on disk and from DownloadManager, then
 * notifies the listener.
 */
package link.zhidou.translate.engine;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import link.zhidou.appdata.bean.OfflineConfigResp;
import link.zhidou.translate.engine.bean.TransPolicy;
import link.zhidou.zdlibrary.pref.SPUtils;

import app.devicetoken.DeviceTokenManager;

import io.reactivex.Single;

import com.google.gson.Gson;

public class OfflineManager extends BaseTranslator {
    /**
     * Single shared instance; from creates it on first use, and later calls return it whatever
     * context they pass.
     */
    private static OfflineManager mInstance = null;
    /**
     * Set only in init's doOnSuccess; until then getOfflineItems returns the empty list without
     * reading the config.
     */
    private static boolean mIsReady = false;

    private OfflineManager(Context context) {
        super(context);
    }

    public static OfflineManager from(Context context) {
        if (mInstance == null) {
            mInstance = new OfflineManager(context);
        }
        return mInstance;
    }

    private final Gson mGson = new Gson();

    /**
     * Final home of completed pack files; a file here named pack.name whose length equals
     * pack.size counts as downloaded without querying DownloadManager.
     */
    private final File PATH_OFFLINE_DIR;
    /**
     * App-specific downloads directory where DownloadManager writes each pack before
     * getDownloadStatus moves it into PATH_OFFLINE_DIR.
     */
    private final File PATH_CACHE_DIR;
    private final DownloadManager mDownloadManager;
    private final HandlerThread mQueryThread;
    /**
     * Bound to mQueryThread's looper, so every status poll and listener callback runs on that
     * background thread.
     */
    private final Handler mQueryHandler;
    private final int MSG_QUERY_STATUS = 1;
    /**
     * Filled once by getOfflineItems and then iterated by the poller on the query thread.
     */
    private final ArrayList<OfflineItem> mOfflineItems = new ArrayList<>();
    private OnOfflineChangedListener mOnOfflineChangedListener;

    // Refreshes every item's status; keeps polling while any item is still downloading or being operated on
    private final Handler.Callback mQueryHandlerCallback = msg -> {
        if (msg.what == MSG_QUERY_STATUS) {
            boolean isOperating = false;
            Iterator<OfflineItem> iterator = mOfflineItems.iterator();
            while (iterator.hasNext()) {
                OfflineItem item = iterator.next();
                item.updateStatus();
                if (!isOperating) {
                    // The threshold 400 covers both DOWNLOADING and OPERATING (500), the only
                    // states that keep the poll going.
                    isOperating = item.state >= OfflineItem.STATE_DOWNLOADING;
                }
            }
            if (mOnOfflineChangedListener != null) {
                mOnOfflineChangedListener.onOfflineItemStatusChanged(mOfflineItems);
                // Rescheduling sits inside the listener check, so with no listener each poll runs
                // once and stops.
                if (isOperating) {
                    updateStatus(DateUtils.SECOND_IN_MILLIS * 2);
                }
            }
        }
        return true;
    };

    {
        // Fixed directory under the root of external storage, not the app's own files directory.
        PATH_OFFLINE_DIR = new File(Environment.getExternalStorageDirectory(), "Android/data/com.microsoft.translator/files/Download/");
        PATH_CACHE_DIR = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        mQueryThread = new HandlerThread("OfflineManager");
        mQueryThread.start();
        mQueryHandler = new Handler(mQueryThread.getLooper(), mQueryHandlerCallback);
    }

    public interface OnOfflineChangedListener {
        void onOfflineItemStatusChanged(List<OfflineItem> offlineItems);
    }

    public void setOnOfflineChangedListener(OnOfflineChangedListener listener) {
        mOnOfflineChangedListener = listener;
        // Forces an immediate poll so a newly set listener receives the current list at once.
        if (listener != null && mOfflineItems.size() > 0) {
            updateStatus(0);
        }
    }

    /**
     * One language's offline package, made up of one or more packs whose states and sizes are
     * merged into a single state, progress and totalSize.
     */
    public final class OfflineItem {
        /**
         * The values are ordered by activity because updateStatus keeps the highest pack state:
         * one downloading pack (400) marks the whole item downloading, and a failed pack (300)
         * outranks paused (200) and downloaded (100) packs.
         */
        public static final int STATE_NONE = 0;
        public static final int STATE_DOWNLOADED = 100;
        public static final int STATE_PAUSED = 200;
        public static final int STATE_FAILED = 300;
        public static final int STATE_DOWNLOADING = 400;
        public static final int STATE_OPERATING = 500;

        public Language language;
        public OfflineConfigResp.Item config;
        public int state;
        public int progress;
        public long totalSize;

        public OfflineItem(OfflineConfigResp.Item config, Language language) {
            this.config = config;
            progress = 0;
            totalSize = 0;
            this.language = language;

            Iterator<OfflineConfigResp.Pack> iterator = config.packs.iterator();
            while (iterator.hasNext()) {
                OfflineConfigResp.Pack pack = iterator.next();
                totalSize += pack.size;
                // Restores each pack's download id from preferences, keyed by the MD5 of code,
                // name and url; -1 means no download was ever recorded. A changed url produces a
                // new key, so the old id is not found.
                pack.downloadId = SPUtils.getLong(mContext, link.zhidou.zdlibrary.encryption.MD5.md5(pack.code + pack.name + pack.url), -1);
            }
            updateStatus();
        }

        public void updateDownloadId(OfflineConfigResp.Pack pack, long value) {
            pack.downloadId = value;
            // Persists under the same key the constructor reads, so the id survives restarts;
            // delete writes -1 here.
            SPUtils.put(mContext, link.zhidou.zdlibrary.encryption.MD5.md5(pack.code + pack.name + pack.url), value);
        }

        public void updateStatus() {
            // Starts at NONE and is raised by each pack, so an item with no packs stays NONE.
            state = STATE_NONE;
            long totalDownloadedSize = 0;
            Iterator<OfflineConfigResp.Pack> iterator = config.packs.iterator();
            while (iterator.hasNext()) {
                OfflineConfigResp.Pack pack = iterator.next();
                File file = new File(PATH_OFFLINE_DIR, pack.name);
                long[] result;
                // A file of the wrong length is treated as missing, and DownloadManager is asked
                // instead.
                if (!file.exists() || file.length() != pack.size) {
                    result = getDownloadStatus(pack);
                    pack.downloadStatus = (int) result[0];
                    pack.downloadedSize = result[1];
                } else {
                    pack.downloadStatus = STATE_DOWNLOADED;
                    pack.downloadedSize = pack.size;
                }
                if (pack.downloadStatus > state) {
                    state = pack.downloadStatus;
                }
                totalDownloadedSize += pack.downloadedSize;
            }
            // Example: packs of 100 and 300 bytes with 100 and 150 downloaded give 250 / 400 * 100
            // = 62.5, truncated to 62.
            progress = (int) (1f * totalDownloadedSize / totalSize * 100);
        }
    }

    public ArrayList<OfflineItem> getOfflineItems() {
        // The list is built only once; later calls return the same list unchanged.
        if (mOfflineItems.size() <= 0 && mIsReady) {
            String cachedConfig = SPUtils.getString(mContext, "OFFLINE_CONFIG", "");
            // Reads the JSON string that init stored under OFFLINE_CONFIG.
            OfflineConfigResp resp = mGson.fromJson(cachedConfig, OfflineConfigResp.class);
            // 只保留离线策略支持的语言
            List<Language> translateLanguages = PolicyManager.from(mContext).<TransPolicy>getLanguages(PolicyManager.from(mContext).mTransOfflinePolicies, TransPolicy.class, true);
            mOfflineItems.clear();
            Iterator<OfflineConfigResp.Item> iterator = resp.data.data.iterator();
            while (iterator.hasNext()) {
                OfflineConfigResp.Item item = iterator.next();
                // Config entries whose code is missing from tag2Code are skipped, as are languages
                // the offline policy does not allow.
                Language language = tag2Code.get(item.code);
                if (language != null && translateLanguages.contains(language)) {
                    OfflineItem offlineItem = new OfflineItem(item, language);
                    mOfflineItems.add(offlineItem);
                }
            }
            // Ascending Language.getPriority, so lower priority values come first.
            Collections.sort(mOfflineItems, (o1, o2) -> Language.getPriority(o1.language) - Language.getPriority(o2.language));
            updateStatus(DateUtils.SECOND_IN_MILLIS * 2);
        }
        return mOfflineItems;
    }

    public void download(OfflineItem item) {
        // Only NONE, PAUSED and FAILED items proceed; finished or busy items are left alone.
        switch (item.state) {
            case OfflineItem.STATE_DOWNLOADED:
            case OfflineItem.STATE_DOWNLOADING:
            case OfflineItem.STATE_OPERATING:
                return;
        }

        // Returns silently without touching any pack if the offline directory cannot be created.
        if (!PATH_OFFLINE_DIR.exists() && !PATH_OFFLINE_DIR.mkdirs()) {
            return;
        }

        for (int i = 0; i < item.config.packs.size(); i++) {
            // Packs that are already downloaded or in progress are skipped, so only the missing,
            // failed or paused parts of an item are re-enqueued.
            switch (item.config.packs.get(i).downloadStatus) {
                case OfflineItem.STATE_DOWNLOADED:
                case OfflineItem.STATE_DOWNLOADING:
                    continue;
            }

            OfflineConfigResp.Pack pack = item.config.packs.get(i);
            // Drops the previous DownloadManager entry for this pack before a new one is enqueued.
            if (pack.downloadId != -1) {
                mDownloadManager.remove(pack.downloadId);
            }

            // Removes a leftover file with this pack's name from the directory the new request
            // writes to.
            File exist = new File(PATH_CACHE_DIR, pack.name);
            if (exist.exists() && !exist.delete()) {
                log("failed to delete exist file " + exist.getPath());
            }

            Uri uri = Uri.parse(pack.url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, pack.name);
            // The new id is stored on the pack and in preferences, so later polls and restarts
            // track this download.
            item.updateDownloadId(pack, mDownloadManager.enqueue(request));
            // OPERATING holds the pack as busy until the next poll reads the real status from
            // DownloadManager.
            pack.downloadStatus = OfflineItem.STATE_OPERATING;

            // Called once per enqueued pack, but updateStatus cancels the pending poll each time,
            // so one poll runs about two seconds after the last pack.
            updateStatus(DateUtils.SECOND_IN_MILLIS * 2);
        }
    }

    public void delete(OfflineItem item) {
        Iterator<OfflineConfigResp.Pack> iterator = item.config.packs.iterator();
        while (iterator.hasNext()) {
            OfflineConfigResp.Pack pack = iterator.next();
            // Only packs with a recorded download id are removed; a pack that arrived by the
            // pre-installed copy keeps id -1, and its file stays.
            if (pack.downloadId != -1) {
                mDownloadManager.remove(pack.downloadId);
                item.updateDownloadId(pack, -1);
                File exist = new File(PATH_OFFLINE_DIR, pack.name);
                if (exist.exists() && !exist.delete()) {
                    log("failed to delete exist file " + exist.getPath());
                }
                exist = new File(PATH_CACHE_DIR, pack.name);
                if (exist.exists() && !exist.delete()) {
                    log("failed to delete exist file " + exist.getPath());
                }
            }
        }
        // OPERATING (500) keeps the poller running, and the next poll recomputes the real state
        // from disk.
        item.state = OfflineItem.STATE_OPERATING;

        updateStatus(DateUtils.SECOND_IN_MILLIS * 2);
    }

    public ArrayList<Language> getDownloadedLanguages() {
        ArrayList<Language> languages = new ArrayList<>();
        Iterator<OfflineItem> iterator = getOfflineItems().iterator();
        while (iterator.hasNext()) {
            OfflineItem item = iterator.next();
            if (item.state == OfflineItem.STATE_DOWNLOADED) {
                languages.add(item.language);
            }
        }
        // English is added once at least one language is downloaded, without adding it twice.
        if (languages.size() > 0 && !languages.contains(Language.en_US)) {
            languages.add(Language.en_US); // 下载任意一个包后都给加上英语
        }
        return languages;
    }

    public ArrayList<Language> getOfflineLanguages() {
        ArrayList<Language> languages = new ArrayList<>();
        Iterator<OfflineItem> iterator = getOfflineItems().iterator();
        while (iterator.hasNext()) {
            languages.add(iterator.next().language);
        }
        if (languages.size() > 0) {
            languages.add(Language.en_US); // 有任意一个离线语言时都给加上英语
        }
        return languages;
    }

    @Override
    public Single<EngError> init() {
        log("init mIsReady=" + mIsReady);
        // Once ready, init does no network or file work.
        if (mIsReady) {
            return Single.just(EngError.ERR_NONE);
        }
        // The config response is handled on the io scheduler, so the copy and the preference
        // writes run off the caller's thread.
        return DeviceTokenManager.getInstance(mContext).fetchOfflineConfig()
                .observeOn(Schedulers.io())
                .<EngError>map(resp -> {
                    // Pre-installed files are copied whether or not the fetch succeeds;
                    // copyPreInstalledOfflineFiles itself does the work only until it first
                    // succeeds.
                    copyPreInstalledOfflineFiles();
                    if (resp.isValid()) {
                        // Stores the string form of the response, which getOfflineItems later
                        // parses with Gson.
                        SPUtils.putString(mContext, "OFFLINE_CONFIG", resp.toString());
                        return EngError.ERR_NONE;
                    }
                    // Throwing here sends an invalid response down the same fallback path as a
                    // network error.
                    throw new Exception("OfflineConfigResp.isValid = false, resp=" + resp.toString());
                })
                .onErrorResumeNext(throwable -> {
                    copyPreInstalledOfflineFiles();
                    String cachedConfig = SPUtils.getString(mContext, "OFFLINE_CONFIG", "");
                    if (TextUtils.isEmpty(cachedConfig)) {
                        log("init use local offline config");
                        BufferedReader reader = new BufferedReader(new InputStreamReader(mContext.getResources().openRawResource(R.raw.tranen_default_offline_config)));
                        StringBuilder builder = new StringBuilder();
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            builder.append(line);
                        }
                        reader.close();
                        SPUtils.putString(mContext, "OFFLINE_CONFIG", builder.toString());
                    } else {
                        log("init use cached config");
                    }
                    return Single.just(EngError.ERR_NONE);
                })
                .doOnSuccess(engError -> {
                    // Both paths emit ERR_NONE, so reaching here normally marks the manager ready.
                    mIsReady = EngError.ERR_NONE == engError;
                    // This call must follow the mIsReady assignment, because getOfflineItems
                    // builds nothing while mIsReady is false.
                    getOfflineItems(); // 初始化获取一次offlineItems, 之后的调用便不会这么慢
                    log("init done");
                });
    }

    @Override
    public void release() {
        // Stops the query thread and drops pending polls; from keeps returning this same instance
        // afterwards.
        mOfflineItems.clear();
        mQueryHandler.removeCallbacksAndMessages(null);
        mQueryThread.quit();
    }

    private void copyPreInstalledOfflineFiles() {
        // The flag is written only after every file has been copied without an exception, so a
        // failed run is retried on the next init.
        if (SPUtils.getBoolean(mContext, "PreInstalledOfflineFilesCopied", false)) return;
        File src = new File("/system/microsoft");
        if (src.exists() && src.isDirectory() && src.listFiles() != null) {
            if (PATH_OFFLINE_DIR.exists() || PATH_OFFLINE_DIR.mkdirs()) {
                File[] files = src.listFiles();
                try {
                    byte[] buffer = new byte[1024];
                    for (File file : files) {
                        File dst = new File(PATH_OFFLINE_DIR, file.getName());
                        if (!dst.exists()) {
                            // Each file is copied to a temporary name and then renamed, so a
                            // partial copy never appears under a pack's name. Files already
                            // present in the destination are skipped.
                            File tmp = new File(PATH_OFFLINE_DIR, "tmp");
                            try (FileInputStream input = new FileInputStream(file);
                                 FileOutputStream output = new FileOutputStream(tmp)) {
                                int read = 0;
                                while ((read = input.read(buffer)) > 0) {
                                    output.write(buffer, 0, read);
                                }
                            }
                            if (tmp.renameTo(dst)) {
                                log("Pre-Installed " + file.getName());
                            } else {
                                throw new Exception("copyPreInstalledOfflineFiles rename error");
                            }
                        }
                    }
                    SPUtils.putBoolean(mContext, "PreInstalledOfflineFilesCopied", true);
                } catch (Exception e) {
                    e.printStackTrace();
                    log(e.getMessage());
                }
            }
        }
    }

    /**
     * Cancels any pending poll before scheduling, so repeated calls merge into one poll and the
     * last call's delay wins.
     */
    private void updateStatus(long delay) {
        mQueryHandler.removeMessages(MSG_QUERY_STATUS);
        mQueryHandler.sendEmptyMessageDelayed(MSG_QUERY_STATUS, delay);
    }

    private long[] getDownloadStatus(OfflineConfigResp.Pack pack) {
        // A pack that was never enqueued reports NONE with zero bytes.
        if (pack.downloadId == -1L) {
            return new long[]{0, 0};
        }
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(pack.downloadId);
        Cursor cursor = mDownloadManager.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            long status = cursor.getInt(columnIndex);

            // A finished download is moved from the cache directory into PATH_OFFLINE_DIR. If the
            // destination already exists it counts as downloaded; if the move fails it is FAILED.
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                File src = new File(PATH_CACHE_DIR, pack.name);
                File dst = new File(PATH_OFFLINE_DIR, pack.name);
                if ((src.exists() && !dst.exists() && src.renameTo(dst)) || dst.exists()) {
                    status = OfflineItem.STATE_DOWNLOADED;
                } else {
                    status = OfflineItem.STATE_FAILED;
                }
            } else if (status == DownloadManager.STATUS_FAILED) {
                status = OfflineItem.STATE_FAILED;
            } else if (status == DownloadManager.STATUS_PAUSED) {
                status = OfflineItem.STATE_PAUSED;
            } else if (status == DownloadManager.STATUS_PENDING || status == DownloadManager.STATUS_RUNNING) {
                status = OfflineItem.STATE_DOWNLOADING;
            } else {
                status = OfflineItem.STATE_NONE;
            }
            int downloadedIndex = cursor.getColumnIndexOrThrow(
                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            long downloadedSize = cursor.getLong(downloadedIndex);
            // Negative byte counts are clamped to zero so they never lower the item's summed
            // progress.
            if (downloadedSize < 0) {
                downloadedSize = 0;
            }
            cursor.close();
            return new long[]{status, downloadedSize};
        }
        if (cursor != null) cursor.close();

        // When DownloadManager has no row for the id, or the query returns null, the pack reports
        // NONE with zero bytes.
        return new long[]{0, 0};
    }

    /**
     * Maps language codes from the offline config to Language values; the Hans/Hant codes and
     * their -GB variants map to the same two Chinese languages.
     */
    public static Map<String, Language> tag2Code = new HashMap<>();

    static {
        tag2Code.put("zh-Hans", Language.zh_CN);
        tag2Code.put("zh-Hant", Language.zh_TW);
        tag2Code.put("zh-Hans-GB", Language.zh_CN);
        tag2Code.put("zh-Hant-GB", Language.zh_TW);
        tag2Code.put("en-GB", Language.en_GB);
        tag2Code.put("en-US", Language.en_US);
        tag2Code.put("ja", Language.ja_JP);
        tag2Code.put("ko", Language.ko_KR);
        tag2Code.put("pt", Language.pt_PT);
        tag2Code.put("ru", Language.ru_RU);
        tag2Code.put("it", Language.it_IT);
        tag2Code.put("fr", Language.fr_FR);
        tag2Code.put("nl", Language.nl_NL);
        tag2Code.put("de", Language.de_DE);
        tag2Code.put("es", Language.es_ES);
        tag2Code.put("sv", Language.sv_SE);
        tag2Code.put("fi", Language.fi_FI);
        tag2Code.put("el", Language.el_GR);
        tag2Code.put("fil", Language.fil_PH);
        tag2Code.put("hu", Language.hu_HU);
        tag2Code.put("cs", Language.cs_CZ);
        tag2Code.put("vi", Language.vi_VN);
        tag2Code.put("nb", Language.nb_NO);
        tag2Code.put("uk", Language.uk_UA);
        tag2Code.put("id", Language.id_ID);
        tag2Code.put("pl", Language.pl_PL);
        tag2Code.put("da", Language.da_DK);
        tag2Code.put("tr", Language.tr_TR);
    }
}
