/*
 * Draws an animated voice-level indicator: a row of vertical rounded bars mirrored on either side
 * of an optional centered microphone drawable. onMeasure sizes the mic and lays out bar pairs, and
 * calculateLineHeight gives each mirrored pair a random height whose spread grows with the volume.
 * A background HandlerThread reposts a runnable every mUpdateMillis, which recomputes heights from
 * the volume stored by setVolume and calls postInvalidate, so onDraw only paints the current Line
 * coordinates. start and stop control that loop, start waits until the view is attached, and
 * detaching stops the loop and quits the worker thread, which the next attach recreates.
 */
package link.zhidou.zdwidget.voicewave;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import link.zhidou.zdwidget.R;

public class VoiceVView extends View {
    private final String TAG;
    private Paint mDrawPaint;
    private int mHeight;
    private int mHeightHalf;
    /**
     * These initial values are replaced in init, where the attribute defaults are 10 for the
     * minimum, 40 for the maximum and 80 ms for the update interval.
     */
    private int mMaxVolume = 40;
    private int mMinVolume = 20;
    private int mUpdateMillis = 80;
    private int mLineWidth;
    private int mLineSpace;
    private Drawable mMicDrawable;
    private int mWidth;
    private final int mLineColor = Color.parseColor("#FFFFFF");
    private int mLineCount;
    private Line[] mLines;
    private final Random mLineRandom = new Random();

    private Handler mWorkHandler;
    /**
     * Wall-clock time of the last height recompute done by setVolume, used to throttle it to one
     * per mUpdateMillis.
     */
    private long prevInvalidateTime;
    private HandlerThread mWorkThread;
    private boolean mInitialized = false;
    /**
     * Set when start is called before attachment; onAttachedToWindow consumes it and starts the
     * animation then.
     */
    private boolean mStartOnAttach = false;
    private boolean mIsStarted = false;

    /**
     * Lines i and lineCount-i-1 get the same height, so the bars stay mirror-symmetric about the
     * mic. Heights are a fraction of the content height and are centered on mHeightHalf by
     * Line.resetHeight.
     */
    private void calculateLineHeight(int volume) {
        final Line[] lines = mLines;
        final int lineCount = mLineCount;
        if (lines == null || lines.length < lineCount) {
            return;
        }

        final float volRange = mMaxVolume - mMinVolume;
        // Random heights stay between half the range and the clamped current volume.
        final int volRandomRange = (int) Math.min((Math.max(volume - mMinVolume, volRange / 2)), volRange);
        final int volRandom2 = volRandomRange / 2;
        for (int i = 0; i < lineCount / 2; i++) {
            if (lines[i] == null || lines[lineCount - i - 1] == null) {
                continue;
            }
            final int volRandom = mLineRandom.nextInt(volRandomRange);
            // Lifts small draws into the upper half of the random range. Example with range 30 and
            // volume 40: volRandomRange is 30 and volRandom2 is 15, so a draw of 7 becomes
            // 15+7=22, giving a height of mHeight*22/30. A draw of 20 stays 20.
            final int volFixed = Math.max(volRandom, volRandom2 + (volRandom % volRandom2));
            final int lineHeight = (int) (mHeight * (volFixed / volRange));
            lines[i].resetHeight(lineHeight);
            lines[lineCount - i - 1].resetHeight(lineHeight);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // The worker thread is created here and created again in onAttachedToWindow; initWorker
        // quits any existing thread first.
        initWorker();
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.VoiceVView);
        int defaultLineWidth = (int) (getContext().getResources().getDisplayMetrics().density * 3);
        mLineWidth = attributes.getDimensionPixelSize(R.styleable.VoiceVView_voice_v_view_line_width, defaultLineWidth);
        mLineSpace = attributes.getDimensionPixelSize(R.styleable.VoiceVView_voice_v_view_line_space, mLineWidth * 3);
        mMicDrawable = attributes.getDrawable(R.styleable.VoiceVView_voice_v_view_mic_img);
        if (mMicDrawable != null) {
            int micColor = attributes.getColor(
                    R.styleable.VoiceVView_voice_v_view_mic_img_color, Integer.MAX_VALUE);
            // Integer.MAX_VALUE serves as the "attribute not set" default, so the mic keeps its
            // own colors unless a tint is given.
            if (micColor != Integer.MAX_VALUE) {
                mMicDrawable.setColorFilter(micColor, PorterDuff.Mode.SRC_ATOP);
            }
        }
        mMinVolume = attributes.getInt(R.styleable.VoiceVView_voice_v_view_min_volume, 10);
        mMaxVolume = attributes.getInt(R.styleable.VoiceVView_voice_v_view_max_volume, 40);
        mUpdateMillis = attributes.getInt(R.styleable.VoiceVView_voice_v_view_min_update_milliseconds, 80);
        // The update interval is floored at 32 ms, which bounds both the animation tick rate and
        // the setVolume throttle.
        mUpdateMillis = Math.max(mUpdateMillis, 32);

        attributes.recycle();

        mDrawPaint = new Paint();
        mDrawPaint.setColor(mLineColor);
        mDrawPaint.setStrokeWidth(mLineWidth);
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setStyle(Paint.Style.FILL);
        mDrawPaint.setStrokeCap(Paint.Cap.ROUND);

        mInitialized = true;
    }

