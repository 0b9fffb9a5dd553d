package link.zhidou.free.talk.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSettings;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import app.call2.DeviceIdUtils;
import app.devicetoken.DeviceTokenManager;
import binding.Item;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.cloudstub.CloudStubServer;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.TestMApp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ui.activity.SplashActivity;
import link.zhidou.translate.engine.Language;
import link.zhidou.translate.engine.PolicyManager;
import link.zhidou.translate.engine.Translator;
import link.zhidou.translate.engine.engines.Credential;
import link.zhidou.translate.stubserver.OcrServer;
import link.zhidou.translate.stubserver.SttServer;
import link.zhidou.translate.stubserver.TransServer;
import retrofit2.HttpException;

/**
 * The app's device services: the delegate bound to DeviceCtrlService, a bonded device ("Wonder
 * talkie", connected) found by DeviceManager through Robolectric's Bluetooth shadows, and its login
 * against the cloud stand-in. The GATT UUIDs are hidden (blank), so GATT set-up fails where they are
 * parsed: the tests mark the services found and hand on the connection as that set-up does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMApp.class)
public class DeviceServiceTest {
    static final String ADDRESS = "00:11:22:AA:BB:CC";

    CloudStubServer cloud;
    BluetoothDevice device;
    DeviceCtrlService service;
    DeviceCtrlService.DeviceCtrlServiceBinder binder;
    /**
     * Set by loginCallback to either a DeviceLoginResp or a Throwable; each test awaits non-null,
     * then casts to the outcome it expects.
     */
    Object result;

    @Before
    public void setUp() throws Exception {
        cloud = TestMApp.startCloud();
        MApp app = MApp.getInstance();
        shadowOf(app).grantPermissions(SplashActivity.requiredPermissions);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName("Wonder talkie");
        shadowOf(device).setConnected(true);
        // The bonded set holds only this device, so it is the one DeviceManager finds.
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));

        service = Robolectric.buildService(DeviceCtrlService.class).create().get();
        binder = (DeviceCtrlService.DeviceCtrlServiceBinder) service.onBind(new Intent(app, DeviceCtrlService.class));
        // Without this mapping, the delegate's bindService would not receive the binder of the
        // service built here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceCtrlService.class), binder);
        MApp.getDeviceDelegate().setEnabled(true);
        MApp.getDeviceDelegate().registerDeviceLoginStateCallback(loginCallback);
        // Runs the queued bind and registration work so the delegate is bound before any test
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the delegate holds its callbacks weakly
    final OnDeviceLoginStateCallback loginCallback = new OnDeviceLoginStateCallback() {
        @Override
        public void onDeviceLoginStart() {
        }

        @Override
        public void onDeviceLoginSuccess(String scene, BluetoothDevice d, DeviceLoginResp resp) {
            result = resp;
        }

        @Override
        public void onDeviceLoginFailed(Throwable e) {
            result = e;
        }
    };

    @After
    public void tearDown() {
        // Releases the delegate and stops the cloud so that the next test's setUp binds and starts
        // afresh.
        MApp.getDeviceDelegate().release();
        cloud.stop();
    }

    /**
     * Looks only at fields declared on the object's runtime class; a field inherited from a
     * superclass throws NoSuchFieldException.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Polls up to 500 times with a looper idle and a 10 ms sleep between, then asserts, so a
     * condition still false after about five seconds fails the test.
     */
    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    /**
     * DeviceManager finds the bonded device and opens GATT; then the state its GATT set-up reaches.
     */
    DeviceManager connect() throws Exception {
        DeviceManager manager = (DeviceManager) field(service, "mDeviceManager");
        // mBltGatt turns non-null once the manager has found the bonded device and opened GATT.
        await(() -> field(manager, "mBltGatt") != null);
        Field found = DeviceManager.class.getDeclaredField("mIsGattServiceFounded");
        found.setAccessible(true);
        found.set(manager, true);
        Method update = DeviceManager.class.getDeclaredMethod("updateConnection");
        update.setAccessible(true);
        // With the found flag set first, updateConnection carries on as after a completed service
        // discovery.
        update.invoke(manager);
        // Reporting a talkie connection through the binder is what starts the device login that
        // fills `result`.
        binder.notifyDeviceConnected(DeviceManager.TYPE_TALKIE, device);
        return manager;
    }

    @Test
    public void connectedDeviceLogsInAndGetsItsToken() throws Exception {
        String sn = DeviceIdUtils.getDeviceId(ADDRESS);
        // Registering the serial with a channel makes the login answer carry that channel, checked
        // below.
        cloud.addDevice(sn, DeviceConsts.CHANNEL_WONDER_TALKIE);
        connect();
        assertTrue(MApp.getDeviceDelegate().isDeviceConnected());
        await(() -> result != null);
        assertEquals(DeviceConsts.CHANNEL_WONDER_TALKIE, ((DeviceLoginResp) result).getChannel());
        assertTrue(MApp.getDeviceDelegate().isDeviceReady());

        // The token is fetched after login completes, so the test waits until it is non-empty.
        await(() -> !DeviceTokenManager.getInstance(MApp.getInstance()).getDogToken("talkie", sn).isEmpty());
        Credential credential = CallCredentialProvider.get().provide("CH");
        assertNotNull(credential);
        assertEquals(sn, credential.getUserId());
        assertEquals(DeviceTokenManager.getInstance(MApp.getInstance()).getDogToken("talkie", sn), credential.getToken());
        // The provider answers "CH" with the device's serial and token, and answers "A6" with
        // null.
        assertEquals(null, CallCredentialProvider.get().provide("A6"));
    }

    @Test
    public void unknownDeviceFailsToLogIn() throws Exception {
        connect();
        await(() -> result != null);
        assertEquals(404, ((HttpException) result).code());
        assertFalse(MApp.getDeviceDelegate().isDeviceReady());
    }

    @Test
    public void framesCarryTheirCheckByte() throws Exception {
        Method nrzi = DeviceManager.class.getDeclaredMethod("getNrzi", byte.class);
        nrzi.setAccessible(true);
        // key down 08 01 00 00 00 00 00 54, key up 08 02 .. 56, key down with nonce 3,4: .. 51
        assertEquals((byte) 0x55, nrzi.invoke(null, (byte) 0));
        assertEquals((byte) 0x54, nrzi.invoke(null, (byte) 1));
        assertEquals((byte) 0x56, nrzi.invoke(null, (byte) 2));
        // 7 is the nonce sum 3 + 4 from the comment above, XORed with the key-down command 1.
        assertEquals((byte) 0x51, nrzi.invoke(null, (byte) (1 ^ 7)));

        Method done = DeviceManager.class.getDeclaredMethod("getTransDoneData");
        done.setAccessible(true);
        // The done frame is built by the connected manager, so connect() runs first.
        byte[] frame = (byte[]) done.invoke(connect());
        assertEquals(8, frame.length);
        // Only bytes 5 and 6 vary between frames, so the check byte is recomputed from them.
        assertArrayEquals(new byte[]{8, 3, 0, 0, 0}, Arrays.copyOf(frame, 5));
        // Same rule as key down: the nonce sum at bytes 5 and 6 is XORed with the command byte,
        // here 3, and passed through getNrzi.
        assertEquals(nrzi.invoke(null, (byte) ((frame[5] + frame[6]) ^ 3)), frame[7]);
    }

    /**
     * A device logged in with its token, and the translator as boot leaves it once the cloud
     * authorises the app (the stand-in never does), translating en_US to zh_CN.
     */
    void readyToTranslate(String channel) throws Exception {
        String sn = DeviceIdUtils.getDeviceId(ADDRESS);
        cloud.addDevice(sn, channel);
        connect();
        await(() -> !DeviceTokenManager.getInstance(MApp.getInstance()).getDogToken("talkie", sn).isEmpty());
        // Loads the policy configuration synchronously so that the language settings below have it
        // in place.
        PolicyManager.from(MApp.getInstance()).initConfig().blockingGet();
        Field ready = Translator.class.getDeclaredField("mIsReady");
        ready.setAccessible(true);
        ready.set(Translator.from(MApp.getInstance()), true);
        PolicyManager.from(MApp.getInstance()).setCustomLanguage(DeviceConsts.BltTransConsts.PREF_BLT_ORIG_LANG, Language.en_US);
        PolicyManager.from(MApp.getInstance()).setCustomLanguage(DeviceConsts.BltTransConsts.PREF_BLT_TRANS_LANG, Language.zh_CN);
    }

    @Test
    public void keyDownAndUpTranslateTheVoiceAndHandTheResultToTheDevice() throws Exception {
        // The fixed ports must be free; both servers are stopped in finally even when an assertion
        // fails.
        SttServer stt = (SttServer) new SttServer().start(18601);
        TransServer trans = (TransServer) new TransServer().start(18602);
        try {
            readyToTranslate(DeviceConsts.CHANNEL_WONDER_TALKIE);
            // 32000 bytes hold 16000 16-bit samples. Only the first 6400 get the sine of amplitude
            // 8000, low byte first, and the rest stay silent.
            byte[] voice = new byte[32000];
            for (int i = 0; i < 6400; i++) {
                short sample = (short) (8000 * Math.sin(i * 0.1));
                voice[2 * i] = (byte) sample;
                voice[2 * i + 1] = (byte) (sample >> 8);
            }
            int[] position = {0};
            // Each read hands out up to `size` bytes from `position` and sleeps 5 ms to pace the
            // recorder. Once the buffer is used up it returns 0.
            ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                    int n = Math.min(size, voice.length - position[0]);
                    System.arraycopy(voice, position[0], data, offset, n);
                    position[0] += n;
                    SystemClock.sleep(5);
                    return n;
                }
            });
            MApp.getDeviceDelegate().registerDeviceTransCallback(transCallback);
            // Overlay permission and the float setting together make the service show
            // mFloatWindow, whose text is read below.
            ShadowSettings.setCanDrawOverlays(true);
            DeviceConsts.BltTransConsts.setEnableShowFloat(MApp.getInstance(), true);
            shadowOf(Looper.getMainLooper()).idle();
            binder.notifyDeviceKeyDown(DeviceConsts.KeyConsts.KEYCODE_A);
            // Waits until the callback has recorded step 10030; by then the float window shows the
            // listening label.
            await(() -> steps.contains(10030));
            TextView floatText = (TextView) ((ViewGroup) field(service, "mFloatWindow")).getChildAt(0);
            assertEquals(MApp.getInstance().getString(R.string.label_listening), floatText.getText().toString());
            // The expected text below names 400 ms, matching this pause between key down and key
            // up.
            Thread.sleep(400);
            binder.notifyDeviceKeyUp(DeviceConsts.KeyConsts.KEYCODE_A);
            ClipboardManager clipboard = (ClipboardManager) MApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard is the first visible sign that the result has been handed on.
            await(clipboard::hasPrimaryClip);
            // setTransDone puts the text on the clipboard, then writes the frame on the main
            // characteristic, whose blank UUID fails to parse
            assertEquals("[zh-CN] voice of 400 ms (voice of 400 ms) ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            ShadowAudioRecord.clearSource();
            stt.stop();
            trans.stop();
        }
    }

    @Test
    public void cropOcrShowsTheTranslationInTheCropWindow() throws Exception {
        OcrServer ocr = (OcrServer) new OcrServer().start(18605);
        try {
            readyToTranslate(DeviceConsts.CHANNEL_WONDER_TALKIE_PHOTO);
            // the crop window the crop setting adds; its screen capture (MediaProjection) is a grant
            // of the system, so the screenshot it would write is put in place here
            DeviceConsts.BltTransConsts.setEnableShowCrop(MApp.getInstance(), true, Activity.RESULT_OK, new Intent());
            // Stored into mCropWindow so that the service's crop handling works on this window.
            DeviceTransCropFloatWindow window = new DeviceTransCropFloatWindow(service);
            Field cropWindow = DeviceCtrlService.class.getDeclaredField("mCropWindow");
            cropWindow.setAccessible(true);
            cropWindow.set(service, window);
            File screenshot = new File(service.getExternalCacheDir(), "screenshot.png");
            ImageIO.write(new BufferedImage(320, 90, BufferedImage.TYPE_INT_RGB), "png", screenshot);
            window.setOnCropFinishedListener(binder);
            // Calls the binder directly, as the crop window would once cropping finishes.
            binder.onCropFinished(screenshot);

            Item item = Item.bind(window.getChildAt(0));
            // The result panel turns visible only after OCR and translation have both answered.
            await(() -> item.resultPanel.getVisibility() == View.VISIBLE);
            assertEquals("line 1 of 320x90", item.origTextView.getText().toString());
            assertEquals("[zh-CN] line 1 of 320x90", item.transTextView.getText().toString());
        } finally {
            ocr.stop();
        }
    }

    /**
     * Filled by transCallback and read by the await loop.
     */
    final List<Integer> steps = new ArrayList<>();
    /**
     * Records only the step of each callback and ignores the error and results.
     */
    final Translator.OnTranslateCallback transCallback = (err, step, sttResult, transResult, ttsResult, ocrResult) -> steps.add(step);
}
