package link.zhidou.translate.engine.engines;

/**
 * What a remote engine is called with: the app, the user and the user's token.
 */
public class Credential {
    private String appId;
    private String token;
    private String userId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
