package link.zhidou.appdata.bean;

/**
 * The RTC token for joining another device's room by its room number.
 */
public class CallJoinBean extends BaseResp {

    private String rtcToken;

    public String getRtcToken() {
        return rtcToken;
    }
}
