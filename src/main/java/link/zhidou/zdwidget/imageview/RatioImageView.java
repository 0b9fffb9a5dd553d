/*
 * An image view that, once it has a positive width-to-height ratio, derives one measured side from
 * the other. The ratio comes from the XML attribute, from the drawable's intrinsic size when the
 * attribute is missing or not positive, or from setRatio. A ratio of 0 or less falls back to
 * normal image view measuring.
 */
package link.zhidou.zdwidget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import link.zhidou.zdwidget.R;

public class RatioImageView extends AppCompatImageView {
    public RatioImageView(Context context) {
        this(context, null);
    }

    /**
     * Width divided by height; stays 0 when the view is built without attributes, since init then
     * returns early.
     */
    private float ratio;

    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray rounded = context.obtainStyledAttributes(attrs, R.styleable.RatioView);
        ratio = rounded.getFloat(R.styleable.RatioView_ratio, 0f);
        rounded.recycle();
        // Example: a 400x200 drawable with no ratio attribute gives a ratio of 2.0.
        if (getDrawable() != null && ratio <= 0f) {
            ratio = getDrawable().getIntrinsicWidth() * 1.0f / getDrawable().getIntrinsicHeight();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            // An exact width wins: with ratio 1.5 and width 300, the height is forced to 300 / 1.5
            // = 200.
            if (widthMode == MeasureSpec.EXACTLY) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (widthSize * 1.0f / ratio), MeasureSpec.EXACTLY));
            } else if (heightMode == MeasureSpec.EXACTLY) {
                super.onMeasure(MeasureSpec.makeMeasureSpec((int) (heightSize * 1.0f * ratio), MeasureSpec.EXACTLY), heightMeasureSpec);
            } else if (widthMode == MeasureSpec.AT_MOST) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (widthSize * 1.0f / ratio), MeasureSpec.EXACTLY));
            } else if (heightMode == MeasureSpec.AT_MOST) {
                super.onMeasure(MeasureSpec.makeMeasureSpec((int) (heightSize * 1.0f * ratio), MeasureSpec.EXACTLY), heightMeasureSpec);
            } else {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, widthMode));
            }
        }
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Takes effect at the next measure pass.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
