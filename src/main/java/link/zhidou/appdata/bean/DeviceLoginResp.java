/*
 * Bean for a device login response holding device identity, channel, activation time, status
 * codes, and online and offline validity, with an accessor for each field. equals and hashCode use
 * the same eleven fields, so equal objects hash alike.
 */
package link.zhidou.appdata.bean;

import java.util.Date;
import java.util.Objects;

public class DeviceLoginResp extends BaseResp {

    private String deviceId;
    private String channel;
    private Date activatedTime;
    private int status;
    private int onlineStatus;
    private String deviceSecret;
    /**
     * Online expiry is a Date while offline expiry is a String, so the two are parsed and compared
     * differently; Gson turns the date text into a Date using its date format.
     */
    private Date onlineExpirationDate;
    private String offlineExpirationDate;
    private String offlineStatus;
    /**
     * Boolean getters are named getX rather than isX; Gson reads fields directly, so JSON keys
     * follow the field names.
     */
    private boolean onlineForever;
    private boolean offlineForever;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass instance never equals a DeviceLoginResp, even
        // when the field values match.
        if (o == null || getClass() != o.getClass()) return false;
        DeviceLoginResp that = (DeviceLoginResp) o;
        // Every object field is compared with Objects.equals, so any of them may be null.
        return status == that.status &&
                onlineStatus == that.onlineStatus &&
                onlineForever == that.onlineForever &&
                offlineForever == that.offlineForever &&
                Objects.equals(deviceId, that.deviceId) &&
                Objects.equals(channel, that.channel) &&
                Objects.equals(activatedTime, that.activatedTime) &&
                Objects.equals(deviceSecret, that.deviceSecret) &&
                Objects.equals(onlineExpirationDate, that.onlineExpirationDate) &&
                Objects.equals(offlineExpirationDate, that.offlineExpirationDate) &&
                Objects.equals(offlineStatus, that.offlineStatus);
    }

    @Override
    public int hashCode() {
        // Primitive fields are boxed into the varargs array; the argument order differs from
        // equals, which does not affect consistency.
        return Objects.hash(deviceId, channel, activatedTime, status, deviceSecret, onlineExpirationDate, onlineStatus, onlineForever, offlineExpirationDate, offlineStatus, offlineForever);
    }

    public Date getActivatedTime() {
        return activatedTime;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSecret() {
        return deviceSecret;
    }

    public String getOfflineExpirationDate() {
        return offlineExpirationDate;
    }

    public boolean getOfflineForever() {
        return offlineForever;
    }

    public String getOfflineStatus() {
        return offlineStatus;
    }

    public Date getOnlineExpirationDate() {
        return onlineExpirationDate;
    }

    public boolean getOnlineForever() {
        return onlineForever;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setActivatedTime(Date activatedTime) {
        this.activatedTime = activatedTime;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceSecret(String deviceSecret) {
        this.deviceSecret = deviceSecret;
    }

    public void setOfflineExpirationDate(String offlineExpirationDate) {
        this.offlineExpirationDate = offlineExpirationDate;
    }

    public void setOfflineForever(boolean offlineForever) {
        this.offlineForever = offlineForever;
    }

    public void setOfflineStatus(String offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    public void setOnlineExpirationDate(Date onlineExpirationDate) {
        this.onlineExpirationDate = onlineExpirationDate;
    }

    public void setOnlineForever(boolean onlineForever) {
        this.onlineForever = onlineForever;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
