/*
 * A square view group that covers the whole square with an animated loading image and, when the
 * showLogo attribute is set, adds a white-tinted logo centred at 5/12 of the side. Measuring picks
 * one side length from the constraints, layout places both children, and the animation runs only
 * while the view is attached and visible, being started or stopped on attach, detach and
 * visibility changes.
 */
package link.zhidou.zdwidget.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import link.zhidou.zdwidget.R;

public class LoadingView extends ViewGroup {

    /**
     * Read once in init; mIvLogo exists only when this is true, and measure and layout check this
     * flag before touching it.
     */
    private boolean mShowLogo;

    private AnimationDrawable mLoadingDrawable;

    private AppCompatImageView mIvLoading;
    private AppCompatImageView mIvLogo;

    public LoadingView(@NonNull Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        mIvLoading = new AppCompatImageView(context);
        mIvLoading.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mIvLoading.setImageResource(R.drawable.zdwidget_viewloading_anim_loading);
        mLoadingDrawable = (AnimationDrawable) mIvLoading.getDrawable();

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        mShowLogo = t.getBoolean(R.styleable.LoadingView_showLogo, false);
        // A missing logoImgRes attribute falls back to the library's bundled logo.
        int logoResId = t.getResourceId(R.styleable.LoadingView_logoImgRes, R.mipmap.zdwidget_dialog_loading_logo);
        t.recycle();

        if (mShowLogo) {
            mIvLogo = new AppCompatImageView(context);
            mIvLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mIvLogo.setColorFilter(Color.WHITE);
            mIvLogo.setImageResource(logoResId);
            // The logo is added before the loading image, so the loading image draws on top of it.
            addView(mIvLogo);
        }
        addView(mIvLoading);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only this view's own visibility is checked, not that of its parents.
        if (getVisibility() == View.VISIBLE) {
            if (!mLoadingDrawable.isRunning()) {
                mLoadingDrawable.start();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mLoadingDrawable.isRunning()) {
            mLoadingDrawable.stop();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The loading image fills the square from the top-left corner.
        mIvLoading.layout(0, 0, mIvLoading.getMeasuredWidth(), mIvLoading.getMeasuredHeight());
        if (mShowLogo) {
            int logoWidth = mIvLogo.getMeasuredWidth();
            int logoHeight = mIvLogo.getMeasuredHeight();
            // Example: side 240 and logo 100 give a logo offset of (240 - 100) / 2 = 70 on both
            // axes.
            int logoLeft = (getMeasuredWidth() - logoWidth) / 2;
            int logoTop = (getMeasuredHeight() - logoHeight) / 2;
            mIvLogo.layout(logoLeft, logoTop, logoLeft + logoWidth, logoTop + logoHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The side starts from the larger minimum size, then grows to the width limit if the width
        // is constrained, otherwise to the height limit; with both unspecified it stays at the
        // minimum.
        int result = Math.max(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        if (widthMode == MeasureSpec.EXACTLY
                || widthMode == MeasureSpec.AT_MOST) {
            result = Math.max(result, MeasureSpec.getSize(widthMeasureSpec));
        } else if (heightMode == MeasureSpec.EXACTLY
                || heightMode == MeasureSpec.AT_MOST) {
            result = Math.max(result, MeasureSpec.getSize(heightMeasureSpec));
        }
        int measureSpec = MeasureSpec.makeMeasureSpec(result, MeasureSpec.EXACTLY);
        mIvLoading.measure(measureSpec, measureSpec);

        if (mShowLogo) {
            // Example: a 240 side gives a 240 * 5 / 12 = 100 pixel logo; the integer division
            // truncates.
            int logoMeasureSpec = MeasureSpec.makeMeasureSpec(result * 5 / 12, MeasureSpec.EXACTLY);
            mIvLogo.measure(logoMeasureSpec, logoMeasureSpec);
        }

        // Width and height are always equal.
        setMeasuredDimension(result, result);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Keeps the animation in step with visibility changes made after attachment.
        if (visibility == View.VISIBLE) {
            if (!mLoadingDrawable.isRunning()) {
                mLoadingDrawable.start();
            }
        } else {
            if (mLoadingDrawable.isRunning()) {
                mLoadingDrawable.stop();
            }
        }
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }
}
