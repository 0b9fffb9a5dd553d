package app.pay;

import android.app.Activity;
import android.content.Intent;

import link.zhidou.appdata.bean.PlaceAnOrderResp;
import link.zhidou.free.talk.R;
import link.zhidou.zdlibrary.log.LogUtils;

/**
 * Hands a placed order to the payment app: "Sign=WXPay" for WeChat (pay type 1), "Sign=ZFBPay"
 * for Alipay (pay type 2). The result comes back only as the broadcast ACTION_PAY_RESULT; this
 * class itself never reports a payment as made, only a failure to reach the payment app.
 */
public final class PayUtils {
    public static final String ACTION_PAY_RESULT = "link.zhidou.zdpay.ACTION_PAY_RESULT";
    public static final String EXTRA_PAY_TYPE = "EXTRA_PAY_TYPE";
    public static final String EXTRA_PAY_RESULT = "EXTRA_PAY_RESULT";
    public static final String EXTRA_ERROR_MSG = "EXTRA_ERROR_MSG";

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private PayUtils() {
    }

    public static void startPay(Activity activity, PlaceAnOrderResp order, String sign, String price) {
        int payType = "Sign=WXPay".equals(sign) ? 1 : 2;
        String payPackage = payType == 1 ? WECHAT_PACKAGE : ALIPAY_PACKAGE;
        LogUtils.d("PayUtils", "startPay " + sign + " order " + order.getOrderNumber() + " price " + price);
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(payPackage);
        if (launch == null) {
            sendResult(activity, payType, activity.getString(payType == 1
                    ? R.string.wx_not_installed : R.string.alipay_not_installed));
            return;
        }
        activity.startActivity(launch);
    }

    private static void sendResult(Activity activity, int payType, String errorMsg) {
        Intent result = new Intent(ACTION_PAY_RESULT);
        result.setPackage(activity.getPackageName());
        result.putExtra(EXTRA_PAY_TYPE, payType);
        result.putExtra(EXTRA_PAY_RESULT, false);
        result.putExtra(EXTRA_ERROR_MSG, errorMsg);
        activity.sendBroadcast(result);
    }
}
