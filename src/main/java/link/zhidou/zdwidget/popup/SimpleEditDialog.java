/*
 * A modal dialog with a message, an edit field and two buttons. One click handler serves both
 * buttons: it reads the field's text, picks the negative or positive listener by which view was
 * tapped, and either passes the text on or, when no listener is set, just dismisses. Because the
 * dialog cannot be cancelled, a button is the only way it closes.
 */
package link.zhidou.zdwidget.popup;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import link.zhidou.zdwidget.R;
import link.zhidou.zdwidget.databinding.ZdwidgetPopupDialogSimpleEditBinding;

/**
 * Dialog with a message, one text field and two buttons; each button hands the dialog and the
 * entered text to its listener, which decides whether to dismiss. Setters return this.
 */
public class SimpleEditDialog extends Dialog implements View.OnClickListener {

    public interface OnClickListener {
        void onClick(SimpleEditDialog dialog, String text);
    }

    private final ZdwidgetPopupDialogSimpleEditBinding mBinding;
    private OnClickListener mNegativeListener;
    private OnClickListener mPositiveListener;

    public SimpleEditDialog(@NonNull Context context) {
        super(context, R.style.zdwidget_dialog);
        mBinding = ZdwidgetPopupDialogSimpleEditBinding.inflate(LayoutInflater.from(context));
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        setContentView(mBinding.getRoot());
        // Back press and touches outside do nothing, so a listener must call dismiss itself to
        // close the dialog.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // A null Editable is passed on as an empty string, so listeners never see null text.
        String text = mBinding.edtContent.getText() == null ? "" : mBinding.edtContent.getText().toString();
        // Any view other than the cancel button counts as the positive one.
        OnClickListener listener = v == mBinding.tvCancel ? mNegativeListener : mPositiveListener;
        if (listener != null) {
            listener.onClick(this, text);
        } else {
            // With no listener for the tapped button, the tap simply closes the dialog.
            dismiss();
        }
    }

    public SimpleEditDialog setMaxLength(int maxLength) {
        // Replaces every filter already on the field with this one length limit.
        mBinding.edtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public SimpleEditDialog setMessage(int resId) {
        mBinding.tvMsg.setText(resId);
        return this;
    }

    public SimpleEditDialog setContentText(String text) {
        mBinding.edtContent.setText(text);
        if (text != null) {
            // Moves the cursor to the end of the new text; skipped for null.
            mBinding.edtContent.setSelection(mBinding.edtContent.length());
        }
        return this;
    }

    public SimpleEditDialog setHintText(int resId) {
        mBinding.edtContent.setHint(resId);
        return this;
    }

    public SimpleEditDialog setNegativeButton(int resId, OnClickListener listener) {
        mBinding.tvCancel.setText(resId);
        mNegativeListener = listener;
        return this;
    }

    public SimpleEditDialog setPositiveButton(int resId, OnClickListener listener) {
        mBinding.tvConfirm.setText(resId);
        mPositiveListener = listener;
        return this;
    }
}
