package link.zhidou.free.talk.ble;

public interface OnDeviceOtaCallback {

    /**
     * @param code 0 when the firmware was sent, -1 on failure
     */
    void onOtaEnd(int code);
}
