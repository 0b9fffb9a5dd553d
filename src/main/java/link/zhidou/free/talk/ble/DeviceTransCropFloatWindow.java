/*
 * Shows a floating overlay that lets the user drag a ball over the screen, mark a rectangle,
 * capture that region and then view the translated text. addToWindow places the view in the
 * WindowManager in ball mode, and a tap while connected switches to a full-screen selection mode
 * in which dragging draws cropArea in dispatchDraw. Releasing the drag calls cropWindow, which
 * mirrors the display into an ImageReader on the worker thread, crops the frame, writes a PNG and
 * notifies the listener. setTransResult then opens the result panel, and relayout maps the three
 * states (ball, selecting, result) to a window size and position. setData must supply a
 * MediaProjection first, or cropWindow removes the window.
 */
package link.zhidou.free.talk.ble;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.call2.ClipboardUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Locale;

import app.ui.ToastUtils;

import binding.Item;

import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.beans.TransResultBean;
import link.zhidou.smatch.ScreenUtil;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.reflect.MemberUtils;

/**
 *<pre>
 * 蓝牙翻译截屏框
 *</pre>
 */

public class DeviceTransCropFloatWindow extends FrameLayout {
    /**
     * Set and cleared only by addToWindow and removeFromWindow; relayout returns early while
     * false, and a drag cannot begin while false.
     */
    private boolean mIsAdded = false;
    private WindowManager mWm;
    private WindowManager.LayoutParams mWp;
    private FrameLayout.LayoutParams mPRoot;
    private DisplayMetrics mDisplayMetrics;
    /**
     * These defaults hold only until init replaces them with values from the device and resources.
     */
    private int mTouchSlop = 10;
    private int mStatusBarHeight = 60;
    private int mScreenWidth = 360, mScreenHeight = 720;
    private int lastPosX, lastPosY;
    private Point mCropCtrlLocInScreen;// 截图工具窗口在 整个 屏幕左上角坐标
    /**
     * Range of allowed window origins for the ball in screen pixels, from (0, status bar height)
     * to (screen width minus ball size, screen height minus ball size).
     */
    private Rect mCropCtrlDragArea;
    /**
     * Window origin that centres the result panel, whose height is two text areas plus one button
     * row.
     */
    private Point mCropResultLocInWindow;
    private int mCropCtrlSize = 60;
    private int mCropCtrlSizeHalf = 30;
    private boolean isBeingDragged = false;
    private Item mBinding;
    private View mVRoot;

    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private HandlerThread mWorkThread;
    private Handler mWorkHandler;
    private OnCropFinishedListener mOnCropFinishedListener;
    /**
     * Selection rectangle in screen pixels: the start corner is fixed at the ball's top-centre on
     * press or tap, and the end corner follows the ball while dragging. It may be inverted, so
     * cropWindow normalises it before cropping.
     */
    private final Rect cropArea = new Rect();
    private Paint mCropAreaPaintStroke;
    private Paint mCropAreaPaintFill;
    private TransResultBean mTransResultBean;
    private boolean mIsDeviceConnected;// 蓝牙是否连接

