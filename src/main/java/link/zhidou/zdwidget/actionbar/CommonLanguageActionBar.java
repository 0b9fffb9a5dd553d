/*
 * A ConstraintLayout bar with back and settings buttons, an exchange icon and two text views (left
 * and right), built from a data-binding layout and styled entirely from CommonLanguageActionBar
 * XML attributes. Each constructor chains to the three-argument one, which runs init once: inflate
 * the binding, read every attribute into locals, recycle the TypedArray, then apply the values
 * view by view. Back clicks go through onClick to a caller listener or the host Activity's
 * onBackPressed; the settings listener is set directly on its view and also toggles its
 * visibility. No setters are offered here for the exchange icon or the text views, so those are
 * configured through attributes or through the public binding.
 */
package link.zhidou.zdwidget.actionbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;

import link.zhidou.zdwidget.R;
import link.zhidou.zdwidget.databinding.ZdwidgetActionbarCommonLanguageActionBarBinding;

/**
 * 自定义ActionBar，有回退按钮事件，有设置按钮点击事件<br/>
 * 1、监听回退按钮事件，如果不处理，默认行为时点击返回，退出当前activity
 * 2、监听设置按钮事件，你必须处理点击事件事件，否则控件会隐藏
 */
public class CommonLanguageActionBar extends ConstraintLayout implements View.OnClickListener {

    /**
     * Null means a back click falls back to the Activity's onBackPressed.
     */
    private View.OnClickListener mOnBackClickListener;

    /**
     * Public so callers can reach the text views and exchange icon, which have no setters here; it
     * is assigned in init during construction.
     */
    public ZdwidgetActionbarCommonLanguageActionBarBinding mBinding;

    public CommonLanguageActionBar(Context context) {
        this(context, null);
    }

    public CommonLanguageActionBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLanguageActionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Keeps the children in left-to-right order under a right-to-left locale, so left and
        // right text do not swap.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        // Passing this as parent puts the bound views inside this layout, which the LayoutParams
        // casts below rely on.
        mBinding = ZdwidgetActionbarCommonLanguageActionBarBinding.inflate(LayoutInflater.from(context), this);
        mBinding.ivBack.setOnClickListener(this);

        Resources resources = context.getResources();
        // Every attribute is read before recycle() below, as the TypedArray cannot be used once it
        // is recycled.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonLanguageActionBar);

