/*
 * A discrete seek bar for picking a text scale: onDraw draws a thin horizontal track, one tick per
 * progress step from 0 to max, and a label above each tick drawn at that step's scale from
 * mTextScales. setTextSize maps a scale value back to its progress index, and onMeasure adds
 * height above the bar for the largest label.
 */
package link.zhidou.free.talk.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import link.zhidou.free.talk.R;

public class RaeSeekBar extends AppCompatSeekBar {
    private Context context;
    /**
     * Label per progress step; onDraw rebuilds it so index 1 comes from the localized
     * R.string.standard.
     */
    String[] mTitles = {"A", "标准", "", "A"};
    /**
     * Scale per progress step; setTextSize matches against these exact values.
     */
    float[] mTextScales = {0.8f, 1, 1.15f, 1.3f};
    final Paint trackPaint;
    final Paint labelPaint;
    int thumbWidth, thumbHeight;
    /**
     * Given in dp; initPaints converts these three fields to px in place.
     */
    float baseTextSize = 18f;
    float extraHeight = 40f;
    int tickHeight = 10;
    /**
     * Shared rectangle for the track, each tick and each text measurement.
     */
    final Rect bounds = new Rect();

    public float getTextScale(int position) {
        // Wraps by modulo, so position 5 gives index 1 and scale 1.
        return mTextScales[position % mTextScales.length];
    }

    public int dpToPx(float dp) {
        // The cast truncates: 18 dp at density 1.5 gives 27 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Must run only once, since it overwrites the dp fields with px values and a second call would
     * scale them again.
     */
    private void initPaints() {
        baseTextSize = dpToPx(baseTextSize);
        extraHeight = dpToPx(extraHeight);
        tickHeight = dpToPx(tickHeight);

        trackPaint.setTextAlign(Paint.Align.CENTER);
        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));

        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray_dark_E4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int max = getMax();

        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        // draw the seek bar
        final int centerY = height / 2;
        // The track is a 1 dp tall line between the left and right padding at the vertical center.
        bounds.left = getPaddingLeft();
        bounds.right = width - getPaddingRight();
        bounds.top = centerY - dpToPx(1f);
        bounds.bottom = bounds.top + dpToPx(1f);
        canvas.drawRect(bounds, trackPaint);
        //draw the tick and label
        final int delta = (bounds.right - bounds.left);
        for (int i = 0; i <= max; i++) {
            // max must be at least 1, since it divides here; with delta 600 and max 3, tick 1 sits
            // 200 px right of the left padding.
            int x = (delta * i / max + getPaddingLeft());

            bounds.top = centerY - tickHeight / 2;
            bounds.bottom = centerY + tickHeight / 2;
            bounds.left = x;
            bounds.right = x + dpToPx(1f);
            canvas.drawRect(bounds, trackPaint);
            mTitles = new String[]{"A", context.getString(R.string.standard), "", "A"};
            final String mTitle = mTitles[i % mTitles.length];
            labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
            // getTextBounds writes into the shared bounds, which is why each pass sets all four
            // edges again before drawing its tick.
            labelPaint.getTextBounds(mTitle, 0, mTitle.length(), bounds);
            Log.e("mTitlePaint", max + "-" + getTextScale(i) + "--" + mTitle);
            labelPaint.setTextSize(baseTextSize * getTextScale(i));
            // Every label shares the baseline of the largest scale (baseTextSize × 1.3), so labels
            // of different sizes line up at the bottom.
            canvas.drawText(mTitle, x, baseTextSize * getTextScale(mTextScales.length - 1), labelPaint);
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        thumbWidth = getThumb().getIntrinsicWidth() ;
        thumbHeight = getThumb().getIntrinsicHeight();
        final int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        final int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        final int width = getMeasuredWidth();
        // Adds room for the largest label: at density 3, a measured 48 px plus 54 × 1.3 = 70.2
        // truncates to 118, then extraHeight 120 gives 238.
        int height = (int) (getMeasuredHeight() + getTextScale(mTextScales.length - 1) * baseTextSize);
        height += extraHeight;

        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec(width, specModeWidth),
                MeasureSpec.makeMeasureSpec(height, specModeHeight)
        );
    }

    /**
     * A value matching no entry leaves the progress unchanged; 1.15f selects progress 2.
     */
    public void setTextSize(float textSize) {
        for (int i = 0; i < mTextScales.length; i++) {
            if (mTextScales[i] == textSize) {
                setProgress(i);
                break;
            }
        }
    }

    public RaeSeekBar(Context context) {
        this(context, null);
        this.context = context;
    }

    public RaeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * The paints are created before initPaints, because initPaints configures them.
     */
    public RaeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.context = context;
        initPaints();
    }


}