    private final void initWorker() {
        if (mWorkThread != null) {
            mWorkThread.quitSafely();
        }
        mWorkThread = new HandlerThread("VoiceVView");
        mWorkThread.start();
        mWorkHandler = new Handler(mWorkThread.getLooper());
    }

    private final void recycleWorker() {
        mWorkThread.quitSafely();
        mWorkThread = null;
        mWorkHandler = null;
    }

    /**
     * Fits as many bar slots as possible into each side beside the mic and doubles the count.
     * Example: content width 300, mic width 40, line width 6 and space 18 give 130 px per side,
     * 130/24 = 5 slots, so 10 lines. If fewer than 2 fit, mLines keeps its previous value.
     */
    private void setLineSpace(int lineSpace) {
        mLineSpace = lineSpace;
        final int totalLineWidth = mLineWidth + mLineSpace;
        final float micPlaceWidth = (mWidth - (mMicDrawableRect == null ? 0 : mMicDrawableRect.right - mMicDrawableRect.left)) / 2.0f;
        mLineCount = (int) (micPlaceWidth / totalLineWidth) * 2;
        if (mLineCount < 2) {
            return;
        }
        mLines = new Line[mLineCount];
        for (int i = 0; i < mLineCount / 2; i++) {
            float lineXStart = (float) i * totalLineWidth;
            mLines[i] = new Line(lineXStart, 1);
            // The mirrored bar is offset from the right edge by its own width, so left and right
            // bars sit at equal distances from their edges.
            mLines[mLineCount - i - 1] = new Line(mWidth - lineXStart - mLineWidth, 1);
        }
    }

