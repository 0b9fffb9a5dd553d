package link.zhidou.appdata.bean;

import java.util.List;

/**
 * The packs the user holds. code 200 means success; otherwise message says why.
 */
public class UserPacks extends BaseResp {

    public int code;
    public String message;
    public List<Data> data;

    public static class Data {
        public String name;
        /**
         * Times such as "2025-01-01T08:00:00.000+0800".
         */
        public String createTime;
        public String expiredDate;
        /**
         * 0 expired, 1 unused, 2 in use.
         */
        public int status;
    }
}
