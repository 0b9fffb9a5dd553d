/*
 * Saves, loads and deletes translation records and call-history records in the app's xUtils
 * database under Robolectric, one topic at a time. Every test starts from empty tables, since the
 * database outlives each test. The `get` helper turns each RxJava Single the beans return into a
 * plain value: it drives the main looper until the Single emits.
 */
package link.zhidou.free.talk.beans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import link.zhidou.free.talk.TestMApp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.translate.engine.Language;

/**
 * The app's xUtils database: beans saved, read back and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMApp.class)
public class DatabaseTest {

    /**
     * Subscribes through test(), then idles the main looper and sleeps 10 ms up to 500 times, so
     * it waits about five seconds at most. If nothing arrives, values().get(0) throws instead of
     * returning null.
     */
    static <T> T get(Single<T> single) throws Exception {
        TestObserver<T> observer = single.test();
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    @Before
    public void clearTables() throws Exception {
        // the xUtils database lives as long as the test JVM
        MApp.getInstance().getDatabase().delete(TransResultBean.class);
        MApp.getInstance().getDatabase().delete(CallHistoryList.class);
    }

    @Test
    public void beanIsSavedAndReadBack() throws Exception {
        TransResultBean bean = new TransResultBean(1000L, Language.zh_CN, Language.en_US, "你好", "Hello", true, TransResultBean.VOICE);
        bean.save();
        new TransResultBean(2000L, Language.en_US, Language.zh_CN, "Bye", "再见", false, TransResultBean.FREE).save();
        // Two beans were saved under different topics, and load(VOICE) returns only the VOICE one.
        List<TransResultBean> voice = get(TransResultBean.load(TransResultBean.VOICE));
        assertEquals(1, voice.size());
        assertEquals("Hello", voice.get(0).transText);
        assertEquals(Language.zh_CN, voice.get(0).origLanguage());
        bean.delete();
        // Deleting the VOICE bean empties that topic and leaves the FREE bean counted at 1.
        assertEquals(0, get(TransResultBean.load(TransResultBean.VOICE)).size());
        assertEquals(1, get(TransResultBean.load(TransResultBean.FREE)).size());
    }

    @Test
    public void deletingOldRecordsOfATopicKeepsTheOtherTables() throws Exception {
        new TransResultBean(3000L, Language.zh_CN, Language.en_US, "a", "b", true, TransResultBean.VIDEO).save();
        CallHistoryList call = new CallHistoryList();
        call.createTime = 1000L;
        call.from = TransResultBean.VIDEO;
        call.save();
        get(CallHistoryList.deleteTimeBefore(5000L, TransResultBean.VIDEO));
        assertEquals(0, get(CallHistoryList.load(TransResultBean.VIDEO)).size());
        assertEquals(1, get(TransResultBean.load(TransResultBean.VIDEO)).size());
    }
}
