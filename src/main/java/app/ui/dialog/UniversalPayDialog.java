/*
 * Shows a bottom-sheet payment picker with the same three method codes as PayDialog. Here the
 * price text is built from a symbol and an amount that the caller supplies, not looked up by
 * language. show docks the window full-width at the bottom and resets the choice to 1, and that
 * reset also writes the price. The pay button reports the code and then dismisses. The close image
 * only dismisses.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

import link.zhidou.appdata.bean.PurchasablePacks;
import link.zhidou.free.talk.R;

import app.ui.binding.PopupUniversalPayBinding;

public class UniversalPayDialog extends Dialog implements View.OnClickListener {

    public PopupUniversalPayBinding binding;

    public UniversalPayCallback callback;

    public int selectedMethod = 1;
    public List<PurchasablePacks.Price> prices;
    /**
     * Set through setPrices. selectMethod reads it on every show and every row tap.
     */
    public String currencySymbol;
    public String priceText;

    public UniversalPayDialog(Context context) {
        super(context, R.style.zdwidget_dialog);
        setContentView(inflateView(LayoutInflater.from(context)));
        bindListeners();
    }

    public final View inflateView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.popup_universal_pay, null, false);
        binding = PopupUniversalPayBinding.bind(root);
        return root;
    }

    public final void bindListeners() {
        binding.weixinLayout.setOnClickListener(this);
        binding.alipayLayout.setOnClickListener(this);
        binding.paypalLayout.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
    }

    public UniversalPayDialog setCallback(UniversalPayCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Unlike PayDialog, the price shown does not depend on the chosen method.
     */
    public final void selectMethod(int method){
        selectedMethod = method;

        binding.weixinCheck.setBackgroundResource(link.zhidou.zdpay.R.drawable.icon_pay_unselect_cb);
        binding.alipayCheck.setBackgroundResource(link.zhidou.zdpay.R.drawable.icon_pay_unselect_cb);
        binding.paypalCheck.setBackgroundResource(link.zhidou.zdpay.R.drawable.icon_pay_unselect_cb);

        switch (method) {
            case 1:
                binding.weixinCheck.setBackgroundResource(link.zhidou.zdpay.R.drawable.icon_pay_select_cb);
                break;
            case 2:
                binding.alipayCheck.setBackgroundResource(link.zhidou.zdpay.R.drawable.icon_pay_select_cb);
                break;
            case 3:
                binding.paypalCheck.setBackgroundResource(link.zhidou.zdpay.R.drawable.icon_pay_select_cb);
                break;
        }

        // For example, the symbol "$" and the amount "9.99" are joined to "$9.99" and formatted
        // into me_pay_price.
        binding.priceText.setText(getContext().getResources().getString(R.string.me_pay_price,this.currencySymbol + this.priceText));
    }

    /**
     * Call this before show, since show formats these values straight away.
     */
    public UniversalPayDialog setPrices(List<PurchasablePacks.Price> prices, String currencySymbol, String priceText)
    {
        this.prices = prices;
        this.currencySymbol = currencySymbol;
        this.priceText = priceText;
        return this;
    }

    @Override
    public void onClick(View v) {
        if(binding.weixinLayout==v){
            selectMethod(1);
        }else if(binding.alipayLayout==v){
            selectMethod(2);
        }else if(binding.paypalLayout==v){
            selectMethod(3);
        }else if(binding.payButton==v){
            if(callback!=null){
                callback.onMethodSelected(selectedMethod);
            }
            // Dismisses after the callback, or without one when none is set.
            dismiss();
        } else if (binding.closeImage == v) {
            // Closes the dialog without notifying the callback.
            dismiss();
        }
    }

    @Override
    public void show() {
        if(getWindow()!=null){
            Window window = getWindow();
            WindowManager.LayoutParams params;
            window.setGravity(Gravity.BOTTOM);
            params = window.getAttributes();
            params.width = getContext().getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.WindowBottomInOutAnim);
        }
        // Resets the choice to code 1 and writes the price before the window appears.
        selectMethod(1);
        super.show();
    }

    public interface UniversalPayCallback{
        void onMethodSelected(int method);
    }
}
