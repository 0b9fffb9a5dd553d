/*
 * A non-cancelable message dialog with a message, a cancel action and a confirm action, styled
 * from theme attributes. The constructor inflates and styles the content once; the fluent setters
 * then fill in texts and store two DialogInterface listeners, and onClick forwards taps on the
 * actions to them. show() hides the cancel action and its vertical divider when no negative
 * listener is stored, so setNegativeButton must be called before show for that action to appear.
 * Tapping an action never dismisses the dialog by itself; only the listener or the caller can.
 */
package link.zhidou.zdwidget.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import link.zhidou.zdwidget.R;
import link.zhidou.zdwidget.databinding.ZdwidgetPopupDialogSimpleMsgBinding;

public class SimpleMsgDialog extends Dialog implements View.OnClickListener {

    /**
     * Assigned in initContentView during construction, so every setter can use it without a null
     * check.
     */
    private ZdwidgetPopupDialogSimpleMsgBinding mBinding;
    /**
     * Null until a setter stores one; a null negative listener hides the cancel action in show,
     * while a null positive listener leaves confirm visible but inert.
     */
    private DialogInterface.OnClickListener mNegativeListener;
    private DialogInterface.OnClickListener mPositiveListener;

    public SimpleMsgDialog(@NonNull Context context) {
        super(context, R.style.zdwidget_dialog);
        setContentView(initContentView(LayoutInflater.from(context)));
    }

    private View initContentView(LayoutInflater from) {
        mBinding = ZdwidgetPopupDialogSimpleMsgBinding.inflate(from);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);

        // With no AttributeSet, the values come from the theme applied by the super constructor;
        // an attribute that is missing falls back to the default given here, or to null or 0.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(R.styleable.ZdWidgetDialog);
        Drawable dialogBg = typedArray.getDrawable(R.styleable.ZdWidgetDialog_zdwidget_dialog_bg);
        // This one pixel size is applied to the message and to both action texts.
        int msgTextSize = typedArray.getDimensionPixelSize(R.styleable.ZdWidgetDialog_zdwidget_dialog_content_text_size,
                getContext().getResources().getDimensionPixelSize(R.dimen.text_normal));
        int msgTextColor = typedArray.getColor(R.styleable.ZdWidgetDialog_zdwidget_dialog_content_text_color,
                getContext().getResources().getColor(R.color.black));
        ColorStateList negativeTextColor = typedArray.getColorStateList(R.styleable.ZdWidgetDialog_zdwidget_dialog_negative_text_color);
        ColorStateList positiveTextColor = typedArray.getColorStateList(R.styleable.ZdWidgetDialog_zdwidget_dialog_positive_text_color);
        // A default of 0 means a theme color of fully transparent is treated as unset, and the
        // dividers keep their layout color.
        int dividerColor = typedArray.getColor(R.styleable.ZdWidgetDialog_zdwidget_dialog_divider_color, 0);
        // Every value has already been read into a local, so recycling here loses nothing.
        typedArray.recycle();

        if (dialogBg != null) {
            mBinding.getRoot().setBackground(dialogBg);
        }
        // Pixel units are used because getDimensionPixelSize has already converted the dimension.
        mBinding.tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, msgTextSize);
        mBinding.tvMsg.setTextColor(msgTextColor);
        mBinding.tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, msgTextSize);
        mBinding.tvConfirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, msgTextSize);
        if (negativeTextColor != null) {
            mBinding.tvCancel.setTextColor(negativeTextColor);
        }
        if (positiveTextColor != null) {
            mBinding.tvConfirm.setTextColor(positiveTextColor);
        }
        if (dividerColor != 0) {
            mBinding.vDividerH.setBackgroundColor(dividerColor);
            mBinding.vDividerV.setBackgroundColor(dividerColor);
        }
        // The back key and outside touches do not close the dialog, so closing is left to the
        // listeners or the caller.
        setCancelable(false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The match is by reference against the bound views, not by id.
        if (mBinding.tvCancel == v) {
            if (mNegativeListener != null) {
                // The second argument is the clicked view's id, not a DialogInterface.BUTTON_*
                // constant.
                mNegativeListener.onClick(this, v.getId());
            }
        } else if (mBinding.tvConfirm == v) {
            if (mPositiveListener != null) {
                mPositiveListener.onClick(this, v.getId());
            }
        }
    }

    public SimpleMsgDialog setMessage(int resId) {
        // A resId of 0 becomes an empty string, which the String overload ignores, so the layout's
        // text stays.
        return setMessage(resId == 0 ? "" : getContext().getResources().getString(resId));
    }

    public SimpleMsgDialog setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
        // A resId of 0 falls back to the platform's cancel label.
        return setNegativeButton(getContext().getResources().getString(resId == 0 ? android.R.string.cancel : resId), listener);
    }

    public SimpleMsgDialog setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(getContext().getResources().getString(resId == 0 ? android.R.string.ok : resId), listener);
    }

    public SimpleMsgDialog setMessage(String msg) {
        // Null or empty text keeps the current text, so a message can't be cleared through this
        // method.
        if (!TextUtils.isEmpty(msg)) {
            mBinding.tvMsg.setText(msg);
        }
        return this;
    }

    public SimpleMsgDialog setNegativeButton(String msg, DialogInterface.OnClickListener listener) {
        if (!TextUtils.isEmpty(msg)) {
            mBinding.tvCancel.setText(msg);
        }
        // The listener is stored even when the text is empty; passing null before show hides the
        // cancel action.
        mNegativeListener = listener;
        return this;
    }

    public SimpleMsgDialog setPositiveButton(String msg, DialogInterface.OnClickListener listener) {
        if (!TextUtils.isEmpty(msg)) {
            mBinding.tvConfirm.setText(msg);
        }
        mPositiveListener = listener;
        return this;
    }

    @Override
    public void show() {
        // Once hidden, the cancel action stays hidden on later calls, because no code here makes
        // it visible again.
        if (mNegativeListener == null) {
            mBinding.tvCancel.setVisibility(View.GONE);
            mBinding.vDividerV.setVisibility(View.GONE);
        }
        super.show();
    }
}