    public DeviceTransCropFloatWindow(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * The copy buttons sit in the result panel, which showCropTransResult only shows when
     * mTransResultBean is non-null and has non-empty origText.
     */
    private void copyToClipboard(boolean isCopyOrig) {
        CharSequence s = isCopyOrig ? mTransResultBean.origText : mTransResultBean.transText;
        ClipboardUtils.copyText(s, 0);
        ToastUtils.showShortToast(getContext(), R.string.copy_success);
    }


    /**
     * Takes one frame of the whole display, cuts out cropArea and saves it as a PNG; with no
     * projection the overlay is removed instead.
     */
    private void cropWindow() {
        if (mMediaProjection == null) {
            removeFromWindow();
            return;
        }
        // Clears selection mode so dispatchDraw stops drawing the rectangle, and shrinks the
        // window back to ball size before the frame is captured.
        showCropping();
        // A new reader of real full-display size is made for each crop and closed after its first
        // frame, so cropArea's screen coordinates index the image directly.
        ImageReader mImageReader = ImageReader.newInstance(mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels, PixelFormat.RGBA_8888, 2);
        // The virtual display is created once per projection and later reused by swapping in the
        // new reader's surface; onStop and removeFromWindow set it back to null.
        if (mVirtualDisplay == null) {
            mVirtualDisplay = mMediaProjection.createVirtualDisplay("CropWindow",
                    mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels,
                    1, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    mImageReader.getSurface(), null, null);
        } else {
            mVirtualDisplay.setSurface(mImageReader.getSurface());
            mVirtualDisplay.resize(mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels, 1);
        }
        mBinding.cropCtrl.setVisibility(INVISIBLE);
        // The callback runs on mWorkHandler's thread, not the UI thread.
        mImageReader.setOnImageAvailableListener(imageReader -> {
            Image image = mImageReader.acquireLatestImage();
            Image.Plane[] planes = image.getPlanes();
            ByteBuffer buffer = planes[0].getBuffer();
            int imageW = image.getWidth();
            int imageH = image.getHeight();
            int pixelStride = planes[0].getPixelStride();
            int rowStride = planes[0].getRowStride();
            // Rows can be padded past the visible width. For example, with width 1080, pixelStride
            // 4 and rowStride 4352, rowPadding is 32 bytes, so the bitmap gets 1080 + 8 = 1088
            // columns and copyPixelsFromBuffer matches the buffer layout; the extra columns lie at
            // the right edge.
            int rowPadding = rowStride - pixelStride * imageW;
            Bitmap bitmap = Bitmap.createBitmap(imageW + rowPadding / pixelStride, imageH, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(buffer);
            image.close();
            LogUtils.d(String.format(Locale.getDefault()
                    , "img[%d, %d], area[%d, %d], screen[%d, %d], bitmap[%d, %d]"
                    , imageW, imageH, cropArea.left, cropArea.top, mScreenWidth, mScreenHeight
                    , bitmap.getWidth(), bitmap.getHeight()));
            // A drag up or left leaves right < left, so the corners are swapped here. For example,
            // left 500 and right 200 give left 200 and w 300.
            int left = Math.min(cropArea.left, cropArea.right);
            int top = Math.min(cropArea.top, cropArea.bottom);
            int w = Math.abs(cropArea.width());
            int h = Math.abs(cropArea.height());
            // Each side is at least 10 px, so a release with almost no movement still yields a
            // bitmap.
            Bitmap crop = Bitmap.createBitmap(bitmap, left, top, Math.max(w, 10), Math.max(h, 10));
            // Detaches the listener so later frames cannot start a second crop, and unhooks the
            // virtual display from the reader before the reader is closed, which lets the display
            // be reused on the next crop.
            mImageReader.setOnImageAvailableListener(null, null);
            VirtualDisplay vd = mVirtualDisplay;
            if (vd != null) {
                vd.setSurface(null);
            }
            mImageReader.close();
            // View changes must happen on the UI thread, so the ball is restored via post.
            post(this::showCropCtrl);
            // The same file name is overwritten on every crop. The listener is called on the
            // worker thread, and only after compress returns without an exception.
            File outFile = new File(getContext().getExternalCacheDir(), "screenshot.png");
            try (FileOutputStream os = new FileOutputStream(outFile)) {
                crop.compress(Bitmap.CompressFormat.PNG, 100, os);
                if (mOnCropFinishedListener != null) {
                    mOnCropFinishedListener.onCropFinished(outFile);
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
            File outFile2 = new File(getContext().getExternalCacheDir(), "screenshotTmp.png");
        }, mWorkHandler);
    }

    /**
     * Inflates the layout at ball size, reads the real display metrics (which include the system
     * bars) and derives every position and limit from them.
     */
    private void init() {
        setFocusable(false);
        Context context = getContext();
        Resources resources = context.getResources();
        View vRoot = LayoutInflater.from(context).inflate(R.layout.view_blt_trans_crop_float, this, false);
        mBinding = Item.bind(mVRoot = vRoot);
        mPRoot = new FrameLayout.LayoutParams(
                resources.getDimensionPixelSize(R.dimen.crop_float_crop_ball_size),
                resources.getDimensionPixelSize(R.dimen.crop_float_crop_ball_size));
        addView(vRoot, mPRoot);
        mDisplayMetrics = new DisplayMetrics();
        mWm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        //noinspection deprecation
        mWm.getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        mScreenWidth = mDisplayMetrics.widthPixels;
        mScreenHeight = mDisplayMetrics.heightPixels;
        mStatusBarHeight = ScreenUtil.getStatusBarHeight(context);
        mCropCtrlSize = resources.getDimensionPixelSize(R.dimen.crop_float_crop_ball_size);
        mCropCtrlSizeHalf = mCropCtrlSize / 2;
        // The ball starts horizontally centred. For example, a 1080x2400 screen with an 80 px
        // status bar and a 150 px ball gives (540-75, 2320/2) = (465, 1160).
        mCropCtrlLocInScreen = new Point(
                mScreenWidth / 2 - mCropCtrlSizeHalf,
                (mScreenHeight - mStatusBarHeight) / 2
        );
        // With the same numbers the area is left 0, top 80, right 930, bottom 2250.
        mCropCtrlDragArea = new Rect(
                0, mStatusBarHeight,
                mScreenWidth - mCropCtrlSize, mScreenHeight - mCropCtrlSize
        );
        int resultWidth = resources.getDimensionPixelSize(R.dimen.crop_float_result_width);
        int resultHeight = resources.getDimensionPixelSize(R.dimen.crop_float_result_item_max_height) * 2
                + resources.getDimensionPixelSize(R.dimen.float_btn_height);
        mCropResultLocInWindow = new Point(
                (mScreenWidth - resultWidth) / 2,
                (mScreenHeight - mStatusBarHeight - resultHeight) / 2
        );
        mCropAreaPaintStroke = new Paint();
        mCropAreaPaintStroke.setColor(Color.parseColor("#43A047"));
        mCropAreaPaintStroke.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dp_2));
        mCropAreaPaintStroke.setStyle(Paint.Style.STROKE);
        mCropAreaPaintFill = new Paint();
        mCropAreaPaintFill.setColor(Color.parseColor("#2243A047"));
        mCropAreaPaintFill.setStyle(Paint.Style.FILL);
        // Movement must exceed this many pixels on either axis before a touch counts as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mBinding.cropCtrl.setOnTouchListener(onTouchListener);
        mBinding.closeButton.setOnClickListener(v -> showCropCtrl());
        mBinding.copyOrigButton.setOnClickListener(v -> copyToClipboard(true));
        mBinding.copyTransButton.setOnClickListener(v -> copyToClipboard(false));
        mBinding.origTextView.setMovementMethod(new ScrollingMovementMethod());
        mBinding.transTextView.setMovementMethod(new ScrollingMovementMethod());
        // The window is not yet added here, so relayout returns early and only the view
        // visibilities take effect.
        showCropCtrl();
        startWorkThread();
    }

    /**
     * Derives the window size and position, and the ball's margins inside the window, from the
     * current state: result panel visible, ball selected (selecting) or neither (ball). The window
     * y is treated as screen y minus the status bar height.
     */
    private void relayout() {
        if (!mIsAdded) {
            return;
        }
        mWp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams lp;
        if (mBinding.resultPanel.getVisibility() == View.VISIBLE) {// 显示截屏结果
            mPRoot.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mPRoot.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mWp.x = mCropResultLocInWindow.x;
            mWp.y = mCropResultLocInWindow.y;
        } else if (mBinding.cropCtrl.isSelected()) {// 显示截屏框
            // While selecting, the window covers the screen below the status bar and the ball
            // moves inside it by margins, so the whole screen can take touches.
            mPRoot.width = mScreenWidth;
            mPRoot.height = mScreenHeight - mStatusBarHeight;
            mWp.x = 0;
            mWp.y = 0;
            lp = (ViewGroup.MarginLayoutParams) mBinding.cropCtrl.getLayoutParams();
            lp.leftMargin = mCropCtrlLocInScreen.x;
            lp.topMargin = mCropCtrlLocInScreen.y - mStatusBarHeight;
            mBinding.cropCtrl.setLayoutParams(lp);
        } else {// 显示截屏控制球
            // In ball mode the window is kept inside the drag area, and any overshoot becomes a
            // negative or positive margin on the ball. For example, ball x -40 with area left 0
            // gives window x 0 and margin -40, so the ball sits partly off the screen edge.
            mPRoot.height = mPRoot.width = mCropCtrlSize;
            int x, y, dx = 0, dy = 0;
            if (mCropCtrlLocInScreen.x < mCropCtrlDragArea.left) {
                dx = mCropCtrlLocInScreen.x - mCropCtrlDragArea.left;
                x = mCropCtrlDragArea.left;
            } else if (mCropCtrlLocInScreen.x > mCropCtrlDragArea.right) {
                dx = mCropCtrlLocInScreen.x - mCropCtrlDragArea.right;
                x = mCropCtrlDragArea.right;
            } else {
                x = mCropCtrlLocInScreen.x;
            }
            // There is no top check, because the drag clamp already keeps y at or above
            // mCropCtrlDragArea.top.
            if (mCropCtrlLocInScreen.y > mCropCtrlDragArea.bottom) {
                dy = mCropCtrlLocInScreen.y - mCropCtrlDragArea.bottom;
                y = mCropCtrlDragArea.bottom - mStatusBarHeight;
            } else {
                y = mCropCtrlLocInScreen.y - mStatusBarHeight;
            }
            mWp.x = x;
            mWp.y = y;
            lp = (ViewGroup.MarginLayoutParams) mBinding.cropCtrl.getLayoutParams();
            lp.leftMargin = dx;
            lp.topMargin = dy;
            mBinding.cropCtrl.setLayoutParams(lp);
        }
        mVRoot.setLayoutParams(mPRoot);
        mWm.updateViewLayout(this, mWp);
    }

    /**
     * Handles press, drag and release on the ball, both for moving it in ball mode and for drawing
     * the rectangle in selection mode.
     */
    private final OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isBeingDragged = false;
                    lastPosX = (int) ev.getRawX();
                    lastPosY = (int) ev.getRawY();
                    // In selection mode each new press restarts the rectangle at the ball's
                    // current top-centre.
                    if (mBinding.cropCtrl.isSelected()) {
                        cropArea.left = mCropCtrlLocInScreen.x + mCropCtrlSizeHalf;
                        cropArea.top = mCropCtrlLocInScreen.y;
                        cropArea.right = cropArea.left;
                        cropArea.bottom = cropArea.top;
                        LogUtils.d(String.format("-1-[%d, %d]", cropArea.left, cropArea.top));
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int x = (int) ev.getRawX();
                    int y = (int) ev.getRawY();
                    int dx = x - lastPosX;
                    int dy = y - lastPosY;
                    if (!isBeingDragged) {
                        // Once a drag starts it lasts until the next ACTION_DOWN. Before that,
                        // lastPos stays at the press point, so movement is measured from where the
                        // finger went down.
                        isBeingDragged = (Math.abs(dy) > mTouchSlop || Math.abs(dx) > mTouchSlop) && mIsAdded;
                    }
                    if (isBeingDragged) {
                        lastPosX = x;
                        lastPosY = y;
                        // The ball may overshoot the drag area by half its size horizontally and
                        // at the bottom. For example, left 0, right 930 and half 75 allow x from
                        // -75 to 1005.
                        mCropCtrlLocInScreen.x = Math.min(Math.max(mCropCtrlLocInScreen.x + dx, mCropCtrlDragArea.left - mCropCtrlSizeHalf), mCropCtrlDragArea.right + mCropCtrlSizeHalf);
                        mCropCtrlLocInScreen.y = Math.min(Math.max(mCropCtrlLocInScreen.y + dy, mCropCtrlDragArea.top), mCropCtrlDragArea.bottom + mCropCtrlSizeHalf);
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBinding.cropCtrl.getLayoutParams();
                        // In selection mode the window stays full-screen, so only the ball's
                        // margins change and the rectangle's end corner follows the ball.
                        if (mBinding.cropCtrl.isSelected()) {
                            lp.leftMargin = mCropCtrlLocInScreen.x;
                            lp.topMargin = mCropCtrlLocInScreen.y - mStatusBarHeight;
                            mBinding.cropCtrl.setLayoutParams(lp);
                            cropArea.right = mCropCtrlLocInScreen.x + mCropCtrlSizeHalf;
                            cropArea.bottom = mCropCtrlLocInScreen.y;
                            postInvalidate();
                        } else {
                            // Does the same edge handling as the ball branch of relayout, but
                            // moves the window directly on each move event.
                            int wsx, wsy, pdx = 0, pdy = 0;
                            if (mCropCtrlLocInScreen.x < mCropCtrlDragArea.left) {
                                pdx = mCropCtrlLocInScreen.x - mCropCtrlDragArea.left;
                                wsx = mCropCtrlDragArea.left;
                            } else if (mCropCtrlLocInScreen.x > mCropCtrlDragArea.right) {
                                pdx = mCropCtrlLocInScreen.x - mCropCtrlDragArea.right;
                                wsx = mCropCtrlDragArea.right;
                            } else {
                                wsx = mCropCtrlLocInScreen.x;
                            }
                            if (mCropCtrlLocInScreen.y > mCropCtrlDragArea.bottom) {
                                wsy = mCropCtrlDragArea.bottom - mStatusBarHeight;
                                pdy = mCropCtrlLocInScreen.y - mCropCtrlDragArea.bottom;
                            } else {
                                wsy = mCropCtrlLocInScreen.y - mStatusBarHeight;
                            }
                            lp.leftMargin = pdx;
                            lp.topMargin = pdy;
                            mBinding.cropCtrl.setLayoutParams(lp);
                            mWp.x = wsx;
                            mWp.y = wsy;
                            mWm.updateViewLayout(DeviceTransCropFloatWindow.this, mWp);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap without a drag toggles the mode: in selection mode it returns to ball
                    // mode, and in ball mode it enters selection mode only when setConnected(true)
                    // was called.
                    if (!isBeingDragged) {
                        if (mBinding.cropCtrl.isSelected()) {
                            if (mBinding.cropCtrl.isSelected()) {
                                showCropCtrl();
                            }
                        } else {
                            if (mIsDeviceConnected) {
                                cropArea.left = mCropCtrlLocInScreen.x + mCropCtrlSizeHalf;
                                cropArea.top = mCropCtrlLocInScreen.y;
                                cropArea.right = cropArea.left;
                                cropArea.bottom = cropArea.top;
                                LogUtils.d(String.format("-2- [%d, %d]", cropArea.left, cropArea.top));
                                showCrop();
                            } else {
                                ToastUtils.showShortToast(getContext(), R.string.device_not_connected);
                            }
                        }
                    } else {
                        // Releasing a drag in selection mode fixes the end corner and starts the
                        // capture; releasing a drag in ball mode only leaves the ball where it is.
                        if (mBinding.cropCtrl.isSelected()) {
                            cropArea.right = mCropCtrlLocInScreen.x + mCropCtrlSizeHalf;
                            cropArea.bottom = mCropCtrlLocInScreen.y;
                            postInvalidate();
                            cropWindow();
                        }
                    }
                    break;
            }
            // Every event is consumed so that the ball keeps receiving the MOVE and UP events of
            // its gesture.
            return true;
        }
    };

    /**
     * The ball's selected flag and the views' visibility are the state that relayout and
     * dispatchDraw read.
     */
    private void showCrop() {
        mBinding.cropCtrl.setSelected(true);
        mBinding.cropCtrl.setVisibility(VISIBLE);
        mBinding.resultPanel.setVisibility(GONE);
        relayout();
    }

    private void showCropping() {
        mBinding.cropCtrl.setSelected(false);
        mBinding.cropCtrl.setVisibility(GONE);
        mBinding.resultPanel.setVisibility(GONE);
        relayout();
    }

    private void showCropCtrl() {
        mBinding.cropCtrl.setSelected(false);
        mBinding.cropCtrl.setVisibility(VISIBLE);
        mBinding.resultPanel.setVisibility(GONE);
        relayout();
    }

    /**
     * Falls back to ball mode when there is no original text to show.
     */
    private void showCropTransResult() {
        if (mTransResultBean == null || TextUtils.isEmpty(mTransResultBean.origText)) {
            showCropCtrl();
            return;
        }
        mBinding.cropCtrl.setSelected(false);
        mBinding.origTextView.setText(mTransResultBean.origText);
        mBinding.transTextView.setText(mTransResultBean.transText);
        mBinding.origTextView.scrollTo(0, 0);
        mBinding.transTextView.scrollTo(0, 0);
        mBinding.cropCtrl.setVisibility(GONE);
        mBinding.resultPanel.setVisibility(VISIBLE);
        relayout();
    }

    /**
     * resultCode and data are the outcome of a screen-capture permission request; the projection
     * is taken from the application instance and its callbacks run on the worker thread.
     */
    public DeviceTransCropFloatWindow setData(int resultCode, Intent data) {
        startWorkThread();
        MediaProjectionManager mp = (MediaProjectionManager) MApp.getInstance().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mMediaProjection = mp.getMediaProjection(resultCode, data);
        mMediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onCapturedContentResize(int width, int height) {
                LogUtils.d("MediaProjection.Callback onCapturedContentResize " + width + ", " + height);
            }

            @Override
            public void onCapturedContentVisibilityChanged(boolean isVisible) {
                LogUtils.d("MediaProjection.Callback onCapturedContentVisibilityChanged isVisible:" + isVisible);
            }

            @Override
            public void onStop() {
                LogUtils.d("MediaProjection.Callback onStop");
                // Clearing both references makes the next cropWindow remove the overlay instead of
                // capturing.
                mMediaProjection = null;
                mVirtualDisplay = null;
                DeviceConsts.BltTransConsts.setEnableShowCrop(getContext(), false, 0, null);
            }
        }, mWorkHandler);
        return this;
    }

