/*
 * Draws its image through a rounded-rectangle clip whose corner radius is a fixed 8 dp, turned
 * into pixels once at construction. Each draw rebuilds the clip from the view's current size, so
 * resizing needs no extra call.
 */
package link.zhidou.zdwidget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a rectangle with rounded corners.
 */
public class RoundRectImageView extends AppCompatImageView {

    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scales 8 dp by screen density, e.g. density 2.0 gives a 16 px radius on both axes.
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        mClip.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // The save/restore pair keeps the clip to this view's own drawing and off anything drawn
        // after it.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
