package link.zhidou.free.talk.ble;

import android.bluetooth.BluetoothDevice;

public interface OnDeviceStateCallback {

    void onDeviceConnected(String scene, BluetoothDevice device);

    void onDeviceDisConnected();

    /**
     * @return true when the key press is consumed
     */
    boolean onDeviceKeyDown(int keyCode);

    /**
     * @return true when the key release is consumed
     */
    boolean onDeviceKeyUp(int keyCode);

    void onDeviceMessage(byte[] data);

    void onDeviceNotFound();
}
