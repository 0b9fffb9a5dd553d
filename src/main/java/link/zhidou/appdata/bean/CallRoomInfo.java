package link.zhidou.appdata.bean;

import java.util.Date;

/**
 * The device's own call room: the RTM/RTC app id, user id and tokens, and the call time left.
 * remainingCallTime is in seconds and may be absent; expirationDate is null when the room has no
 * expiry date.
 */
public class CallRoomInfo extends BaseResp {

    private String appId;
    private String userId;
    private String roomNo;
    private String rtmToken;
    private String rtcToken;
    private Integer remainingCallTime;
    private Date expirationDate;
    private boolean callForever;

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public Integer getRemainingCallTime() {
        return remainingCallTime;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public boolean isCallForever() {
        return callForever;
    }
}
