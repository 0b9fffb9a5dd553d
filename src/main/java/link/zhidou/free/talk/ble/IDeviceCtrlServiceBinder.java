package link.zhidou.free.talk.ble;

import android.bluetooth.BluetoothDevice;

import java.io.File;

import link.zhidou.translate.engine.Translator;

/**
 * What both the service binder and the app-facing delegate offer to the app.
 */
public interface IDeviceCtrlServiceBinder {

    void registerDeviceStateCallback(OnDeviceStateCallback callback);

    void unRegisterDeviceStateCallback(OnDeviceStateCallback callback);

    void registerDeviceTransCallback(Translator.OnTranslateCallback callback);

    void unRegisterDeviceTransCallback(Translator.OnTranslateCallback callback);

    void setEnabled(boolean enabled);

    boolean isDeviceConnected();

    BluetoothDevice getConnectedDeviceByType(String type);

    BluetoothDevice getConnectedDevice();

    /**
     * The answer arrives as OnDeviceStateCallback.onDeviceMessage.
     */
    void getDeviceVersion();

    void startOta(File file, OnDeviceOtaCallback callback);
}
