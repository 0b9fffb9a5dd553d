/*
 * Drives the camera translation tab of MainActivity under Robolectric, from a simulated back
 * camera through crop, text reading, translation and the saved history. setUp registers the
 * camera, starts the app's servers, signs in, grants the camera permissions and opens the tab,
 * keeping the controller, fragment and binding in fields that every test uses. preview() raises
 * the surface and pushes one grey frame into the camera that BackCamera holds. saveRecord seeds
 * history records directly, and Gallery with galleryAnswers plays the picker's side of the gallery
 * path. tearDown stops the shared camera preview and the servers so each test starts again.
 */
package link.zhidou.free.talk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import app.call.CameraTransFragment;
import app.call2.BackCamera;
import app.call2.TranslationHistory;
import app.ui.binding.CameraHistoryBinding;
import app.ui.binding.FragmentCameraBinding;
import link.zhidou.free.talk.AppStart;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.TestMApp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ui.activity.CameraHistoryActivity;
import link.zhidou.free.talk.ui.activity.LanguageSelectActivity;
import link.zhidou.free.talk.ui.activity.MainActivity;
import link.zhidou.free.talk.ui.activity.SplashActivity;
import link.zhidou.translate.engine.Language;
import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * Camera OCR translation and its history, from the camera tab of MainActivity,
 * against the stand-ins. Robolectric's camera shadow stands for a back camera with a torch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TestMApp.class)
public class CameraJobsTest {
    /**
     * Set fresh by setUp before each test; the tests reach the screen only through these three
     * fields.
     */
    ActivityController<MainActivity> main;
    CameraTransFragment camera;
    FragmentCameraBinding view;

    @Before
    public void setUp() throws Exception {
        // Camera info has to be registered before Camera.open(0); the 90-degree orientation is
        // what makes the first test expect portrait text of 480x640 from a 640x480 frame.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        // Opens the camera once only to declare torch support on its parameters, then releases it
        // so the app can open camera 0 itself; the first test relies on the flash icon showing and
        // accepting torch mode.
        Camera hardware = Camera.open(0);
        shadowOf(hardware.getParameters()).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        hardware.release();
        AppStart.startServers();
        AppStart.signIn(DeviceConsts.CHANNEL_WONDER_TALKIE_PHOTO);
        AppStart.bootReady();
        // Granted before the main screen opens, so the camera tab can start its preview without a
        // permission request.
        shadowOf(MApp.getInstance()).grantPermissions(SplashActivity.cameraPermissions);
        main = AppStart.openMain();
        // The camera tab must be visible for the signed-in channel; idle() lets the fragment
        // transaction finish, since findFragmentById returns null before it commits.
        assertEquals(View.VISIBLE, main.get().binding2.tabCameraTrans.getVisibility());
        main.get().binding2.tabCameraTrans.performClick();
        AppStart.idle();
        camera = (CameraTransFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.fragCameraTrans);
        view = camera.binding;
    }

    @After
    public void tearDown() {
        // BackCamera is a process-wide instance from getInstance, so its preview is stopped here
        // or it would still be running in the next test.
        BackCamera.getInstance().stopPreview();
        AppStart.stopServers();
    }

