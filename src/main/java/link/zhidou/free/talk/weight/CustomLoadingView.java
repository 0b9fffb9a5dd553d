/*
 * Draws a spinning two-arc loading indicator: a CountDownTimer runs for `duration` ms, restarts
 * itself from onFinish, and on each 10 ms tick moves currentAngle one step further around a full
 * turn and calls invalidate. onDraw then strokes an outer arc starting at currentAngle and an
 * inner arc that turns the opposite way. onMeasure forces the view square, and the attach and
 * detach callbacks pause the timer and resume it through resumeOnAttach.
 */
package link.zhidou.free.talk.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import link.zhidou.free.talk.R;

public class CustomLoadingView extends View {

    /**
     * Non-null only while the sweep runs; onFinish restarts the countdown only while this field is
     * set.
     */
    private CountDownTimer timer;
    /**
     * Set in onDetachedFromWindow when a sweep was running, so onAttachedToWindow knows to restart
     * it.
     */
    private boolean resumeOnAttach;
    private Paint paint;

    private int duration = 1500;
    /**
     * Preferred size in px; onMeasure overwrites width and height with its result, so each later
     * AT_MOST pass is capped by the previous result.
     */
    private int width = 200;
    private int height = 300;
    private int primaryColor = Color.BLACK;
    private int secondaryColor = Color.BLACK;
    private float primaryStrokeWidth = 15f;
    private float secondaryStrokeWidth = 15f;

    private float sweepAngle = 330f;
    private float secondSweepAngle = 60f;

    private float startAngle = 105f;
    /**
     * The angle where the outer arc begins on the current frame: startAngle plus the part of the
     * turn already elapsed.
     */
    private float currentAngle = 105f;


    public CustomLoadingView(Context context) {
        this(context, null);
    }

    public CustomLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The integer indices below are positions in the R.styleable.CustomLoadingView array, so
        // they must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLoadingView);

        duration = typedArray.getInteger(2, 1500);
        primaryColor = typedArray.getColor(4, getResources().getColor(R.color.color_theme));
        secondaryColor = typedArray.getColor(1, getResources().getColor(R.color.color_theme));
        sweepAngle = typedArray.getFloat(3, 300f);
        secondSweepAngle = typedArray.getFloat(0, 60f);
        startAngle = typedArray.getFloat(5, 105f);

        typedArray.recycle();
        // The animation starts as soon as the view is built and keeps running until stopSweep
        // nulls the timer or the view is detached; a running sweep resumes on reattach.
        beginSweep();
    }

    public CustomLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Turns a measure spec into a size: AT_MOST 150 with a preferred 200 gives 150, EXACTLY gives
     * the spec size, UNSPECIFIED gives the preferred size.
     */
    private int measureSize(int measureSpec, int viewSize) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.AT_MOST:
                return Math.min(viewSize, specSize);
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.UNSPECIFIED:
                return viewSize;
            default:
                return 0;
        }
    }

    private void beginSweep() {
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
            timer = null;
        }
        //计算进度时候需要
        timer = new CountDownTimer(duration, 10) {

            @Override
            public void onTick(long millisUntilFinished) {
                //计算当前扫过的角度 (总时长 - 剩余时长) * 360° ｜ 总时长
                float currentDuration = 360f - (((float) millisUntilFinished) / duration) * 360f;
                //存储数据 并刷新界面
                currentAngle = startAngle;
                // With duration 1500 and 1125 ms left, the elapsed part is 360 - 0.75 * 360 = 90,
                // so with startAngle 105 the arc begins at 195°.
                currentAngle = startAngle + currentDuration;
                // Schedules onDraw, which reads currentAngle.
                invalidate();
            }

            //计时器循环往复
            @Override
            public void onFinish() {
                // Restarting the same countdown makes the animation loop with no gap.
                if (timer != null)
                    timer.start();
            }
        };
        timer.start();
    }

    /**
     * 停止动画
     */
    public void stopSweep() {
        if (timer != null) {
            // onFinish restarts the countdown while the field is still set, so cancel must come
            // after it to leave the timer stopped.
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            beginSweep();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Remember whether a sweep was running before stopSweep clears the timer.
        resumeOnAttach = timer != null;
        stopSweep();
        super.onDetachedFromWindow();
    }

    /**
     * Path.addArc with float bounds is only available from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(primaryStrokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(primaryColor);

        Path path = new Path();
        // Outer arc inset 10 px from each edge, spanning sweepAngle clockwise from currentAngle.
        path.addArc(10f, 10f, width - 10, height - 10, currentAngle, sweepAngle);
        canvas.drawPath(path, paint);

        // Clears the outer arc's settings before the inner arc's stroke width and color are set.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(secondaryStrokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(secondaryColor);

        // The inner arc is inset primaryStrokeWidth + 30 (45 px by default) and starts at 360 -
        // currentAngle with a negative sweep, so it is drawn counter-clockwise and turns opposite
        // the outer arc; at currentAngle 195 it runs from 165° back to 105°.
        canvas.drawArc(primaryStrokeWidth + 30, primaryStrokeWidth + 30, width - (primaryStrokeWidth + 30), height - (primaryStrokeWidth + 30), 360f - currentAngle, -secondSweepAngle, false, paint);
    }

    /**
     * view的测量过程，重写自定义尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = measureSize(widthMeasureSpec, width);
        height = measureSize(heightMeasureSpec, height);
        // Keeps the smaller side: width 200 and height 300 give 200 × 200.
        if (height > width)
            height = width;
        else width = height;
        setMeasuredDimension(width, height);
    }
}
