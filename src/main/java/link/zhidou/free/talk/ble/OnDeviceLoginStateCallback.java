/*
 * Listener for a device login: its start, its success with the scene, device and response, or its
 * failure.
 */
package link.zhidou.free.talk.ble;

import android.bluetooth.BluetoothDevice;

import link.zhidou.appdata.bean.DeviceLoginResp;

public interface OnDeviceLoginStateCallback {

    void onDeviceLoginStart();

    void onDeviceLoginSuccess(String scene, BluetoothDevice device, DeviceLoginResp resp);

    void onDeviceLoginFailed(Throwable e);
}
