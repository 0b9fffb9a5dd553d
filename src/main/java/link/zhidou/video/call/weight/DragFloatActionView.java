/*
 * Moves itself by changing its translation while the finger drags it. Raw screen coordinates are
 * taken at the down event; once the finger has moved more than 10 pixels in total, every move
 * shifts the view and resets the anchor. The up that ends a drag is consumed and clears the
 * pressed state, so no click follows. A touch that never crossed the threshold passes its up to
 * `FrameLayout`, so a clickable view still gets its click.
 */
package link.zhidou.video.call.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A floating video container that the user can drag; a tap without movement stays a click.
 */
public class DragFloatActionView extends FrameLayout {

    private float mDownX;
    private float mDownY;
    private boolean mDragged;

    public DragFloatActionView(Context context) {
        this(context, null);
    }

    public DragFloatActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mDragged = false;
                // Passing the down to super lets the View set its pressed state and track a later
                // click.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // The threshold is |dx| + |dy|; for example, 6 and 5 give 11 and start a drag.
                // Once dragging, every move is applied.
                if (mDragged || Math.abs(dx) + Math.abs(dy) > 10) {
                    mDragged = true;
                    setTranslationX(getTranslationX() + dx);
                    setTranslationY(getTranslationY() + dy);
                    // The anchor moves to the current point, so each later move adds only its own
                    // delta.
                    mDownX = event.getRawX();
                    mDownY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragged) {
                    // The down left the view pressed; that state is cleared here because super
                    // never sees this up.
                    setPressed(false);
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }
}
