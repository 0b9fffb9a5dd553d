/*
 * Stand-in for the WaveLineView library (com.github.Jay-Goo:WaveLineView, served only by JitPack, which
 * can't be reached here): a View that redraws itself every frame while its animation runs, with the
 * members the app calls. A subclass draws each frame in onRender.
 */
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public abstract class RenderView extends View {

    private boolean running;
    private boolean paused;
    private boolean released;
    private long startTime;

    public RenderView(Context context) {
        this(context, null);
    }

    public RenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws one frame; millisPassed counts from startAnim. */
    protected abstract void onRender(Canvas canvas, long millisPassed);

    public void startAnim() {
        if (released || running) {
            return;
        }
        running = true;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stopAnim() {
        running = false;
        invalidate();
    }

    public boolean isRunning() {
        return running;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public void onPause() {
        paused = true;
    }

    /** Stops for good: later startAnim calls do nothing. */
    public void release() {
        stopAnim();
        released = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        onRender(canvas, running ? SystemClock.uptimeMillis() - startTime : 0);
        if (running && !paused) {
            postInvalidateOnAnimation();
        }
    }
}
