/*
 * A RecyclerView whose rows slide left to reveal an action area held by the row's second child.
 * onInterceptTouchEvent picks the row under the finger on ACTION_DOWN, instantly closes a
 * different open row, and claims the gesture once a fast horizontal fling or a horizontal move
 * past touch slop is seen. onTouchEvent then scrolls that row with the finger within 0 and the
 * action width, and on ACTION_UP starts a Scroller animation to fully open or closed, which
 * computeScroll plays out. Row lookup casts the layout manager to LinearLayoutManager, so it must
 * be one.
 */
package link.zhidou.free.talk.weight;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 删除侧滑的 RecyclerView
 */
public class SlideRecyclerView extends RecyclerView {

    private static final String TAG = "SlideRecyclerView";
    private static final int INVALID_POSITION = -1;
    private static final int UNSET = -1;
    /**
     * Horizontal speed, in px per second, that counts as a fling.
     */
    private static final int FLING_VELOCITY_THRESHOLD = 600;
    //需要滑动手指的父容器
    private ViewGroup swipingView;
    private VelocityTracker velocityTracker;
    //是否已经打开
    private boolean swipeOpen;
    //按下的位置
    private float downX;
    private float downY;
    //滑动手指最大距离
    private int maxSwipeWidth;
    private int activePosition;
    //是否需要拦截
    private boolean isSwiping;

    //上一个回调点
    private float lastTouchX;
    private int touchSlop;

