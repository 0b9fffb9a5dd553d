/*
 * Shows a bottom sheet where the user picks one of three payment methods, coded 1, 2 and 3, and
 * confirms the choice. Every show docks the window full-width at the bottom and resets the choice
 * to 1. That reset also refreshes the price text from the list given to setPrices, so prices
 * should be set before show. The pay button passes the chosen code to PayCallback and then
 * dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.List;

import link.zhidou.appdata.bean.PurchasablePacks;
import link.zhidou.free.talk.R;

import app.ui.binding.PopupPayBinding;

public class PayDialog extends Dialog implements View.OnClickListener {

    public PopupPayBinding binding;

    public PayCallback callback;

    /**
     * 1 is the weixin row, 2 the alipay row and 3 the paypal row. show resets it to 1.
     */
    public int selectedMethod = 1;
    public List<PurchasablePacks.Price> prices;

    public PayDialog(Context context) {
        super(context, R.style.zdwidget_dialog);
        setContentView(inflateView(LayoutInflater.from(context)));
        bindListeners();
    }

    public final View inflateView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.popup_pay, null, false);
        binding = PopupPayBinding.bind(root);
        return root;
    }

    public final void bindListeners() {
        binding.weixinLayout.setOnClickListener(this);
        binding.alipayLayout.setOnClickListener(this);
        binding.paypalLayout.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
    }

    public PayDialog setCallback(PayCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Clears all three check marks, then marks the chosen row. A code outside 1–3 is still stored,
     * but leaves every row unchecked.
     */
    public final void selectMethod(int method){
        selectedMethod = method;

        binding.weixinCheck.setBackgroundResource(link.zhidou.zdpay.R.drawable.pay_check_unchecked);
        binding.alipayCheck.setBackgroundResource(link.zhidou.zdpay.R.drawable.pay_check_unchecked);
        binding.paypalCheck.setBackgroundResource(link.zhidou.zdpay.R.drawable.pay_check_unchecked);

        // Language prefix used to pick a price: "en" for code 3 and "zh" otherwise.
        String language = "zh";
        switch (method) {
            case 1:
                binding.weixinCheck.setBackgroundResource(link.zhidou.zdpay.R.drawable.pay_check_checked);
                break;
            case 2:
                binding.alipayCheck.setBackgroundResource(link.zhidou.zdpay.R.drawable.pay_check_checked);
                break;
            case 3:
                binding.paypalCheck.setBackgroundResource(link.zhidou.zdpay.R.drawable.pay_check_checked);
                language = "en";
                break;
        }
        String currencySymbol;
        // Without a price list the price text keeps its previous value.
        if(prices==null){
            return;
        }
        currencySymbol = "";
        // Takes the first entry whose language starts with the prefix. For example, "zh_CN"
        // matches "zh", and a symbol "¥" with realPrice "30" gives "¥30". If nothing matches, an
        // empty string is shown.
        for(PurchasablePacks.Price price : prices){
            int index = prices.indexOf(price);
            if(!TextUtils.isEmpty(price.language)){
                if(price.language.startsWith(language)){
                    currencySymbol = price.currencySymbol + price.realPrice;
                    break;
                }
            } else {
                // an entry without a language ends the search with no price
                break;
            }
        }

        // The chosen symbol and amount are formatted into the me_pay_price string resource.
        binding.priceText.setText(getContext().getResources().getString(R.string.me_pay_price,currencySymbol));
    }

    public PayDialog setPrices(List<PurchasablePacks.Price> prices)
    {
        this.prices = prices;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the bound views, so only these four views are handled.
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
            // Dismisses even when no callback is set.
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
            // Sets the window width to the full screen width in pixels.
            params.width = getContext().getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.WindowBottomInOutAnim);
        }
        // Run before super.show, so the dialog appears with code 1 marked and the price already
        // filled in.
        selectMethod(1);
        super.show();
    }

    /**
     * Receives the chosen method code, 1, 2 or 3, when pay is pressed.
     */
    public interface PayCallback{
        void onMethodSelected(int method);
    }
}