    /** The surface comes up and the camera hands a preview frame (NV21, mid grey). */
    Camera preview() throws Exception {
        // Calls surfaceCreated on each callback the fragment put on the fake holder, which is what
        // lets the fragment start its preview.
        for (SurfaceHolder.Callback callback : shadowOf(view.svCamera).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.svCamera.getHolder());
        }
        // Reads the private mCamera by reflection; renaming that field makes this helper throw
        // NoSuchFieldException.
        Field field = BackCamera.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera open = (Camera) field.get(BackCamera.getInstance());
        Camera.Size size = open.getParameters().getPreviewSize();
        // An NV21 frame holds width*height luma bytes plus half as many chroma bytes, so 640x480
        // gives 307200 + 153600 = 460800 bytes; 128 everywhere is mid grey with neutral colour.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        shadowOf(open).invokePreviewCallback(frame);
        return open;
    }

    // Preview, torch, languages, shutter, crop, OCR + translation, saved and opened in the history
    @Test
    public void photoIsReadTranslatedAndSaved() throws Exception {
        assertEquals(View.VISIBLE, view.clytCamera.getVisibility());
        Camera open = preview();
        assertTrue(shadowOf(open).isPreviewing());
        assertEquals(View.VISIBLE, view.ivCameraFlash.getVisibility());
        view.ivCameraFlash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, open.getParameters().getFlashMode());

        // The language picker is answered with receiveResult, so only the extras' keys and the
        // target label are checked, not the picker screen.
        view.tvRightLg.performClick();
        Intent pick = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LanguageSelectActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(main.get()).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("EXTRA_FROM_LANGUAGE", Language.en_US).putExtra("EXTRA_TO_LANGUAGE", Language.fr_FR));
        assertEquals(main.get().getString(Language.fr_FR.resIdDesc), view.tvRightLg.getText().toString());

        // The shutter shows the crop layer; confirming runs reading and translation off the main
        // thread, so await polls until the history screen has been started.
        view.ivCameraTakePhoto.performClick();
        assertEquals(View.VISIBLE, view.clytCrop.getVisibility());
        view.ivCropConfirm.performClick();
        assertTrue(AppStart.await(() -> shadowOf(main.get()).peekNextStartedActivity() != null));
        assertEquals(CameraHistoryActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        // One record is expected because setUp starts each test with an empty history.
        List<TranslationHistory.TranslateRecord> records = TranslationHistory.loadRecordsAsync().blockingGet();
        assertEquals(1, records.size());
        TranslationHistory.TranslateRecord record = records.get(0);
        assertEquals("fr_FR", record.targetLang);
        // the shot is the 640x480 frame turned upright, read in 100 px lines by the OCR stand-in
        assertEquals(7, record.boxes.size());
        assertEquals("line 1 of 480x640", record.originalTexts.get(0));
        assertEquals("[fr-FR] line 1 of 480x640", record.translatedTexts.get(0));
        assertTrue(TranslationHistory.getTranslatedImageFile(record.time).exists());
        // The temporary shot has to be gone once the record is saved.
        assertFalse(TranslationHistory.getTempFile().exists());
    }

    /** A record as the camera tab saves it, taken at the given time. */
    static void saveRecord(long time, String text) throws Exception {
        // Writes a 200x100 black JPEG to the same temporary file the camera tab uses; the history
        // test later checks that 200 px width.
        File photo = TranslationHistory.getTempFile();
        photo.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "jpeg", photo);
        // One box covering the whole image, corners clockwise from the top left, paired with the
        // single original and translated line.
        List<Point> box = Arrays.asList(new Point(0, 0), new Point(200, 0), new Point(200, 100), new Point(0, 100));
        // saveTranslation answers with a single boolean; blockingGet waits for it, so the record
        // exists before the next step.
        assertTrue(TranslationHistory.saveTranslation(time, photo, Language.en_US, Language.fr_FR, text,
                Collections.singletonList(text), Collections.singletonList(box), "[fr-FR] " + text,
                Collections.singletonList("[fr-FR] " + text)).blockingGet());
    }

    // The history icon lists the records newest first; tap toggles the overlay, text mode, delete
    @Test
    public void historyShowsTogglesAndDeletesRecords() throws Exception {
        // The two records are 30 days apart; "today" is saved second but is newest by time, so it
        // must come first.
        long now = System.currentTimeMillis();
        saveRecord(now - 30L * 24 * 3600 * 1000, "last month");
        saveRecord(now, "today");
        view.ivCameraHistory.performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        // Robolectric does not launch started activities, so the history screen is built by hand
        // from the intent the icon sent.
        CameraHistoryActivity history = Robolectric.buildActivity(CameraHistoryActivity.class, open).setup().get();
        CameraHistoryBinding screen = history.binding;
        // Records load off the main thread; the list can only be counted once the loading layer is
        // gone.
        assertTrue(AppStart.await(() -> screen.clytLoading.getVisibility() == View.GONE));
        assertEquals(2, screen.rvResult.getChildCount());
        assertEquals("today", screen.tvOrig.getText().toString());
        assertEquals("[fr-FR] today", screen.tvTrans.getText().toString());
        assertEquals(View.VISIBLE, screen.clytResultTxt.getVisibility());

        screen.tvModeImg.performClick();
        assertEquals(View.VISIBLE, screen.ivResultImg.getVisibility());
        assertEquals(View.GONE, screen.clytResultTxt.getVisibility());
        // the preview starts on the original with the translated overlay; a tap shows the plain original
        assertTrue(history.showTranslated);
        screen.ivResultImg.performClick();
        assertFalse(history.showTranslated);
        // With the overlay off, the plain original from saveRecord is shown, hence its 200 px
        // width.
        assertEquals(200, ((BitmapDrawable) screen.ivResultImg.getDrawable()).getBitmap().getWidth());

        // Child 1 is the older record; deleting it leaves "today" selected.
        screen.rvResult.getChildAt(1).performClick();
        assertEquals("last month", screen.tvOrig.getText().toString());
        screen.ivDelete.performClick();
        assertEquals("today", screen.tvOrig.getText().toString());
        assertEquals(1, TranslationHistory.loadRecordsAsync().blockingGet().size());
        // Deleting the last record shows the empty state and has to leave the record directory
        // with no files.
        screen.ivDelete.performClick();
        assertEquals(View.VISIBLE, screen.tvEmpty.getVisibility());
        assertEquals(0, TranslationHistory.getRecordDir().listFiles().length);
    }

    /** The gallery: the picked image's row, with the path the screen reads. */
    public static class Gallery extends ContentProvider {
        /**
         * Robolectric creates the provider itself, so the test passes the picked image's path
         * through this static field, set before the provider is queried.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers any uri, projection or selection with one row holding only the DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The gallery's answer reaches the screen as it comes back to the front. */
    void galleryAnswers(Intent pick, int result, Intent data) {
        // Pauses and stops before the result and restarts after it, so the result arrives as it
        // would when returning from the gallery; idle() runs the work the screen posts on resume.
        main.pause().stop();
        shadowOf(main.get()).receiveResult(pick, result, data);
        main.restart().resume();
        AppStart.idle();
    }

    // Mistakes: the gallery without the media permission asks for it; a cancelled pick or crop
    // goes back to the camera
    @Test
    public void galleryAsksForItsPermissionAndCancelsGoBackToTheCamera() throws Exception {
        // Clearing earlier starts makes sure the next started intent is the permission request.
        shadowOf(MApp.getInstance()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(main.get()).clearNextStartedActivities();
        view.ivGallery.performClick();
        Intent ask = shadowOf(main.get()).getNextStartedActivity();
        // The request lists the media permission second; the answer below keeps that order, with
        // only the second result denied.
        assertTrue(ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[1].equals(Manifest.permission.READ_MEDIA_IMAGES));
        // denied: the settings dialog names the permission that was denied
        main.get().onRequestPermissionsResult(main.get().permissionRequestCode, SplashActivity.cameraPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The settings dialog travels as a parcelable extra; its rationale is private, so it is
        // read by reflection, and the check pins the exact end of the message.
        AppSettingsDialog settings = shadowOf(main.get()).getNextStartedActivity().getParcelableExtra("extra_app_settings");
        Field rationale = AppSettingsDialog.class.getDeclaredField("mRationale");
        rationale.setAccessible(true);
        assertTrue(((String) rationale.get(settings)).endsWith(":\n.READ_MEDIA_IMAGES"));

        shadowOf(MApp.getInstance()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        view.ivGallery.performClick();
        Intent pick = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A cancelled pick, with no data, must leave the camera showing and the crop layer hidden.
        galleryAnswers(pick, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, view.clytCamera.getVisibility());
        assertEquals(View.GONE, view.clytCrop.getVisibility());

        // A 300x200 image in the cache dir; the provider hands its path back for any picked uri.
        File image = new File(MApp.getInstance().getCacheDir(), "picked.jpeg");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpeg", image);
        Gallery.path = image.getPath();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        view.ivGallery.performClick();
        pick = shadowOf(main.get()).getNextStartedActivity();
        galleryAnswers(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals(View.VISIBLE, view.clytCrop.getVisibility());
        // The crop layer shows the decoded picked file, so its width matches the 300 px written
        // above.
        assertEquals(300, ((BitmapDrawable) view.ivCrop.getDrawable()).getBitmap().getWidth());
        // Cancelling the crop also returns to the camera; idle() lets that switch finish before
        // the checks.
        view.ivCropCancel.performClick();
        AppStart.idle();
        assertEquals(View.VISIBLE, view.clytCamera.getVisibility());
        assertEquals(View.GONE, view.clytCrop.getVisibility());
    }
}