    private Scroller scroller;
    private float lastXVelocity;
    /**
     * Allocated on first use and reused for every hit test.
     */
    private Rect childHitRect;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        scroller = new Scroller(context);
    }


    /**
     * 关闭SlideRecyclerView
     */
    public void closeSwipe() {
        swipeOpen = false;
        // Closes at once without animation.
        if (swipingView != null && swipingView.getScrollX() != 0)
            swipingView.scrollTo(0, 0);
    }

    /**
     * SlideRecyclerView 判断是否打开了
     *
     * @return true 打开  false 关闭
     */
    public boolean isSwipeOpen() {
        return this.swipeOpen;
    }

    /**
     * 添加事件
     *
     * @param event MotionEvent
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * 根据坐标获取索引位置
     *
     * @param x x轴位置
     * @param y y轴位置
     * @return 索引位置
     */
    public int pointToPosition(int x, int y) {
        //获得第一个可见项的索引
        int firstVisiblePosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        Rect frame = childHitRect;
        if (frame == null) {
            childHitRect = new Rect();
            frame = childHitRect;
        }
        final int count = getChildCount();
        // Scans from the last child, so the one drawn on top wins where children overlap.
        for (int i = count - 1; i >= 0; i--) {
            //遍历所有可见item
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                //刷新矩形的四个坐标
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    // Relies on child i being adapter item firstVisible + i.
                    return firstVisiblePosition + i;
                }
            }
        }
        return INVALID_POSITION;
    }

    /**
     * 回收
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }

    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Runs during drawing; each step moves the row and requests another frame until the
            // Scroller finishes. swipingView is set whenever an animation has been started.
            swipingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();

        trackVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //阻止了上次Item关闭的打断动画也在继续
                if (!scroller.isFinished())
                    scroller.abortAnimation();

                lastTouchX = x;
                downX = x;
                downY = y;

                //获取索引位置 ：得到该view的索引
                activePosition = pointToPosition((int) downX, (int) downY);
                // 目前打开的父容器不为这次操作的目标容器
                if (activePosition != INVALID_POSITION) {
                    ViewGroup updateParent = swipingView;//得到打开的view
                    // Inverse of pointToPosition: turns the adapter position back into a child
                    // index.
                    View view = getChildAt(activePosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    swipingView = (ViewGroup) view;//修改swipingView获取到的父view
                    // A different row left open is snapped shut before the new one is tracked.
                    if (updateParent != null && swipingView != updateParent && updateParent.getScrollX() != 0) {
                        updateParent.scrollTo(0, 0);
                    }
                    if (swipingView.getChildCount() == 2) {
                        // A 180 px action area lets the row scroll anywhere from 0 to 180.
                        maxSwipeWidth = swipingView.getChildAt(1).getWidth();
                    } else {
                        maxSwipeWidth = UNSET;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Units of 1000 give px per second, matching FLING_VELOCITY_THRESHOLD.
                velocityTracker.computeCurrentVelocity(1000);
                float xvel = velocityTracker.getXVelocity();
                this.lastXVelocity = xvel;
                float yVel = velocityTracker.getYVelocity();
                Log.d(TAG, "onInterceptTouchEvent: xVelocity:" + xvel);
                Log.d(TAG, "onInterceptTouchEvent: yVelocity:" + yVel);
                //水平的速度阀值
                if (Math.abs(xvel) > FLING_VELOCITY_THRESHOLD && Math.abs(xvel) > Math.abs(yVel)) {
                    isSwiping = true;
                    return true;
                }
                //手指滑动的距离大于阀值
                if (Math.abs(x - downX) >= touchSlop) {
                    //拦截
                    if (Math.abs(x - downX) > Math.abs(y - downY)) {
                        isSwiping = true;
                        return true;//此时不下传
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                recycleVelocityTracker();
                break;
        }
        // Otherwise RecyclerView decides, so vertical scrolling still works.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that never became a horizontal swipe, or that began off any row, close the open
        // row and fall through to normal list scrolling.
        if (!isSwiping || activePosition == INVALID_POSITION) {
            closeSwipe();
            recycleVelocityTracker();
            return super.onTouchEvent(ev);
        }
        final float x = ev.getX();
        trackVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                //如果Item为本身则直接返回
                if (maxSwipeWidth == UNSET) return true;
                // Positive when the finger moves left: from 300 to 280 gives dx 20, taking scrollX
                // 100 to 120. A move that would pass 180 or drop to 0 or below is skipped whole
                // rather than clamped.
                float dx = lastTouchX - x;
                //手指移动距离 + 父scrollX <= 最大距离
                if (dx + swipingView.getScrollX() <= maxSwipeWidth) {
                    if (dx + swipingView.getScrollX() > 0) {
                        swipingView.scrollBy((int) dx, 0);
                    }
                }
                //记录回调位置
                lastTouchX = x;
                break;
            case MotionEvent.ACTION_UP:
                if (maxSwipeWidth != UNSET) {
                    int scrollViewX = swipingView.getScrollX();//获取container的位置
                    velocityTracker.computeCurrentVelocity(1000);
                    // A leftward fling opens and a rightward fling closes; otherwise the half-way
                    // rule picks. Each animation lasts one ms per px: scrollX 95 with width 180 is
                    // at least 90, so it opens over 85 px in 85 ms.
                    if (velocityTracker.getXVelocity() < -FLING_VELOCITY_THRESHOLD) {
                        //是否打开标志位
                        swipeOpen = true;
                        scroller.startScroll(scrollViewX, 0, maxSwipeWidth - scrollViewX, 0, Math.abs(maxSwipeWidth - scrollViewX));
                    } else if (velocityTracker.getXVelocity() >= FLING_VELOCITY_THRESHOLD) {
                        swipeOpen = false;
                        scroller.startScroll(scrollViewX, 0, -scrollViewX, 0, Math.abs(scrollViewX));
                    } else {
                        if (scrollViewX >= maxSwipeWidth / 2) {
                            swipeOpen = true;
                            scroller.startScroll(scrollViewX, 0, maxSwipeWidth - scrollViewX, 0, Math.abs(maxSwipeWidth - scrollViewX));
                        } else {
                            swipeOpen = false;
                            scroller.startScroll(scrollViewX, 0, -scrollViewX, 0, Math.abs(scrollViewX));
                        }
                    }
                    // Triggers the computeScroll calls that play the animation.
                    invalidate();
                }
                // Resets the gesture state so the next ACTION_DOWN starts fresh.
                maxSwipeWidth = UNSET;
                isSwiping = false;
                activePosition = INVALID_POSITION;
                recycleVelocityTracker();
                break;
        }

        // Consumes every event of a claimed swipe so the list itself does not scroll.
        return true;
    }
}
