/*
 * Holds a payment response made of a success flag pair, a code, a message and a data block with
 * the trade number, a timestamp and the payment parameters. Gson fills every field by reflection,
 * so fields without accessors still get values and still appear in toString.
 */
package link.zhidou.appdata.bean;

import com.google.gson.annotations.SerializedName;

public class PayWebViewResponseModel extends BaseResp {

    /**
     * Only data has accessors; ok, notOk, code and message show up only in the toString JSON.
     */
    private DataBean data;
    private boolean ok;
    private boolean notOk;
    private int code;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a string becomes String, a
     * number a Double and an object a map.
     */
    private Object message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String out_trade_no;
        /**
         * timeStamp here and timestamp in ServicePayBean are separate JSON keys, because Gson
         * matches names case-sensitively.
         */
        private String timeStamp;
        private ServicePayBean servicePay;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public ServicePayBean getServicePay() {
            return servicePay;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public void setServicePay(ServicePayBean servicePay) {
            this.servicePay = servicePay;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public static class ServicePayBean {
            /**
             * Public with no accessors, so callers read it directly; it stays null when the key is
             * missing.
             */
            public String redirectUrl;

            private String appid;
            private String currency;
            /**
             * The amount is kept as text, exactly as sent, with no numeric parsing.
             */
            private String money;
            private String noncestr;
            private String order_number;
            /**
             * package is a Java keyword, so the field takes another name and this annotation binds
             * it to the JSON key "package".
             */
            @SerializedName("package")
            private String packageX;
            private String partnerid;
            private String paySign;
            private String prepayid;
            private String timestamp;

            public String getAppid() {
                return appid;
            }

            public String getCurrency() {
                return currency;
            }

            public String getMoney() {
                return money;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getOrder_number() {
                return order_number;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPaySign() {
                return paySign;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public void setPaySign(String paySign) {
                this.paySign = paySign;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }
    }
}
