package link.zhidou.translate.engine;

import static link.zhidou.translate.engine.EngineTestSupport.CREDENTIALS;
import static link.zhidou.translate.engine.EngineTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import link.zhidou.translate.engine.engines.stt.SttEngine;
import link.zhidou.translate.engine.record.VoiceRecorder;
import link.zhidou.translate.stubserver.OcrServer;
import link.zhidou.translate.stubserver.SttServer;
import link.zhidou.translate.stubserver.TransServer;
import link.zhidou.translate.stubserver.TtsServer;

/**
 * The translator's jobs as the screens start them, against the stand-ins of the services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslatorTest {
    private static SttServer sStt;
    private static TransServer sTrans;
    private static TtsServer sTts;
    private static OcrServer sOcr;

    private final List<String> mEvents = Collections.synchronizedList(new ArrayList<>());
    private final Translator.OnTranslateCallback mCallback = (err, step, stt, trans, tts, ocr) -> mEvents.add(step + " " + err.name()
            + (stt != null && stt.result != null ? " " + stt.result : "") + (trans != null ? " " + trans.result : "")
            + (tts != null && tts.path != null && !tts.path.isEmpty() ? " file" : "")
            + (ocr != null && ocr.lines != null ? " " + ocr.lines + ocr.lineTransResults + ocr.linePositions.get(0) : ""));
    private Translator mTranslator;

    @BeforeClass
    public static void startServices() throws Exception {
        sStt = (SttServer) new SttServer().start(18601);
        sTrans = (TransServer) new TransServer().start(18602);
        sTts = new TtsServer().start(18603);
        sOcr = (OcrServer) new OcrServer().start(18605);
    }

    @AfterClass
    public static void stopServices() {
        sStt.stop();
        sTrans.stop();
        sTts.stop();
        sOcr.stop();
    }

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        mTranslator = Translator.from(RuntimeEnvironment.getApplication());
        mTranslator.stopAll();
    }

    private boolean has(String prefix) {
        synchronized (mEvents) {
            return mEvents.stream().anyMatch(e -> e.startsWith(prefix));
        }
    }

    @Test
    public void textTranslation_withAndWithoutSpeech() throws Exception {
        mTranslator.startTrans(CREDENTIALS, Language.en_US, Language.ja_JP, false, false, "good morning", mCallback);
        await(() -> has("20020"));
        mTranslator.startTrans(CREDENTIALS, Language.en_US, Language.ja_JP, false, true, "good night", mCallback);
        await(() -> has("30030"));
        assertEquals(List.of("20020 ERR_NONE [ja-JP] good morning", "20020 ERR_NONE [ja-JP] good night",
                "30010 ERR_NONE", "30020 ERR_NONE", "30030 ERR_NONE file"), mEvents);
        // the speech was kept in the cache file, 60 ms of 16 kHz audio per character
        File cached = PolicyManager.from(RuntimeEnvironment.getApplication()).getTtsEngine(Language.ja_JP, false)
                .getTtsCacheFile("[ja-JP] good night", Language.ja_JP);
        assertEquals(44 + "[ja-JP] good night".length() * 1920, cached.length());
        // a language nobody speaks ends at once
        mEvents.clear();
        mTranslator.startTrans(CREDENTIALS, Language.en_US, Language.hw_CN, false, true, "hi", mCallback);
        await(() -> has("30040"));
        assertEquals(List.of("20020 ERR_NONE [hw-CN] hi", "30040 ERR_TTS_NOT_SUPPORT"), mEvents);
    }

    /**
     * The microphone plays a recording: 400 ms of voice, then silence.
     */
    private static File playRecordingToMicrophone(File dir) throws Exception {
        byte[] pcm = new byte[VoiceRecorder.SAMPLE_RATE * 2];
        for (int i = 0; i < 6400; i++) {
            short sample = (short) (8000 * Math.sin(i * 0.1));
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        File recording = new File(dir, "recording.wav");
        java.nio.file.Files.write(recording.toPath(), VoiceRecorder.toWav(pcm));
        byte[] data = java.nio.file.Files.readAllBytes(recording.toPath());
        int[] position = {44};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                int n = Math.min(sizeInBytes, data.length - position[0]);
                System.arraycopy(data, position[0], audioData, offsetInBytes, n);
                position[0] += n;
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return -1;
                }
                return n;
            }
        });
        return recording;
    }

    @Test
    public void voiceTranslation_recognisesTranslatesAndSpeaksInOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File recording = playRecordingToMicrophone(app.getCacheDir());
        File recordFile = new File(app.getCacheDir(), "record.wav");
        mTranslator.startVoiceTranslate(CREDENTIALS, Language.en_US, Language.zh_CN, false, true, true,
                recordFile, mCallback, SttEngine.Mode.HUMAN_CONTROL);
        await(() -> has("10030"));
        Thread.sleep(400);
        mTranslator.stopListening(); // the talk key is let go
        await(() -> has("30030"));
        List<String> steps = new ArrayList<>();
        for (String e : mEvents) {
            if (!e.startsWith("10030") && !e.startsWith("30020")) steps.add(e);
        }
        assertEquals(List.of("10010 ERR_NONE", "10050 ERR_NONE voice of 400 ms", "10070 ERR_NONE voice of 400 ms",
                "20020 ERR_NONE [zh-CN] voice of 400 ms", "30010 ERR_NONE", "30030 ERR_NONE file"), steps);
        assertTrue(recordFile.length() >= recording.length());
        assertFalse(VoiceRecorder.isRecording());
    }

    @Test
    public void voiceTranslation_silenceEndsWithoutTranslation() throws Exception {
        ShadowAudioRecord.clearSource(); // silence
        mTranslator.startVoiceTranslate(CREDENTIALS, new Language[]{Language.en_US, Language.de_DE}, null, false, true, true,
                null, mCallback, SttEngine.Mode.HUMAN_CONTROL);
        await(() -> has("10030"));
        mTranslator.stopListening();
        await(() -> has("10080"));
        Thread.sleep(200);
        assertTrue(has("10080 ERR_NONE"));
        assertFalse(has("20020"));
    }

    @Test
    public void stopAll_stopsTheRunningFlow() throws Exception {
        ShadowAudioRecord.clearSource();
        mTranslator.startVoiceTranslate(CREDENTIALS, Language.en_US, Language.zh_CN, false, true, true,
                null, mCallback, SttEngine.Mode.HUMAN_CONTROL);
        await(() -> has("10030") && VoiceRecorder.isRecording());
        mTranslator.stopAll();
        assertTrue(has("0 ERR_STOP_ALL"));
        await(() -> !VoiceRecorder.isRecording());
        int events = mEvents.size();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(events, mEvents.size()); // nothing more reaches the callback
    }

    @Test
    public void ocrAndTranslation_ofAnImage() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(320, 150, BufferedImage.TYPE_INT_RGB), "png", image);
        mTranslator.startOcrAndTrans(CREDENTIALS, Language.en_US, Language.fr_FR, image, false, mCallback);
        await(() -> has("40020"));
        assertEquals(List.of("40020 ERR_NONE [line 1 of 320x150, line 2 of 320x150]"
                + "[[fr-FR] line 1 of 320x150, [fr-FR] line 2 of 320x150][Point(0, 0), Point(320, 0), Point(320, 100), Point(0, 100)]"), mEvents);
    }

    @Test
    public void engineErrors_reachTheCallback() throws Exception {
        sTrans.stop(); // the translation service can't be reached
        try {
            mTranslator.startTrans(CREDENTIALS, Language.en_US, Language.ja_JP, false, true, "hello", mCallback);
            await(() -> has("20030"));
            assertEquals(List.of("20030 ERR_NETWORK_ACCESS null"), mEvents);
        } finally {
            sTrans = (TransServer) new TransServer().start(18602);
        }
        File notAnImage = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
        java.nio.file.Files.write(notAnImage.toPath(), new byte[]{1, 2, 3});
        mEvents.clear();
        mTranslator.startOcrAndTrans(CREDENTIALS, Language.en_US, Language.fr_FR, notAnImage, false, mCallback);
        await(() -> has("40030"));
        assertEquals(List.of("40030 ERR_OCR_UNKNOWN"), mEvents);
    }
}