    private void startAnim() {
        if (mIsStarted) {
            return;
        }
        mIsStarted = true;
        // Pending ticks are cleared before posting so that only one self-rescheduling loop runs.
        mWorkHandler.removeCallbacksAndMessages(null);
        mWorkHandler.postDelayed(mAnimRunnable, mUpdateMillis);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mInitialized) {
            return;
        }
        initWorker();
        if (mStartOnAttach) {
            startAnim();
        }
        mStartOnAttach = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!mInitialized) {
            return;
        }
        stop();
        // After this the handler is null, so a tick already running will not repost itself.
        recycleWorker();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLines == null) {
            return;
        }
        canvas.save();
        // Bar coordinates and mic bounds are relative to the content area, so the canvas is
        // shifted by the padding.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (mMicDrawable != null) {
            mMicDrawable.draw(canvas);
        }
        for (Line line : mLines) {
            if (line == null) {
                continue;
            }
            canvas.drawLine(line.xStart, line.yStart, line.xEnd, line.yEnd, mDrawPaint);
        }
        canvas.restore();
    }

    private Rect mMicDrawableRect;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // mHeightHalf must be set before setLineSpace below, because Line reads it to center each
        // new bar.
        mHeightHalf = (mHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        if (mMicDrawable != null) {
            final int micWidth = mMicDrawable.getIntrinsicWidth();
            final int micHeight = mMicDrawable.getIntrinsicHeight();
            // The mic takes 4/5 of the content height and keeps its aspect ratio. An intrinsic
            // 24x48 drawable in a 100 px tall area becomes 40x80 and is centered. Only the width
            // of mMicDrawableRect is used later, to reserve space between the bars.
            final int micRealHeight = (int) (mHeight * 4 / 5.0f);
            final int micRealWidth = (int) ((1.0f * micWidth) / micHeight * micRealHeight);
            final int micLeft = (mWidth - micRealWidth) / 2;
            final int micTop = (mHeight - micRealHeight) / 2;
            mMicDrawable.setBounds(micLeft, micTop, micLeft + micRealWidth, micTop + micRealHeight);
            mMicDrawableRect = new Rect(0, 0, micRealWidth, micRealHeight);
        } else {
            mMicDrawableRect = null;
        }
        setLineSpace(mLineSpace);
        setVolumeRange(mMaxVolume, mMinVolume);
    }

    /**
     * Applies one color to both the bars and the mic tint, unlike setLineColor and setMicColor,
     * which each change only one.
     */
    public void setColorResId(int colorResId) {
        int color = getContext().getResources().getColor(colorResId);
        mDrawPaint.setColor(color);
        if (mMicDrawable != null) {
            mMicDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setLineColor(int lineColor) {
        mDrawPaint.setColor(lineColor);
    }

    public void setMicColor(int micColor) {
        if (mMicDrawable != null) {
            mMicDrawable.setColorFilter(micColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setVolumeRange(int maxVolume, int minVolume) {
        mMaxVolume = maxVolume;
        mMinVolume = minVolume;
    }

    public void setVolume(int volume) {
        // The latest volume is always stored for the animation tick. The immediate recompute and
        // redraw happen only when more than mUpdateMillis has passed since the last one.
        mCurVolume.set(volume);
        if (System.currentTimeMillis() - prevInvalidateTime > mUpdateMillis) {
            prevInvalidateTime = System.currentTimeMillis();
            calculateLineHeight(volume);
            postInvalidate();
        }
    }

    public void start() {
        if (isAttachedToWindow()) {
            startAnim();
        } else {
            mStartOnAttach = true;
        }
    }

    public void stop() {
        mStartOnAttach = false;
        if (!mIsStarted) {
            return;
        }
        mIsStarted = false;
        mWorkHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Non-static, so it can read the outer mHeightHalf. xStart equals xEnd, making each line
     * vertical, with the round-capped stroke of width mLineWidth forming the bar.
     */
    public class Line {
        float xStart, xEnd;
        float yStart, yEnd;

        public Line(float x, int length) {
            xStart = x;
            xEnd = x;
            yStart = mHeightHalf - length / 2.0f;
            yEnd = yStart + length;
        }

        public void resetHeight(int lineHeight) {
            yStart = mHeightHalf - lineHeight / 2.0f;
            yEnd = yStart + lineHeight;
        }
    }

    private final AtomicInteger mCurVolume = new AtomicInteger(0);
    private final Runnable mAnimRunnable = new Runnable() {
        @Override
        public void run() {
            if (mWorkHandler != null) {
                // The next tick is scheduled before the work, so the loop keeps its interval until
                // stop removes the callbacks or the handler is cleared on detach.
                mWorkHandler.postDelayed(mAnimRunnable, mUpdateMillis);
            }
            calculateLineHeight(mCurVolume.get());
            postInvalidate();
        }
    };

    public VoiceVView(Context context) {
        this(context, null);
    }

    public VoiceVView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceVView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TAG = "VoiceVView";
        // init runs after the field initializers, so its attribute values overwrite the field
        // defaults.
        init(context, attrs);
    }
}
