/*
 * Stand-in for the WaveLineView library (com.github.Jay-Goo:WaveLineView, served only by JitPack, which
 * can't be reached here): a few sine lines across the view that move while the animation runs and whose
 * height follows the volume set (0..100); a flat line while stopped.
 */
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

public class WaveLineView extends RenderView {

    private static final int LINES = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int volume;
    private float shownVolume;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    @Override
    protected void onRender(Canvas canvas, long millisPassed) {
        int width = getWidth();
        float middle = getHeight() / 2f;
        // Eases toward the last volume so the height doesn't jump between updates.
        shownVolume += ((isRunning() ? volume : 0) - shownVolume) * 0.2f;
        float amplitude = middle * shownVolume / 100f;
        for (int line = 0; line < LINES; line++) {
            path.reset();
            float phase = millisPassed / 200f + line * 1.3f;
            for (int x = 0; x <= width; x += 4) {
                float t = (float) x / Math.max(1, width);
                // The envelope keeps both ends on the middle line.
                float envelope = (float) Math.sin(Math.PI * t);
                float y = middle + amplitude * envelope / (line + 1)
                        * (float) Math.sin(2 * Math.PI * 1.5 * t + phase);
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setAlpha(255 / (line + 1));
            canvas.drawPath(path, paint);
        }
    }
}
