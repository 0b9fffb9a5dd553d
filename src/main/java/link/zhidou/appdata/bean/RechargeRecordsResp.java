/*
 * Holds one page of recharge orders as read from the cloud's JSON, exposed through getters only.
 * Each record carries the order's time, currency, device name, pay type and value.
 */
package link.zhidou.appdata.bean;

import java.util.List;

/**
 * One page of the device's recharge orders.
 */
public class RechargeRecordsResp extends BaseResp {

    /**
     * Has no initializer, so it stays null unless the answer sets it.
     */
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO {
        /**
         * The server's time string, e.g. "2025-01-01T00:00:00Z".
         */
        private String createTime;
        private String currencyCode;
        private String deviceName;
        /**
         * 1 WeChat, 2 Alipay, 11 Google Play.
         */
        private int payType;
        private String value;

        /**
         * In the form DateUtils.formatTime reads, which turns it into local time.
         */
        public String getCreateTime() {
            return createTime;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getPayType() {
            return payType;
        }

        public String getValue() {
            return value;
        }
    }
}
