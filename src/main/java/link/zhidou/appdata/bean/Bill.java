package link.zhidou.appdata.bean;

import java.util.List;

/**
 * The user's orders. code 200 means success; otherwise message says why.
 */
public class Bill extends BaseResp {

    public int code;
    public String message;
    public List<Data> data;

    /**
     * Underscore names mirror the JSON keys.
     */
    public static class Data {
        public String order_number;
        public String money;
        public String create_time;
        /**
         * Epoch milliseconds; 0 when absent, and create_time is shown instead.
         */
        public long create_time_stamp;
        /**
         * 1 WeChat, 2 Alipay, 3 PayPal.
         */
        public int type;
    }
}