        // Each icon padding falls back to R.dimen.padding_normal and is applied equally on all
        // four sides.
        int ivBackPadding = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_iv_back_padding, resources.getDimensionPixelSize(R.dimen.padding_normal));
        boolean ivBackHidden = typedArray.getBoolean(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_iv_back_hidden, false);
        Drawable ivBackImg = typedArray.getDrawable(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_iv_back_img);
        ColorStateList ivBackImgTint = typedArray.getColorStateList(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_iv_back_img_tint);

        // An absent attribute reads as false, so the settings icon starts VISIBLE until
        // setOnSettingsClickListener changes it.
        boolean ivSettingsHidden = typedArray.getBoolean(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_iv_settings_hidden, false);
        int ivSettingsPadding = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_iv_settings_padding, resources.getDimensionPixelSize(R.dimen.padding_normal));
        Drawable ivSettingsImg = typedArray.getDrawable(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_iv_settings_img);
        ColorStateList ivSettingsImgTint = typedArray.getColorStateList(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_iv_settings_img_tint);

        int ivExchangePadding = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_iv_exchange_padding, resources.getDimensionPixelSize(R.dimen.padding_normal));
        // Hiding the exchange icon uses GONE below, unlike back and settings, so its space is
        // released and constrained neighbours can close the gap.
        boolean ivExchangeHidden = typedArray.getBoolean(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_iv_exchange_hidden, false);
        Drawable ivExchangeImg = typedArray.getDrawable(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_iv_exchange_img);
        ColorStateList ivExchangeImgTint = typedArray.getColorStateList(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_iv_exchange_img_tint);

        // Sizes come back in pixels and are applied with COMPLEX_UNIT_PX so they are not scaled a
        // second time as sp.
        int tvLeftTextSize = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_left_text_size, resources.getDimensionPixelSize(R.dimen.text_normal));
        ColorStateList tvLeftTextColor = typedArray.getColorStateList(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_left_text_color);
        Drawable tvLeftTextBg = typedArray.getDrawable(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_left_text_bg);
        // Margins default to 0, which the checks below treat as no value: 8dp at density 2 gives
        // 16px and overrides the layout, while 0 keeps the layout's own margin.
        int tvLeftTextLeftMargin = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_left_text_left_margin, 0);
        int tvLeftTextRightMargin = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_left_text_right_margin, 0);
        int tvLeftTextTopMargin = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_left_text_top_margin, 0);
        int tvLeftTextBottomMargin = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_left_text_bottom_margin, 0);

        int tvRightTextSize = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_right_text_size, resources.getDimensionPixelSize(R.dimen.text_normal));
        ColorStateList tvRightTextColor = typedArray.getColorStateList(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_right_text_color);
        Drawable tvRightTextBg = typedArray.getDrawable(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_right_text_bg);
        int tvRightTextLeftMargin = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_right_text_left_margin, 0);
        int tvRightTextRightMargin = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_right_text_right_margin, 0);
        int tvRightTextTopMargin = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_right_text_top_margin, 0);
        int tvRightTextBottomMargin = typedArray.getDimensionPixelSize(R.styleable.CommonLanguageActionBar_zdwidget_common_langauge_action_bar_tv_right_text_bottom_margin, 0);
        typedArray.recycle();

        // INVISIBLE keeps the back button's space so the other views do not shift when it is
        // hidden.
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
        // Applied after the image and tint; a later setOnSettingsClickListener call overrides this
        // visibility.
        mBinding.ivSettings.setVisibility(ivSettingsHidden ? View.INVISIBLE : View.VISIBLE);

        mBinding.ivExchange.setVisibility(ivExchangeHidden ? View.GONE : View.VISIBLE);
        mBinding.ivExchange.setPadding(ivExchangePadding, ivExchangePadding, ivExchangePadding, ivExchangePadding);
        if (ivExchangeImg != null) {
            mBinding.ivExchange.setImageDrawable(ivExchangeImg);
        }
        if (ivExchangeImgTint != null) {
            mBinding.ivExchange.setImageTintList(ivExchangeImgTint);
        }

        // Null color or background means the layout's own values are kept.
        mBinding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvLeftTextSize);
        if (tvLeftTextColor != null) {
            mBinding.tvLeft.setTextColor(tvLeftTextColor);
        }
        if (tvLeftTextBg != null) {
            // Replaces the whole background, including any padding the layout's background
            // drawable supplied.
            mBinding.tvLeft.setBackgroundDrawable(tvLeftTextBg);
        }
        // LayoutParams resolves to ConstraintLayout.LayoutParams, so this cast holds only while
        // tvLeft is a direct child of this layout.
        LayoutParams leftTvlayoutParams = (LayoutParams) mBinding.tvLeft.getLayoutParams();
        // Only positive margins are written, so a margin cannot be set to zero through these
        // attributes.
        if (tvLeftTextLeftMargin > 0) {
            leftTvlayoutParams.leftMargin = tvLeftTextLeftMargin;
        }
        if (tvLeftTextRightMargin > 0) {
            leftTvlayoutParams.rightMargin = tvLeftTextRightMargin;
        }
        if (tvLeftTextTopMargin > 0) {
            leftTvlayoutParams.topMargin = tvLeftTextTopMargin;
        }
        if (tvLeftTextBottomMargin > 0) {
            leftTvlayoutParams.bottomMargin = tvLeftTextBottomMargin;
        }
        // Setting the params back after changing their fields makes the view lay itself out again
        // with the new margins.
        mBinding.tvLeft.setLayoutParams(leftTvlayoutParams);

        mBinding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvRightTextSize);
        if (tvRightTextColor != null) {
            mBinding.tvRight.setTextColor(tvRightTextColor);
        }
        if (tvRightTextBg != null) {
            mBinding.tvRight.setBackgroundDrawable(tvRightTextBg);
        }
        // Same steps as the left text view, reading the right-side attributes.
        LayoutParams rightTvlayoutParams = (LayoutParams) mBinding.tvRight.getLayoutParams();
        if (tvRightTextLeftMargin > 0) {
            rightTvlayoutParams.leftMargin = tvRightTextLeftMargin;
        }
        if (tvRightTextRightMargin > 0) {
            rightTvlayoutParams.rightMargin = tvRightTextRightMargin;
        }
        if (tvRightTextTopMargin > 0) {
            rightTvlayoutParams.topMargin = tvRightTextTopMargin;
        }
        if (tvRightTextBottomMargin > 0) {
            rightTvlayoutParams.bottomMargin = tvRightTextBottomMargin;
        }
        mBinding.tvRight.setLayoutParams(rightTvlayoutParams);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed here; the settings listener is attached directly to its
        // view.
        if (v == mBinding.ivBack) {
            // A caller listener replaces the default entirely; without one, a context that is not
            // an Activity leaves the click with no effect.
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
    public CommonLanguageActionBar setOnBackClickListener(OnClickListener onBackClickListener) {
        mOnBackClickListener = onBackClickListener;
        return this;
    }

    public CommonLanguageActionBar setSettingsImageResource(int resId) {
        mBinding.ivSettings.setImageResource(resId);
        return this;
    }

    public CommonLanguageActionBar setSettingsImageDrawable(Drawable drawable) {
        mBinding.ivSettings.setImageDrawable(drawable);
        return this;
    }

    /**
     * Null makes the icon INVISIBLE and a non-null listener shows it, overriding the
     * settings_hidden attribute read in init.
     */
    public CommonLanguageActionBar setOnSettingsClickListener(OnClickListener onSettingsClickListener) {
        mBinding.ivSettings.setOnClickListener(onSettingsClickListener);
        mBinding.ivSettings.setVisibility(onSettingsClickListener == null ? View.INVISIBLE : View.VISIBLE);
        return this;
    }
}
