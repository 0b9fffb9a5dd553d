/*
 * A ConstraintLayout bar with a back button, a settings icon and a title, built from a
 * data-binding layout and styled from XML attributes. Each constructor chains to the
 * three-argument one, which runs init once; init inflates the binding, reads every CommonActionBar
 * attribute, recycles the TypedArray and then applies the values. Back clicks go through onClick
 * to a caller listener or, with none set, to the host Activity's onBackPressed, while settings and
 * title listeners are attached straight to their views. Setters return this so calls can be
 * chained.
 */
package link.zhidou.zdwidget.actionbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;

import link.zhidou.zdwidget.R;
import link.zhidou.zdwidget.databinding.ZdwidgetActionbarCommonActionBarBinding;

/**
 * 自定义ActionBar，有回退按钮事件，有设置按钮点击事件<br/>
 * 1、监听回退按钮事件，如果不处理，默认行为时点击返回，退出当前activity
 * 2、监听设置按钮事件，你必须处理点击事件事件，否则控件会隐藏
 * 3、监听标题点击事件，如果被是否标题，但是如果你不处理，不影响任何执行流程，只是标题不能点击
 */
public class CommonActionBar extends ConstraintLayout implements View.OnClickListener {

    /**
     * Null means a back click falls back to the Activity's onBackPressed.
     */
    private View.OnClickListener mOnBackClickListener;

    /**
     * Public so callers can reach the inflated views directly; it is assigned in init during
     * construction, before any setter can run.
     */
    public ZdwidgetActionbarCommonActionBarBinding mBinding;

    public CommonActionBar(Context context) {
        this(context, null);
    }

    public CommonActionBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonActionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Keeps the children in left-to-right order even under a right-to-left locale, so the back
        // button does not swap sides.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        // Passing this as parent puts the bound views inside this layout rather than creating a
        // separate root.
        mBinding = ZdwidgetActionbarCommonActionBarBinding.inflate(LayoutInflater.from(context), this);
        mBinding.ivBack.setOnClickListener(this);

        Resources resources = context.getResources();
        // All values are read into locals before recycle() below, since the TypedArray cannot be
        // used after it is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonActionBar);

        // Falls back to R.dimen.padding_normal when the attribute is absent; one value is applied
        // to all four sides.
        int ivBackPadding = typedArray.getDimensionPixelSize(R.styleable.CommonActionBar_zdwidget_common_action_bar_iv_back_padding, resources.getDimensionPixelSize(R.dimen.padding_normal));
        // Hidden uses INVISIBLE, not GONE, so the button still takes its space and the title keeps
        // its position.
        boolean ivBackHidden = typedArray.getBoolean(R.styleable.CommonActionBar_zdwidget_common_action_bar_iv_back_hidden, false);
        // Null when the attribute is absent; the null checks further down then leave the layout's
        // own image and tint in place.
        Drawable ivBackImg = typedArray.getDrawable(R.styleable.CommonActionBar_zdwidget_common_action_bar_iv_back_img);
        ColorStateList ivBackImgTint = typedArray.getColorStateList(R.styleable.CommonActionBar_zdwidget_common_action_bar_iv_back_img_tint);

        int ivSettingsPadding = typedArray.getDimensionPixelSize(R.styleable.CommonActionBar_zdwidget_common_action_bar_iv_settings_padding, resources.getDimensionPixelSize(R.dimen.padding_normal));
        Drawable ivSettingsImg = typedArray.getDrawable(R.styleable.CommonActionBar_zdwidget_common_action_bar_iv_settings_img);
        ColorStateList ivSettingsImgTint = typedArray.getColorStateList(R.styleable.CommonActionBar_zdwidget_common_action_bar_iv_settings_img_tint);

        String tvTitleText = typedArray.getString(R.styleable.CommonActionBar_zdwidget_common_action_bar_tv_title_text);
        // Returned in pixels, hence COMPLEX_UNIT_PX below: an 18sp attribute at scaled density 2
        // gives 36, drawn as 36px, whereas the default sp unit would scale it again to 72px.
        int tvTitleTextSize = typedArray.getDimensionPixelSize(R.styleable.CommonActionBar_zdwidget_common_action_bar_tv_title_text_size, resources.getDimensionPixelSize(R.dimen.text_normal));
        ColorStateList tvTitleTextColor = typedArray.getColorStateList(R.styleable.CommonActionBar_zdwidget_common_action_bar_tv_title_text_color);
        typedArray.recycle();

        mBinding.ivBack.setVisibility(ivBackHidden ? View.INVISIBLE : View.VISIBLE);
        mBinding.ivBack.setPadding(ivBackPadding, ivBackPadding, ivBackPadding, ivBackPadding);
        if (ivBackImg != null) {
            mBinding.ivBack.setImageDrawable(ivBackImg);
        }
        if (ivBackImgTint != null) {
            mBinding.ivBack.setImageTintList(ivBackImgTint);
        }

        mBinding.ivSettings.setPadding(ivSettingsPadding, ivSettingsPadding, ivSettingsPadding, ivSettingsPadding);
        if (ivSettingsImg != null) {
            mBinding.ivSettings.setImageDrawable(ivSettingsImg);
        }
        if (ivSettingsImgTint != null) {
            mBinding.ivSettings.setImageTintList(ivSettingsImgTint);
        }

        mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitleTextSize);
        // A null or empty title attribute leaves whatever text the layout already set.
        if (!TextUtils.isEmpty(tvTitleText)) {
            mBinding.tvTitle.setText(tvTitleText);
        }
        if (tvTitleTextColor != null) {
            mBinding.tvTitle.setTextColor(tvTitleTextColor);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed here; settings and title clicks go to their own
        // listeners.
        if (v == mBinding.ivBack) {
            // A caller listener replaces the default entirely; without one, a context that is not
            // an Activity (for example a wrapper) leaves the click with no effect.
            if (mOnBackClickListener != null)
                mOnBackClickListener.onClick(v);
            else if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        }
    }

    /**
     * Passing null restores the default onBackPressed behaviour.
     */
    public CommonActionBar setOnBackClickListener(OnClickListener onBackClickListener) {
        mOnBackClickListener = onBackClickListener;
        return this;
    }

    public CommonActionBar setSettingsImageResource(int resId) {
        mBinding.ivSettings.setImageResource(resId);
        return this;
    }

    public CommonActionBar setSettingsImageDrawable(Drawable drawable) {
        mBinding.ivSettings.setImageDrawable(drawable);
        return this;
    }

    public CommonActionBar setOnSettingsClickListener(OnClickListener onSettingsClickListener) {
        mBinding.ivSettings.setOnClickListener(onSettingsClickListener);
        // The listener also controls visibility: null makes the icon INVISIBLE, keeping its space,
        // and a non-null listener shows it.
        mBinding.ivSettings.setVisibility(onSettingsClickListener == null ? View.INVISIBLE : View.VISIBLE);
        return this;
    }

    /**
     * Only the click listener changes; visibility and text are left as they are.
     */
    public CommonActionBar setOnTitleClickListener(OnClickListener onSettingsClickListener) {
        mBinding.tvTitle.setOnClickListener(onSettingsClickListener);
        return this;
    }

    /**
     * Loads text from a string resource id; the overload below takes the text itself.
     */
    public CommonActionBar setTitle(int resId) {
        mBinding.tvTitle.setText(resId);
        return this;
    }

    public CommonActionBar setTitle(String title) {
        mBinding.tvTitle.setText(title);
        return this;
    }
}
