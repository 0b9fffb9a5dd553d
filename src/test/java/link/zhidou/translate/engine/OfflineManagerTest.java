package link.zhidou.translate.engine;

import static link.zhidou.translate.engine.EngineTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import link.zhidou.translate.stubserver.OfflinePackServer;

/**
 * Offline packs: the config is read (the cloud can't be reached here, so the app's default), and a
 * pack is downloaded from the pack server into the translator app's folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineManagerTest {

    @Test
    public void packDownloadsIntoItsFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File served = new File(app.getCacheDir(), "packs");
        served.mkdirs();
        Files.write(new File(served, "ja.pack").toPath(), new byte[4096]);
        OfflinePackServer packs = new OfflinePackServer(served);
        packs.start(18606);
        try {
            OfflineManager offline = OfflineManager.from(app);
            assertEquals(EngError.ERR_NONE, offline.init().blockingGet());
            List<OfflineManager.OfflineItem> items = offline.getOfflineItems();
            assertEquals(1, items.size());
            OfflineManager.OfflineItem item = items.get(0);
            assertEquals(Language.ja_JP, item.language);

            offline.download(item);
            // the system's download manager fetches what was asked
            DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
            ShadowDownloadManager shadowDm = shadowOf(dm);
            assertEquals(1, shadowDm.getRequestCount());
            DownloadManager.Request request = shadowDm.getRequest(item.config.packs.get(0).downloadId);
            ShadowDownloadManager.ShadowRequest shadowRequest = shadowOf(request);
            try (InputStream in = new URL(shadowRequest.getUri().toString()).openStream()) {
                Files.write(new File(shadowRequest.getDestination().getPath()).toPath(), in.readAllBytes());
            }
            shadowRequest.setBytesSoFar(4096);
            shadowRequest.setStatus(DownloadManager.STATUS_SUCCESSFUL);

            item.updateStatus();
            assertEquals(OfflineManager.OfflineItem.STATE_DOWNLOADED, item.state);
            assertEquals(100, item.progress);
            File pack = new File(Environment.getExternalStorageDirectory(), "Android/data/com.microsoft.translator/files/Download/ja.pack");
            assertEquals(4096, pack.length());
            assertEquals(List.of(Language.ja_JP, Language.en_US), offline.getDownloadedLanguages());
        } finally {
            packs.stop();
        }
    }
}
