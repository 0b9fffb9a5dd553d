/*
 * Moves itself by adding the raw-coordinate change between touch events to its translation. There
 * is no threshold, so any movement drags the view. The down is consumed so that the moves arrive
 * here, and other events go to `RelativeLayout`.
 */
package link.zhidou.video.call.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A video container that the user can drag around its parent.
 */
public class DraggableRelativeLayout extends RelativeLayout {

    private float mLastX;
    private float mLastY;

    public DraggableRelativeLayout(Context context) {
        this(context, null);
    }

    public DraggableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because the view itself moves under the finger;
                // for example, a move from x 120 to 135 shifts it right by 15.
                setTranslationX(getTranslationX() + event.getRawX() - mLastX);
                setTranslationY(getTranslationY() + event.getRawY() - mLastY);
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
