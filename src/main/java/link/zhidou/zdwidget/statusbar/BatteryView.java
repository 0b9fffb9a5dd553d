/*
 * Draws the device battery as a body icon with a fill level and a percentage, fed by the sticky
 * ACTION_BATTERY_CHANGED broadcast. The receiver is registered on attach and unregistered on
 * detach. Each broadcast stores the level on a 0..10000 scale and the status. updateBatteryLevel
 * then picks the charging, low or idle body, sets the drawable level and writes the percent text.
 * refreshColor swaps between a light and a dark resource set and applies it in a posted runnable.
 * onMeasure makes the view twice as wide as it is tall, plus room for outside text, and scales
 * text and icons from the height.
 */
package link.zhidou.zdwidget.statusbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import link.zhidou.zdwidget.R;

public class BatteryView extends FrameLayout {

    private ImageView mIvBody;
    private ImageView mIvCharging;
    private View mVPositive;
    private TextView mTvContent;
    private TextView mTvContentOutside;
    /**
     * Holds a BatteryManager status; it stays 0, which is neither charging nor full, until the
     * first broadcast.
     */
    private int mCurrentState;
    /**
     * Battery level in hundredths of a percent, 0..10000, matching the Drawable level range.
     */
    private int mCurrentLevel;
    private int mColorText;
    private int mResBodyBg;
    private int mResBodyLowSrc;
    private int mResBodyIdleSrc;
    private int mResBodyChargingSrc;
    private int mResPositiveBg;
    private boolean mShowProgressOutside;
    private final BroadcastReceiver mBatteryStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // These keys are the values of BatteryManager.EXTRA_LEVEL, EXTRA_SCALE and
            // EXTRA_STATUS.
            int level = intent.getIntExtra("level", 0);
            int scale = intent.getIntExtra("scale", 0);
            // For example, level 57 and scale 100 give 0.57 × 10000 = 5700, shown as 57. With a
            // scale of 0, float division gives NaN, cast to 0, for level 0, and Infinity, cast to
            // Integer.MAX_VALUE, otherwise.
            mCurrentLevel = (int) (((float) level / scale) * 10000);
            mCurrentState = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
            updateBatteryLevel();
        }
    };

    public BatteryView(@NonNull Context context) {
        this(context, null);
    }

    public BatteryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // The layout is inflated unattached and then added, so its root layout params are resolved
        // against this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.zdwidget_statusbar_battery, this, false);
        addView(view);
        mIvBody = view.findViewById(R.id.ivBody);
        mIvCharging = view.findViewById(R.id.ivCharging);
        mVPositive = view.findViewById(R.id.vPositive);
        mTvContent = view.findViewById(R.id.tvContent);
        mTvContentOutside = view.findViewById(R.id.tvContentOutside);

        // Views created in code, with no attrs, use light colors and the inside text.
        boolean defaultColor = true;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BatteryView);
            defaultColor = typedArray.getBoolean(R.styleable.BatteryView_battery_use_light_color, true);
            mShowProgressOutside = typedArray.getBoolean(R.styleable.BatteryView_battery_show_progress_text_outside, false);
            typedArray.recycle();
        }
        // Exactly one of the two text views is shown, matching the branch updateBatteryLevel and
        // onMeasure take.
        mTvContent.setVisibility(mShowProgressOutside ? GONE : VISIBLE);
        mTvContentOutside.setVisibility(mShowProgressOutside ? VISIBLE : GONE);
        // refreshColor posts its work, so colors and the first level are applied after the
        // constructor returns.
        refreshColor(defaultColor);
    }

    private void updateBatteryLevel() {
        // FULL is treated like CHARGING, so a full battery still shows the charging body and bolt.
        if (mCurrentState == BatteryManager.BATTERY_STATUS_CHARGING || mCurrentState == BatteryManager.BATTERY_STATUS_FULL) {
            mIvBody.setImageResource(mResBodyChargingSrc);
            mIvCharging.setVisibility(VISIBLE);
        } else if (mCurrentLevel < 1000) {
            mIvBody.setImageResource(mResBodyLowSrc);
            mIvCharging.setVisibility(GONE);
        } else {
            mIvBody.setImageResource(mResBodyIdleSrc);
            mIvCharging.setVisibility(GONE);
        }
        // The level is set on whichever body drawable was just chosen, using the same 0..10000
        // scale a level-aware drawable expects.
        mIvBody.getDrawable().setLevel(mCurrentLevel);
        if (mShowProgressOutside) {
            // Integer division drops the fraction, so 5799 shows as "57%".
            mTvContentOutside.setText(String.format("%s%s", String.valueOf(mCurrentLevel / 100), "%"));
        } else {
            // The inside text shows only the number, without a percent sign.
            mTvContent.setText(String.valueOf(mCurrentLevel / 100));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Because the broadcast is sticky, the current state is delivered right after
        // registration, so the view doesn't wait for the next change.
        getContext().registerReceiver(mBatteryStateReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with registration in onAttachedToWindow, through the same context.
        getContext().unregisterReceiver(mBatteryStateReceiver);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize;
        // EXACTLY and AT_MOST both take the given size as the height; UNSPECIFIED falls back to
        // 25dp.
        if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            heightSize = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            float density = getContext().getResources().getDisplayMetrics().density;
            heightSize = (int) (density * 25.0F);
        }

        // The body is twice as wide as it is tall; for example, a 60 px height gives 120 px before
        // any outside text.
        int widthSize = heightSize * 2;
        if (mShowProgressOutside) {
            widthSize += getContext().getResources().getDimensionPixelSize(R.dimen.dp_3);
            // The outside text is 2dp smaller than the full height.
            int textSize = heightSize - getContext().getResources().getDimensionPixelSize(R.dimen.dp_2);
            mTvContentOutside.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Width is reserved for the widest text, "100%", plus 1 px to round up, so the view
            // doesn't resize as the level changes.
            int ceil = (int) (mTvContentOutside.getPaint().measureText("100%") + 1);
            mTvContentOutside.setWidth(ceil);
            widthSize += ceil;
            // The bolt is 2/3 of the text size high and keeps a 33:49 width-to-height ratio. For
            // example, textSize 54 gives a height of 36 and a width of (int)(36 / 49 × 33) = 24.
            mIvCharging.getLayoutParams().height = (int) (textSize * 2 / 3.0F);
            mIvCharging.getLayoutParams().width = (int) (mIvCharging.getLayoutParams().height / 49f * 33f);
            // The terminal is a third of the view height in both branches.
            mVPositive.getLayoutParams().height = heightSize / 3;
        } else {
            // For example, a 60 px height gives 40 px text and a bolt 40 px high and (int)(40 / 49
            // × 33) = 26 px wide.
            int textSize = (int) (heightSize * 2 / 3.0F);
            mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mIvCharging.getLayoutParams().height = textSize;
            mIvCharging.getLayoutParams().width = (int) (textSize / 49f * 33f);
            mVPositive.getLayoutParams().height = heightSize / 3;
        }
        // Children are measured against the computed exact size; the parent's width spec is
        // ignored.
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
    }

    /**
     * The low and charging drawables are the same in both schemes. Only the text color, body
     * background, idle drawable and terminal background differ.
     */
    public void refreshColor(boolean defaultUseLight) {
        if (defaultUseLight) {
            mColorText = Color.parseColor("#ffffff");
            mResBodyBg = R.drawable.zdwidget_statusbar_battery_bg_light;
            mResBodyLowSrc = R.drawable.zdwidget_statusbar_battery_clip_energy_low;
            mResBodyIdleSrc = R.drawable.zdwidget_statusbar_battery_clip_idle_light;
            mResBodyChargingSrc = R.drawable.zdwidget_statusbar_battery_clip_chargine;
            mResPositiveBg = R.drawable.zdwidget_statusbar_battery_positive_bg_light;
        } else {
            mColorText = Color.parseColor("#222222");
            mResBodyBg = R.drawable.zdwidget_statusbar_battery_bg_dark;
            mResBodyLowSrc = R.drawable.zdwidget_statusbar_battery_clip_energy_low;
            mResBodyIdleSrc = R.drawable.zdwidget_statusbar_battery_clip_idle_dark;
            mResBodyChargingSrc = R.drawable.zdwidget_statusbar_battery_clip_chargine;
            mResPositiveBg = R.drawable.zdwidget_statusbar_battery_positive_bg_dark;
        }
        // The new resources are applied in a posted runnable that calls updateBatteryLevel, so the
        // body image picks up the new idle drawable. Before any broadcast, this shows the low body
        // and "0".
        post(new Runnable() {
            @Override
            public void run() {
                mTvContent.setTextColor(mColorText);
                mTvContentOutside.setTextColor(mColorText);
                mIvBody.setBackgroundResource(mResBodyBg);
                mVPositive.setBackgroundResource(mResPositiveBg);
                // The bolt is tinted with the same color as the text.
                mIvCharging.setColorFilter(mColorText);
                updateBatteryLevel();
            }
        });
    }
}
