package link.zhidou.zdwidget.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import link.zhidou.zdwidget.databinding.ZdwidgetPopupItemOptPopupBinding;

/**
 * A small menu of up to three options shown over (or, near the top, under) a list row. A click on
 * an option closes the popup and calls the listener's method for that option.
 */
public class ItemOptPopup extends PopupWindow implements View.OnClickListener {

    public interface OnOptBtnClickListener {
        void onOpt1BtnClick(ItemOptPopup popup);

        void onOpt2BtnClick(ItemOptPopup popup);

        void onOpt3BtnClick(ItemOptPopup popup);
    }

    private final ZdwidgetPopupItemOptPopupBinding mBinding;
    private OnOptBtnClickListener mListener;

    public ItemOptPopup(Context context) {
        super(context);
        mBinding = ZdwidgetPopupItemOptPopupBinding.inflate(LayoutInflater.from(context));
        mBinding.tvOpt1.setOnClickListener(this);
        mBinding.tvOpt2.setOnClickListener(this);
        mBinding.tvOpt3.setOnClickListener(this);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Sets the three option labels; a resource id of 0 hides that option and its divider.
     */
    public ItemOptPopup setText(int opt1ResId, int opt2ResId, int opt3ResId) {
        setOpt(mBinding.tvOpt1, null, opt1ResId);
        setOpt(mBinding.tvOpt2, mBinding.vDivider1, opt2ResId);
        setOpt(mBinding.tvOpt3, mBinding.vDivider2, opt3ResId);
        return this;
    }

    private static void setOpt(TextView opt, View divider, int resId) {
        int visibility = resId == 0 ? View.GONE : View.VISIBLE;
        if (resId != 0) {
            opt.setText(resId);
        }
        opt.setVisibility(visibility);
        if (divider != null) {
            divider.setVisibility(visibility);
        }
    }

    public ItemOptPopup setOnOptBtnClickListener(OnOptBtnClickListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Shows the popup centred over anchor; when there is no room above it inside parent, it goes
     * under anchor and the arrow points up instead of down.
     */
    public void show(View anchor, View parent) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Rect anchorRect = new Rect();
        Rect parentRect = new Rect();
        anchor.getGlobalVisibleRect(anchorRect);
        parent.getGlobalVisibleRect(parentRect);
        boolean above = anchorRect.top - content.getMeasuredHeight() >= parentRect.top;
        mBinding.vArrowDown.setVisibility(above ? View.VISIBLE : View.GONE);
        mBinding.vArrowUp.setVisibility(above ? View.GONE : View.VISIBLE);
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int yOff = above ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        showAsDropDown(anchor, xOff, yOff);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mListener == null) {
            return;
        }
        if (v == mBinding.tvOpt1) {
            mListener.onOpt1BtnClick(this);
        } else if (v == mBinding.tvOpt2) {
            mListener.onOpt2BtnClick(this);
        } else if (v == mBinding.tvOpt3) {
            mListener.onOpt3BtnClick(this);
        }
    }
}
