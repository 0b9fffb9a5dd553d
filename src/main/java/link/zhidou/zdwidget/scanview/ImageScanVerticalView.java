/*
 * A semi-transparent dark overlay in which a scan-line image sweeps down from the top, again and
 * again, while the view is visible. init adds one full-width RatioImageView. onVisibilityChanged
 * starts an endless linear translate animation on that image when the view becomes visible and
 * cancels it otherwise.
 */
package link.zhidou.zdwidget.scanview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import link.zhidou.zdwidget.R;
import link.zhidou.zdwidget.imageview.RatioImageView;

public class ImageScanVerticalView extends FrameLayout {

    private RatioImageView mIvScan;

    public ImageScanVerticalView(@NonNull Context context) {
        this(context, null);
    }

    public ImageScanVerticalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageScanVerticalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mIvScan = new RatioImageView(context);
        mIvScan.setRatio(240f / 55f);
        mIvScan.setImageResource(R.mipmap.zdwidget_scanview_scan);
        mIvScan.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(mIvScan, layoutParams);
        // Black with an alpha of 0x66, so content behind the overlay stays partly visible.
        setBackgroundColor(Color.parseColor("#66000000"));
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility other than VISIBLE, whether INVISIBLE or GONE, stops the sweep. The change
        // can come from this view or from an ancestor.
        if (visibility != View.VISIBLE) {
            if (mIvScan.getAnimation() != null) {
                mIvScan.getAnimation().cancel();
                mIvScan.clearAnimation();
            }
            return;
        }

        // Posting defers reading getHeight() and the image's measured height until after this
        // callback, so a pending layout usually has run and the distance is not zero.
        post(() -> {
            // X stays 0, and Y runs from 0 to the container height plus the image height in
            // pixels. For example, an 800 px container and a 183 px image give 983 px of travel,
            // ending with the image fully below the bottom edge.
            Animation translate = new TranslateAnimation(
                    Animation.ABSOLUTE,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.ABSOLUTE,
                    0f,
                    Animation.ABSOLUTE,
                    getHeight() + mIvScan.getMeasuredHeight());
            translate.setInterpolator(new LinearInterpolator());// 速度
            // Each 3000 ms cycle restarts from the top. A new VISIBLE change posts a fresh
            // animation, and startAnimation replaces the old one.
            translate.setRepeatCount(Animation.INFINITE);
            translate.setDuration(3000);
            mIvScan.startAnimation(translate);
        });
    }
}
