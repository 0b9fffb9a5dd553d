package link.zhidou.appdata.bean;

/**
 * A token the cloud issues for a logged-in device (device, rtt or call token).
 */
public class AccessTokenResp extends BaseResp {

    private String token;

    public String getToken() {
        return token;
    }
}
