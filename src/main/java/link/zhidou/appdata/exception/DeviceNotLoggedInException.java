package link.zhidou.appdata.exception;

/**
 * A call for a device that has no login yet.
 */
public class DeviceNotLoggedInException extends Exception {

    public DeviceNotLoggedInException() {
        super("device not logged in");
    }
}
