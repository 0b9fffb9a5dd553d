/*
 * Holds one page of call-log records, each exposing only a start time and a duration through
 * getters.
 */
package link.zhidou.appdata.bean;

import java.util.List;

/**
 * One page of the device's call logs.
 */
public class PaginationQueryLogsBean extends BaseResp {

    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * To get a call's end, scale duration to milliseconds first: start 1000000 with duration 30
     * ends at 1030000.
     */
    public static class RecordsDTO {
        /**
         * Epoch milliseconds.
         */
        private long startTime;
        /**
         * Seconds.
         */
        private long duration;

        public long getStartTime() {
            return startTime;
        }

        public long getDuration() {
            return duration;
        }
    }
}
