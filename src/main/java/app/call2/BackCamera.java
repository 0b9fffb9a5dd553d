/*
 * Shows the back camera's preview in a SurfaceView, switches its torch, and turns the frame last
 * shown into an upright bitmap, all through the one instance from getInstance. startPreview opens
 * the camera, picks the preview size, orientation, focus and torch, and registers for the surface.
 * attach starts the preview once the surface exists, either at once or from surfaceCreated. Each
 * frame passes through onPreviewFrame, which keeps it in mLastFrame for captureBitmap and forwards
 * it to the caller's callback. stopPreview undoes all of this, and startPreview calls it before
 * opening the camera again.
 */
package app.call2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

import link.zhidou.zdlibrary.log.LogUtils;

/**
 * The back camera's preview on a SurfaceView, its torch, and the picture of the preview frame last
 * shown. Used from the main thread.
 */
public class BackCamera implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "BackCamera";
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static BackCamera sInstance;

    private Camera mCamera;
    private SurfaceView mSurfaceView;
    private Camera.PreviewCallback mPreviewCallback;
    /**
     * Read back from the camera after setParameters, so it is the size the frames really have;
     * toBitmap depends on that.
     */
    private Camera.Size mPreviewSize;
    /**
     * Degrees the preview is turned on screen (0, 90, 180 or 270); captureBitmap turns frames by
     * the same amount.
     */
    private int mDisplayOrientation;
    /**
     * Holds only a reference to the latest frame; stopPreview clears it so no frame outlives the
     * camera.
     */
    private byte[] mLastFrame;

    public static synchronized BackCamera getInstance() {
        if (sInstance == null) {
            sInstance = new BackCamera();
        }
        return sInstance;
    }

    /**
     * Returns the index of the first camera facing back, or -1 when there is none; hasCamera and
     * startPreview test for that -1.
     */
    private static int findBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return -1;
    }

    public boolean hasCamera() {
        return findBackCamera() >= 0;
    }

    /**
     * Opens the back camera and shows its preview in surfaceView, as soon as the surface exists.
     * The preview size is the one closest in shape to width x height; torchOn sets the torch, and
     * callback, if not null, also gets each preview frame. A preview already running is stopped
     * first.
     */
    public void startPreview(Activity activity, int width, int height, boolean torchOn, SurfaceView surfaceView, Camera.PreviewCallback callback) {
        // Releases any camera held from an earlier call before opening one again.
        stopPreview();
        int cameraId = findBackCamera();
        if (cameraId < 0) {
            return;
        }
        try {
            // open throws when the camera is busy or unavailable; the error is logged and no
            // preview starts.
            mCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            LogUtils.w(TAG, e);
            mCamera = null;
            return;
        }
        mDisplayOrientation = displayOrientation(activity, cameraId);
        mCamera.setDisplayOrientation(mDisplayOrientation);

        Camera.Parameters parameters = mCamera.getParameters();
        // Camera sizes are landscape; a portrait view is matched turned.
        boolean turned = mDisplayOrientation % 180 != 0;
        // For example, a 1080 x 1920 portrait view at orientation 90 is matched as 1920 x 1080, so
        // a 16:9 size such as 1280 x 720 beats 640 x 480.
        mPreviewSize = closestSize(parameters.getSupportedPreviewSizes(), turned ? height : width, turned ? width : height);
        if (mPreviewSize != null) {
            parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        if (hasTorch(parameters)) {
            parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        }
        try {
            // A refused parameter set is only logged; the preview still starts with whatever
            // settings the camera keeps.
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            LogUtils.w(TAG, e);
        }
        mPreviewSize = mCamera.getParameters().getPreviewSize();

        mPreviewCallback = callback;
        mSurfaceView = surfaceView;
        SurfaceHolder holder = surfaceView.getHolder();
        // Registering first and then checking the surface covers both cases: a surface that
        // already exists is attached now, and a later one is attached through surfaceCreated.
        holder.addCallback(this);
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            attach(holder);
        }
    }

    private static int displayOrientation(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // The sensor angle minus the screen rotation, kept in 0..359 by the added 360. Example:
        // sensor 90 with rotation 0 gives 90; sensor 90 with rotation 270 gives (90 - 270 + 360) %
        // 360 = 180.
        return (info.orientation - degrees + 360) % 360;
    }

    private static Camera.Size closestSize(List<Camera.Size> sizes, int width, int height) {
        // Returning null leaves the camera's own preview size in place.
        if (sizes == null || sizes.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        float ratio = (float) width / height;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - ratio);
            // Among sizes of the same shape the largest wins.
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private void attach(SurfaceHolder holder) {
        // Returns when no camera is open, leaving nothing to attach.
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            // Routes frames through this object so mLastFrame stays current before the caller's
            // callback sees them.
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            LogUtils.w(TAG, e);
        }
    }

    private static boolean hasTorch(Camera.Parameters parameters) {
        List<String> modes = parameters.getSupportedFlashModes();
        return modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    /**
     * Whether the open camera has a torch; false while no preview runs.
     */
    public boolean hasFlash() {
        // Asks the open camera for its parameters on every call.
        return mCamera != null && hasTorch(mCamera.getParameters());
    }

    public void setTorch(boolean on) {
        if (!hasFlash()) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }

    /**
     * The preview frame last shown, upright as on screen; null when no frame has arrived.
     */
    public Bitmap captureBitmap() {
        // Each field is read once, so the conversion works on one frame and one size throughout.
        byte[] frame = mLastFrame;
        Camera.Size size = mPreviewSize;
        if (frame == null || size == null) {
            return null;
        }
        Bitmap bitmap = toBitmap(frame, size.width, size.height);
        // At orientation 0 the frame is already upright, so no turned copy is made.
        if (bitmap == null || mDisplayOrientation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(mDisplayOrientation);
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may return the same bitmap; recycling it in that case would destroy the
        // result.
        if (upright != bitmap) {
            bitmap.recycle();
        }
        return upright;
    }

    /**
     * An NV21 frame (full-size Y plane, then interleaved V/U at half resolution) as an ARGB bitmap
     * (BT.601); null when the frame is shorter than the size asks.
     */
    private static Bitmap toBitmap(byte[] frame, int width, int height) {
        // Example: a 1280 x 720 frame needs 1280 * 720 * 3 / 2 = 1,382,400 bytes, that is 921,600
        // bytes of Y plus half that of V/U.
        if (frame.length < width * height * 3 / 2) {
            return null;
        }
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The coefficients are scaled by 1024, and the >> 10 below divides that back out.
                // Example: Y 235 with U and V at 128 gives c = 1192 * 219 = 261,048, and every
                // channel becomes 261,048 >> 10 = 254.
                int c = 1192 * Math.max((frame[y * width + x] & 0xff) - 16, 0);
                // One V/U pair serves a 2 x 2 block of pixels: the index uses row y >> 1 of the
                // chroma plane, and x & ~1 picks its even byte. Example: x 5, y 3 reads V at width
                // * height + width + 4 and U at the byte after it.
                int uv = width * height + (y >> 1) * width + (x & ~1);
                int v = (frame[uv] & 0xff) - 128;
                int u = (frame[uv + 1] & 0xff) - 128;
                int r = clamp((c + 1634 * v) >> 10);
                int g = clamp((c - 833 * v - 400 * u) >> 10);
                int b = clamp((c + 2066 * u) >> 10);
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Keeps each channel in 0..255, since a bright Y with strong chroma can overshoot either end.
     */
    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    public void stopPreview() {
        if (mSurfaceView != null) {
            // Dropping the surface callback first keeps a later surfaceCreated from attaching a
            // released camera.
            mSurfaceView.getHolder().removeCallback(this);
            mSurfaceView = null;
        }
        if (mCamera != null) {
            // Clearing the frame callback before release means no frame arrives afterwards.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mPreviewCallback = null;
        // Because of this, captureBitmap returns null after a stop.
        mLastFrame = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        mLastFrame = data;
        if (mPreviewCallback != null) {
            mPreviewCallback.onPreviewFrame(data, camera);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        attach(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops the preview but keeps the camera open; a new surface restarts it through
        // surfaceCreated and attach.
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}