    // 添加到 WindowManager
    public void addToWindow() {
        if (mIsAdded) {
            return;
        }
        startWorkThread();
        mIsAdded = true;
        int type;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mWp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT
                , WindowManager.LayoutParams.WRAP_CONTENT
                , type
                , WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                , PixelFormat.RGBA_8888
        );

        mWp.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Disables window move animation so the ball follows the finger. Before API 34 this sets
        // hidden fields by reflection and is skipped when either lookup returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            mWp.setCanPlayMoveAnimation(false);
        } else {
            Object defPrivFlags = MemberUtils.get(mWp, "privateFlags");
            Object enableNoMoveAnimations = MemberUtils.get(mWp, "PRIVATE_FLAG_NO_MOVE_ANIMATION");
            if (defPrivFlags != null && enableNoMoveAnimations != null) {
                int flags = ((int) defPrivFlags) | ((int) enableNoMoveAnimations);
                MemberUtils.set(mWp, "privateFlags", flags);
            }
        }
        mWp.gravity = Gravity.START | Gravity.TOP;
        // This centre position is replaced right away, because showCropCtrl calls relayout, which
        // places the window at mCropCtrlLocInScreen.
        mWp.x = mScreenWidth / 2;
        mWp.y = mScreenHeight / 2;
        mWm.addView(this, mWp);
        showCropCtrl();
    }

    public boolean isAdded() {
        return mIsAdded;
    }

    // 从 WindowManager 中删除
    public void removeFromWindow() {
        if (!mIsAdded) {
            return;
        }
        mIsAdded = false;
        mWm.removeView(this);
        mWorkHandler.removeCallbacksAndMessages(null);
        mWorkThread.quitSafely();
        mWorkThread = null;
        DeviceConsts.BltTransConsts.setEnableShowCrop(getContext().getApplicationContext(), false, 0, null);
        if (mMediaProjection != null) {
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
            }
            mMediaProjection.stop();
            mVirtualDisplay = null;
            mMediaProjection = null;
        }
    }

    /**
     * Does nothing if a thread already exists; init, setData and addToWindow all call it so that
     * mWorkHandler exists before it is used.
     */
    private void startWorkThread() {
        if (mWorkThread != null) {
            return;
        }
        mWorkThread = new HandlerThread("cropTrans");
        mWorkThread.start();
        mWorkHandler = new Handler(mWorkThread.getLooper());
    }

    public DeviceTransCropFloatWindow setConnected(boolean isConnected) {
        mIsDeviceConnected = isConnected;
        return this;
    }

    /**
     * The rectangle is drawn after the children, so it covers them. Each y is reduced by the
     * status bar height to turn screen coordinates into window coordinates.
     */
    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mBinding.cropCtrl.isSelected()) {
            canvas.drawRect(cropArea.left, cropArea.top - mStatusBarHeight, cropArea.right, cropArea.bottom - mStatusBarHeight, mCropAreaPaintStroke);
            canvas.drawRect(cropArea.left, cropArea.top - mStatusBarHeight, cropArea.right, cropArea.bottom - mStatusBarHeight, mCropAreaPaintFill);
        }
    }

    public void setTransResult(TransResultBean trObj) {
        mTransResultBean = trObj;
        showCropTransResult();
    }

    public DeviceTransCropFloatWindow setOnCropFinishedListener(OnCropFinishedListener l) {
        mOnCropFinishedListener = l;
        return this;
    }

    /**
     * Receives the saved PNG on the worker thread once a crop has been written.
     */
    public interface OnCropFinishedListener {
        void onCropFinished(File f);
    }
}
