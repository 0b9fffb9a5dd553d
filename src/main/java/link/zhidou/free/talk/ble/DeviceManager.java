/*
 * Keeps one named talkie device linked over classic Bluetooth and BLE GATT, turns its
 * notifications into key-down, key-up and message events on the service binder, and sends it
 * commands, version queries and firmware updates. A handler thread runs a loop of search, then
 * connect, then a 10 s timeout, then search again after 5 s. The loop is re-armed by the GATT
 * callback and by the Bluetooth broadcast receiver whenever a link drops or fails. Shared
 * connection state is guarded by mDeviceLock. The volatile mConnected flag is recomputed by
 * updateConnection after each change, so it is true only when the device's classic link and its
 * GATT service are both up.
 */
package link.zhidou.free.talk.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import app.call2.ClipboardUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import androidx.core.content.PermissionChecker;

import link.zhidou.app.base.BaseApp;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.deviceinfo.DeviceInfos;
import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.pref.SPUtils;
import link.zhidou.zdlibrary.process.ProcessUtil;

public class DeviceManager {

    private static final boolean DEBUG = false;

    public static final String CLIP_NAME = "FreeTalkTranslation";

    /**
     * Device names that isValidDevice accepts. The match is an exact, case-sensitive List.contains
     * on the name the device reports.
     */
    public static final List<String> DEVICE_NAMES_BLE = Arrays.asList("Smart voice",
        "Wonder talkie");

    public static final String UUID_SERVICE = "";
    public static final String UUID_CHARACTERISTIC = "";
    public static final String UUID_DESCRIPTOR = "";

    /** OTA服务 */
    public static final String UUID_OTA_SERVICE = "";
    /** OTA传输数据通道 */
    public static final String UUID_OTA_CHARACTERISTIC = "";
    /** 电池服务 */
    public static final String UUID_SERVICE_BATTERY = "";
    public static final String UUID_CHARACTERISTIC_BATTERY = "";
    public static final String TYPE_TALKIE = "talkie";

    /**
     * Application context taken in the constructor. closeGatt and the permission checks read it,
     * so release must close the GATT before it sets this to null.
     */
    private Context mCxt;
    private BluetoothAdapter mBltAdapter;
    private DeviceCtrlService.DeviceCtrlServiceBinder mBinder;
    /**
     * Bonded device chosen by the last search. Both close() and a search that finds nothing set it
     * back to null, and the broadcast handlers only tear down when a broadcast's device equals
     * this one.
     */
    private BluetoothDevice mBleDevice;
    private BluetoothGatt mBltGatt;
    private MBltStateReceiver mBltStateReceiver;
    /**
     * Set to the result of the notification-descriptor write in onServicesDiscovered. It is also
     * forced true when a valid key frame arrives while the manager believes it is disconnected.
     * closeGatt clears it.
     */
    private boolean mIsGattServiceFounded =  false;
    /**
     * Cached result of isCBAndBLEConnected, refreshed only by updateConnection. It is volatile so
     * isDeviceConnected can read it from any thread without taking mDeviceLock.
     */
    private volatile boolean mConnected = false;
    private HandlerThread mWorkThread;
    private Handler mWorkHandler;
    private final Object mDeviceLock = new Object();
    /**
     * True until the first notification after a GATT is opened starts the read of the OTA
     * characteristic and enables its notifications. closeGatt resets it for the next connection.
     */
    private boolean isFirst = true;

    /**
     * Delay in milliseconds before a search is retried after a failure or disconnect. The GATT
     * connect timeout is a separate hard-coded 10000 ms.
     */
    private final int SEARCH_INTERVAL = 5 * 1000;
    private final int MSG_SEARCH_CONNECTED_DEVICE = 1;
    private final int MSG_CONNECT_GATT = 2;
    private final int MSG_CONNECT_GATT_TIMEOUT = 3;

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        // newState 2 and 0 are the platform's STATE_CONNECTED and STATE_DISCONNECTED values. If
        // BLUETOOTH_CONNECT is missing on connect, the callback returns without discovering
        // services, and the pending 10 s timeout later restarts the search. A full disconnect
        // drops both the GATT and the cached device, then searches again 5 s later.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            synchronized (mDeviceLock) {
                if (newState == 2) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        PermissionChecker.checkSelfPermission(mCxt, Manifest.permission.BLUETOOTH_CONNECT) !=
                            PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    boolean ret = gatt.discoverServices();
                    log("onConnectionStateChange STATE_CONNECTED discoverServices ret: " + ret);
                    // If discovery cannot start, only the GATT is closed and mBleDevice is kept.
                    // The next search then picks the device afresh.
                    if (!ret) {
                        closeGatt();
                        mWorkHandler.sendEmptyMessageDelayed(MSG_SEARCH_CONNECTED_DEVICE, SEARCH_INTERVAL);
                    }
                } else if (newState == 0) {
                    log("onConnectionStateChange STATE_DISCONNECTED");
                    if (isDeviceConnected()) {
                        notifyDeviceConnectionStateChanged(TYPE_TALKIE, false);
                    }
                    close();
                    updateConnection();
                    mWorkHandler.sendEmptyMessageDelayed(MSG_SEARCH_CONNECTED_DEVICE, SEARCH_INTERVAL);
                }
            }
        }

        // Cancels the connect timeout first, so a late discovery result cannot also trigger a
        // search. The link counts as usable only after notifications are enabled on the main
        // characteristic and the descriptor write has been issued. Any failure tears down the
        // GATT, reports a disconnect only if one had been reported as connected, and retries the
        // search after 5 s.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            synchronized (mDeviceLock) {
                mWorkHandler.removeMessages(MSG_CONNECT_GATT_TIMEOUT);
                boolean ok = false;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                        PermissionChecker.checkSelfPermission(mCxt, Manifest.permission.BLUETOOTH_CONNECT) ==
                            PackageManager.PERMISSION_GRANTED) {
                        BluetoothGattCharacteristic characteristic = mBltGatt.getService(UUID.fromString(UUID_SERVICE)).getCharacteristic(UUID.fromString(UUID_CHARACTERISTIC));
                        mBltGatt.setCharacteristicNotification(characteristic, true);
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(UUID_DESCRIPTOR));
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        // The link is marked found as soon as this write is queued, without
                        // waiting for onDescriptorWrite. If the write is refused, the failure
                        // branch below runs.
                        ok = mBltGatt.writeDescriptor(descriptor);
                        mIsGattServiceFounded = ok;
                        if (mIsGattServiceFounded) {
                            updateConnection();
                            notifyDeviceConnectionStateChanged(TYPE_TALKIE, ok);
                        }
                    }
                }
                if (!ok) {
                    log("onServicesDiscovered status=" + status);
                    if (isDeviceConnected()) {
                        notifyDeviceConnectionStateChanged(TYPE_TALKIE, false);
                    }
                    closeGatt();
                    updateConnection();
                    mWorkHandler.sendEmptyMessageDelayed(MSG_SEARCH_CONNECTED_DEVICE, SEARCH_INTERVAL);
                }
            }
        }

        // Every notification is forwarded raw to the binder before it is validated, so malformed
        // frames still reach notifyDeviceMessage. Key events need an 8-byte frame with 8 in byte 0
        // and the checksum getNrzi(b1 ^ b2 ^ b3 ^ b4 ^ (byte)(b5 + b6)) in byte 7. Code 1 in byte
        // 1 is a key-down and code 2 is a key-up.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            synchronized (mDeviceLock) {
                byte[] values = characteristic.getValue();
                if (values.length > 1) {
                    // A reply starting with this byte cancels the fallback that
                    // getCurrentDeviceVersion scheduled, so the empty default message is not sent
                    // after a real answer.
                    if (values[0] == -83) {
                        mWorkHandler.removeCallbacks(notifyDefaultVersion);
                    }
                }
                // Done once per GATT session, on the first notification. It reads the OTA
                // characteristic and enables its notifications, so later OTA traffic reaches
                // onCharacteristicRead and onCharacteristicChanged.
                if (isFirst && gatt.getService(UUID.fromString(UUID_OTA_SERVICE)) != null) {
                    BluetoothGattService service = gatt.getService(UUID.fromString(UUID_OTA_SERVICE));
                    BluetoothGattCharacteristic tx = service.getCharacteristic(UUID.fromString(UUID_OTA_CHARACTERISTIC));
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                        PermissionChecker.checkSelfPermission(mCxt, Manifest.permission.BLUETOOTH_CONNECT) ==
                            PackageManager.PERMISSION_GRANTED) {
                        gatt.readCharacteristic(tx);
                        gatt.setCharacteristicNotification(tx, true);
                        isFirst = false;
                    }
                }
                mBinder.notifyDeviceMessage(values);
                log("onCharacteristicChanged --> values: " + byte2HexStr(values));
                if (values.length < 8) {
                    return;
                }
                if (8 != values[0]) {
                    return;
                }
                // Worked check using a frame from getTransDoneData with b1=3, b2..b4=0, b5=2 and
                // b6=5. First az = 3. Then d = 7, so az = 3 ^ 7 = 4, and getNrzi(4) = 0x52 must
                // equal b7.
                byte az = values[1];
                for (int i = 2; i < 5; ++i) {
                    az ^= values[i];
                }
                byte d = (byte) (values[5] + values[6]);
                az ^= d;
                if (getNrzi(az) != values[7]) {
                    return;
                }
                if (values[1] == 1) {
                    log("onCharacteristicChanged --> keyDown");
                    // A valid key-down while mConnected is false means the link works even though
                    // the flags say it does not. The code restores mBltGatt and the found flag
                    // from this callback, then recomputes the state and announces the device
                    // before handling the key.
                    if (!isDeviceConnected()) {
                        if (mBltGatt == null) {
                            log("onCharacteristicChanged --> keyDown state error correct -- mBltGatt is null ");
                            mBltGatt = gatt;
                        }
                        if (!mIsGattServiceFounded) {
                            log("onCharacteristicChanged --> keyDown state error correct -- mIsGattServiceFounded is false ");
                            mIsGattServiceFounded = true;
                        }
                        updateConnection();
                        mBinder.notifyDeviceConnected(TYPE_TALKIE, gatt.getDevice());
                    }
                    // Each verified key-down also writes the sleep-60 command to the device before
                    // the key event is forwarded.
                    setSleep60();
                    mBinder.notifyDeviceKeyDown(DeviceConsts.KeyConsts.keyCodeA());
                } else if (values[1] == 2) {
                    log("onCharacteristicChanged --> keyUp");
                    mBinder.notifyDeviceKeyUp(DeviceConsts.KeyConsts.keyCodeA());
                }
            }
        }

        // Runs on the GATT callback thread without mDeviceLock. OTA results are posted to the work
        // thread, so DeviceOtaV3 only ever runs there.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (characteristic.getUuid().toString().equalsIgnoreCase(UUID_CHARACTERISTIC_BATTERY)) {
                // Format 17 is the platform's FORMAT_UINT8, so the first byte is read as an
                // unsigned value from 0 to 255. The value is stored under the ELECTRICITY
                // preference key.
                int battery = characteristic.getIntValue(17, 0);
                log("onCharacteristicRead -- 电量：" + battery);
                SPUtils.putInt(mCxt, "ELECTRICITY", battery);
            }
            if (characteristic.getUuid().toString().equalsIgnoreCase(UUID_OTA_CHARACTERISTIC)) {
                mWorkHandler.post(() -> {
                    if (mDeviceOtaV3 == null || mDeviceOtaV3.isOtaEnded()) {
                        return;
                    }
                    mDeviceOtaV3.onCharacteristicRead(characteristic.getValue(), status);
                });
            }
        }

        // After each write that is not an OTA write, the main characteristic is read back and its
        // notifications are enabled again. This needs the main service to be present on the GATT.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            BluetoothGattService service = gatt.getService(UUID.fromString(UUID_SERVICE));
            BluetoothGattCharacteristic tx = service.getCharacteristic(UUID.fromString(UUID_CHARACTERISTIC));
            // an OTA write is followed by its next chunk, which a read here would hold up
            if (!characteristic.getUuid().toString().equalsIgnoreCase(UUID_OTA_CHARACTERISTIC) &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                PermissionChecker.checkSelfPermission(mCxt, Manifest.permission.BLUETOOTH_CONNECT) ==
                    PackageManager.PERMISSION_GRANTED)) {
                gatt.readCharacteristic(tx);
                gatt.setCharacteristicNotification(tx, true);
            }
            if (characteristic.getUuid().toString().equalsIgnoreCase(UUID_OTA_CHARACTERISTIC)) {
                mWorkHandler.post(() -> {
                    if (mDeviceOtaV3 == null || mDeviceOtaV3.isOtaEnded()) {
                        return;
                    }
                    mDeviceOtaV3.onCharacteristicWrite(status);
                });
            }
        }
    };

    /**
     * Output bit o[i], taken from the most significant bit down, equals NOT(o[i-1] XOR input bit
     * i), with o[-1] taken as 1. So getNrzi(0x00) = 0x55, getNrzi(0xFF) = 0xFF and getNrzi(0x04) =
     * 0x52. Both the frame check in onCharacteristicChanged and getTransDoneData use it.
     */
    private static byte getNrzi(byte az) {
        byte c = 0x00;
        boolean bn = true;
        for (byte i = 0; i < 8; i++) {
            byte g = (byte)(1 << (7 - i));
            int s = az & 0x80;
            if (s == 0x80) {
                bn = !bn;
            }
            if (bn) {
                c &= (~g);
            } else {
                c |= g;
            }
            // bn becomes the bit just written, so a 1 input bit flips the sense for the next bit
            // and a 0 input bit inverts it.
            bn = (c & g) == g ? true : false;
            // Shifting the byte left brings the next input bit into bit 7, where az & 0x80 tests
            // it on the following pass.
            az <<= 1;
        }
        return c;
    }

    /**
     * All handling happens under mDeviceLock on the main thread. Most events only queue a search
     * on the work thread, while disconnect events tear the state down right here.
     */
    public class MBltStateReceiver extends BroadcastReceiver {
        private MBltStateReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (mDeviceLock) {
                String action = intent.getAction();
                log("MBltStateReceiver, action: " + action);
                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    int e = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                    log("MBltStateReceiver ACTION_STATE_CHANGED bluetooth state: " + bluetoothState2Str(e));
                    // Turning Bluetooth off also drops every queued message, including a pending
                    // connect timeout, so nothing retries until STATE_ON queues a new search.
                    if (e == BluetoothAdapter.STATE_OFF) {
                        MApp.isInitialized = false;
                        if (isDeviceConnected()) {
                            notifyDeviceConnectionStateChanged(TYPE_TALKIE, false);
                        }
                        close();
                        updateConnection();
                        mWorkHandler.removeCallbacksAndMessages(null);
                    } else if (e == BluetoothAdapter.STATE_ON) {
                        MApp.isInitialized = true;
                        mWorkHandler.sendEmptyMessage(MSG_SEARCH_CONNECTED_DEVICE);
                    }
                } else if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                    int e = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_CONNECTION_STATE,
                        BluetoothAdapter.STATE_DISCONNECTED);
                    BluetoothDevice device = getDevice(intent);
                    log("MBltStateReceiver, ACTION_CONNECTION_STATE_CHANGED, state: " + connectionState2Str(e) + ", name: " + getName(device) + ", address: " + device.getAddress());
                    // A newly connected profile starts a search unless both links are already up.
                    // A disconnect that matches the cached device tears down and retries after 5
                    // s.
                    if (e == BluetoothAdapter.STATE_CONNECTED) {
                        if (!isCBAndBLEConnected()) {
                            mWorkHandler.sendEmptyMessage(MSG_SEARCH_CONNECTED_DEVICE);
                        }
                    } else if (e == BluetoothAdapter.STATE_DISCONNECTED) {
                        if (isCBCached() && mBleDevice.equals(device)) {
                            if (isDeviceConnected()) {
                                notifyDeviceConnectionStateChanged(TYPE_TALKIE, false);
                            }
                            close();
                            updateConnection();
                            mWorkHandler.sendEmptyMessageDelayed(MSG_SEARCH_CONNECTED_DEVICE, SEARCH_INTERVAL);
                        }
                    }
                } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                    int e = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                    BluetoothDevice device = getDevice(intent);
                    log("MBltStateReceiver, ACTION_BOND_STATE_CHANGED, state: " + bondState2Str(e) + ", name: " + getName(device) + ", address: " + device.getAddress());
                    if (e == BluetoothDevice.BOND_BONDED) {
                        if (!isClassicBluetoothConnected()) {
                            mWorkHandler.sendEmptyMessage(MSG_SEARCH_CONNECTED_DEVICE);
                        }
                    }
                } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                    BluetoothDevice device = getDevice(intent);
                    log("MBltStateReceiver, ACTION_ACL_CONNECTED, device: " + getName(device) + ", address: " + device.getAddress());
                    if (!isClassicBluetoothConnected()) {
                        mWorkHandler.sendEmptyMessage(MSG_SEARCH_CONNECTED_DEVICE);
                    }
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    BluetoothDevice device = getDevice(intent);
                    log("MBltStateReceiver ACTION_ACL_DISCONNECTED, device: " + getName(device) + ", address: " + device.getAddress());
                    if (isCBCached() && mBleDevice.equals(device)) {
                        if (isDeviceConnected()) {
                            log("MBltStateReceiver ACTION_ACL_DISCONNECTED notifyDeviceDisConnected");
                            notifyDeviceConnectionStateChanged(TYPE_TALKIE, false);
                        }
                        close();
                        updateConnection();
                    }
                }
            }
        }
    }

    /**
     * Android 13 and later use the typed getParcelableExtra. Older releases use the untyped
     * overload.
     */
    private static BluetoothDevice getDevice(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
        }
        return intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
    }

    /**
     * Without BLUETOOTH_CONNECT on Android 12 and later, it skips device.getName(). The empty name
     * it returns then fails isValidDevice.
     */
    private static String getName(BluetoothDevice device) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            PermissionChecker.checkSelfPermission(
                BaseApp.getAppContext(),
                Manifest.permission.BLUETOOTH_CONNECT) !=
                    PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        return device.getName();
    }

    public class WorkCallback implements Handler.Callback {

        private WorkCallback() {}

        /**
         * Removing other queued messages with the same code first collapses bursts of search
         * requests from the receiver into one run. The lock is taken only around the device state
         * and not around the disabled check.
         */
        @Override
        public boolean handleMessage(Message msg) {
            mWorkHandler.removeMessages(msg.what);
            switch (msg.what) {
                case MSG_SEARCH_CONNECTED_DEVICE:
                    log("handleMessage MSG_SEARCH_CONNECTED_DEVICE");
                    if (isBluetoothDisabled()) {
                        break;
                    }
                    synchronized (mDeviceLock) {
                        // A failed search just leaves mBleDevice null and queues nothing. The next
                        // search comes from a broadcast or a disconnect path.
                        mBleDevice = tryGetConnectedDevice();
                        if (mBleDevice != null) {
                            mWorkHandler.sendEmptyMessage(MSG_CONNECT_GATT);
                        }
                    }
                    break;

                case MSG_CONNECT_GATT:
                    log("handleMessage MSG_CONNECT_GATT");
                    if (isBluetoothDisabled()) {
                        break;
                    }
                    synchronized (mDeviceLock) {
                        if (mBleDevice == null) {
                            mWorkHandler.sendEmptyMessageDelayed(MSG_SEARCH_CONNECTED_DEVICE, SEARCH_INTERVAL);
                            break;
                        }
                        connectGatt();
                    }
                    break;

                // A connect or discovery that does not finish within 10 s ends here. The retry
                // starts from the search step 5 s later, for example connect at 0 s, timeout at 10
                // s, search at 15 s.
                case MSG_CONNECT_GATT_TIMEOUT:
                    log("handleMessage MSG_CONNECT_GATT_TIMEOUT");
                    mWorkHandler.sendEmptyMessageDelayed(MSG_SEARCH_CONNECTED_DEVICE, SEARCH_INTERVAL);
                    break;

                default:
                    break;
            }

            return true;
        }
    }

    private boolean isCBAndBLEConnected() {
        return isClassicBluetoothConnected() && isBLEConnected();
    }

    /**
     * It also tells the binder that no device was found, so each search or connect attempt while
     * Bluetooth is off repeats that event.
     */
    private boolean isBluetoothDisabled() {
        if (mBltAdapter.isEnabled()) {
            return false;
        }
        log("Bluetooth is not enabled!");
        mBinder.notifyDeviceNotFound();
        return true;
    }

    private static boolean isValidDevice(BluetoothDevice device) {
        return device != null &&
            getName(device) != null &&
            DEVICE_NAMES_BLE.contains(getName(device));
    }

    /**
     * Returns the first bonded device that the hidden isConnected reports as connected and whose
     * name is in DEVICE_NAMES_BLE. If several match, the order of the bonded set decides which one
     * is used.
     */
    private BluetoothDevice tryGetConnectedDevice() {
        if (!mBltAdapter.isEnabled()) { // 蓝牙已关闭
            return null;
        }
        if (!checkConnectPermission()) { // 权限不匹配
            return null;
        }
        Set<BluetoothDevice> devices = mBltAdapter.getBondedDevices();
        if (devices != null && !devices.isEmpty()) {
            for (BluetoothDevice device : devices) {
                if (isDeviceConnected(device) && isValidDevice(device)) { // 该设备已连接
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Android 11 and earlier need no runtime check. On Android 12 and later, a missing
     * BLUETOOTH_CONNECT also sends notifyDeviceNotFound, so every caller of this method, including
     * isDeviceConnected, can emit that event.
     */
    private boolean checkConnectPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }

        boolean hasBltHighVersionPermission = PermissionChecker.checkSelfPermission(
            mCxt,
            Manifest.permission.BLUETOOTH_CONNECT) ==
            PackageManager.PERMISSION_GRANTED;
        if (!hasBltHighVersionPermission) { // 没有高版本权限
            log("Lack android.permission.BLUETOOTH_CONNECT!");
            mBinder.notifyDeviceNotFound();
            return false;
        }

        return true;
    }

    /**
     * Does nothing once release has cleared the binder. A connected event carries
     * getConnectedDeviceByType, which may be null if the links are not both up at that moment.
     */
    private void notifyDeviceConnectionStateChanged(String type, boolean connectd) {
        log("notifyDeviceConnectionStateChanged -> " + (connectd ? "CONNECTED" : "DISCONNECTED") + ", type: " + type);
        if (mBinder == null) {
            return;
        }
        if (connectd) {
            mBinder.notifyDeviceConnected(type, getConnectedDeviceByType(type));
        } else {
            mBinder.notifyDeviceDisConnected();
        }
    }

    /**
     * These three state-to-text helpers are used only in the receiver's log lines, and unknown
     * values map to "Unknown".
     */
    private static String bluetoothState2Str(int state) {
        if (BluetoothAdapter.STATE_OFF == state) {
            return "STATE_OFF";
        } else if (BluetoothAdapter.STATE_TURNING_OFF == state) {
            return "STATE_TURNING_OFF";
        } else if (BluetoothAdapter.STATE_TURNING_ON == state) {
            return "STATE_TURNING_ON";
        } else if (BluetoothAdapter.STATE_ON == state) {
            return "STATE_ON";
        }

        return "Unknown";
    }

    private static String connectionState2Str(int state) {
        if (BluetoothAdapter.STATE_CONNECTED == state) {
            return "STATE_CONNECTED";
        } else if (BluetoothAdapter.STATE_CONNECTING == state) {
            return "STATE_CONNECTING";
        } else if (BluetoothAdapter.STATE_DISCONNECTED == state) {
            return "STATE_DISCONNECTED";
        } else if (BluetoothAdapter.STATE_DISCONNECTING == state) {
            return "STATE_DISCONNECTING";
        }

        return "Unknown";
    }

    private static String bondState2Str(int state) {
        if (BluetoothDevice.BOND_BONDED == state) {
            return "BOND_BONDED";
        } else if (BluetoothDevice.BOND_BONDING == state) {
            return "BOND_BONDING";
        } else if (BluetoothDevice.BOND_NONE == state) {
            return "BOND_NONE";
        }

        return "Unknown";
    }

    /**
     * Integer.toHexString widens each byte to int first, so 8 prints as "8" and -1 prints as
     * "ffffffff". Each value is followed by a space.
     */
    public static String byte2HexStr(byte[] b) {
        if (b == null) return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (byte aB : b) {
            stringBuilder.append(Integer.toHexString(aB)).append(" ");
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the GATT's device as soon as a GATT object exists, even before services are
     * discovered. getConnectedDeviceByType needs both links to be up.
     */
    public final BluetoothDevice getConnectedDevice() {
        BluetoothDevice device = null;
        synchronized (mDeviceLock) {
            if (mBltGatt != null) {
                device = mBltGatt.getDevice();
            }
        }

        return device;
    }

    /**
     * The type is compared without regard to case. Only TYPE_TALKIE can ever return a device.
     */
    public final BluetoothDevice getConnectedDeviceByType(String type) {
        if (TYPE_TALKIE.equalsIgnoreCase(type)) {
            if (isCBAndBLEConnected()) {
                return mBleDevice;
            }
        }
        return null;
    }

    public final boolean isDeviceConnected() {
        return mConnected;
    }

    /**
     * In a process that is not the host process it returns before setting any field. The binder,
     * adapter, receiver and work thread then all stay null.
     */
    public DeviceManager(Context context, DeviceCtrlService.DeviceCtrlServiceBinder binder) {
        if (!ProcessUtil.isHostProcess(context)) {
            return;
        }
        mCxt = context.getApplicationContext();
        mBinder = binder;
        mBltAdapter = BluetoothAdapter.getDefaultAdapter();

        log("new DeviceManager INSTANCE.");
        mBltStateReceiver = new MBltStateReceiver();
        // The receiver is registered before the work thread starts, so a broadcast delivered in
        // between would find mWorkHandler still null.
        ReceiverCompat.registerReceiver(
            mCxt,
            mBltStateReceiver,
            BluetoothAdapter.ACTION_STATE_CHANGED,
            BluetoothDevice.ACTION_ACL_CONNECTED,
            BluetoothDevice.ACTION_ACL_DISCONNECTED,
            BluetoothDevice.ACTION_BOND_STATE_CHANGED,
            BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        mWorkThread = new HandlerThread("BltDeviceMgrWorkThread");
        mWorkThread.start();
        mWorkHandler = new Handler(mWorkThread.getLooper(), new WorkCallback());

        // When Bluetooth is already on, the first search is queued at once. Otherwise the binder
        // is told no device was found, and a later STATE_ON broadcast starts the loop.
        if (mBltAdapter.isEnabled() && ProcessUtil.isHostProcess(mCxt)) {
            mWorkHandler.sendEmptyMessage(MSG_SEARCH_CONNECTED_DEVICE);
        } else if (ProcessUtil.isHostProcess(mCxt)) {
            log("Bluetooth is not enabled!");
            mBinder.notifyDeviceNotFound();
        }
    }

    private  boolean isCBCached() {
        return mBleDevice != null;
    }

    /**
     * Classic-level connection of the cached device, asked through the hidden isConnected. It is
     * false whenever no device is cached.
     */
    private boolean isClassicBluetoothConnected() {
        return mBleDevice != null && isDeviceConnected(mBleDevice);
    }

    /**
     * Any reflection failure, such as the method being absent or inaccessible, is swallowed and
     * reported as not connected.
     */
    private boolean isDeviceConnected(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        if (!checkConnectPermission()) {
            return false;
        }
        try {
            // hidden API, reached through reflection
            Method method = BluetoothDevice.class.getDeclaredMethod("isConnected");
            return (boolean) method.invoke(device);
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Must be called after every change to mBltGatt, mIsGattServiceFounded or mBleDevice, because
     * isDeviceConnected reads only this cached flag.
     */
    private void updateConnection() {
        mConnected = isCBAndBLEConnected();
    }

    private boolean isBLEConnected() {
        return mBltGatt != null && mIsGattServiceFounded;
    }

    /**
     * Builds the 8-byte transfer-done frame, with header 0x08, code 0x03 and two random nibbles in
     * bytes 5 and 6. Byte 7 is the checksum that onCharacteristicChanged verifies. For example,
     * nibbles 2 and 5 give (7 ^ 3) = 4 and a checksum of getNrzi(4) = 0x52.
     */
    private byte[] getTransDoneData() {
        byte[] bytes = {0x08, 0x03, 0, 0, 0, 0, 0, 0};
        bytes[5] = (byte)mRandom.nextInt(16);
        bytes[6] = (byte)mRandom.nextInt(16);
        byte check = (byte)((bytes[5] + bytes[6]) ^ 0x03);
        bytes[7] = getNrzi(check);

        return bytes;
    }
    private final Random mRandom = new Random(System.currentTimeMillis());

    /**
     * Full teardown: it also forgets the device, so the next search must find and validate it
     * again.
     */
    private void close() {
        closeGatt();
        mBleDevice = null;
    }

    /**
     * On Android 12 and later without BLUETOOTH_CONNECT it returns before clearing anything.
     * mBltGatt, the found flag and isFirst then keep their values.
     */
    private void closeGatt() {
        log("closeGatt");
        if (mBltGatt != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    PermissionChecker.checkSelfPermission(mCxt, Manifest.permission.BLUETOOTH_CONNECT) ==
                            PackageManager.PERMISSION_GRANTED) {
                mBltGatt.disconnect();
                mBltGatt.close();
            } else {
                return ;
            }
        }
        mBltGatt = null;
        mIsGattServiceFounded = false;
        isFirst = true;
    }

    /**
     * It first reuses an existing GATT for the same address by calling connect(). It skips the
     * call when the device is already connected or a timeout is still pending. Otherwise it opens
     * a fresh LE GATT with autoConnect false, and on M and later it asks for the LE transport. The
     * 10 s timeout is armed even if no GATT was created, and it then restarts the search.
     */
    private void connectGatt() {
        log("connectGatt");

        if (mBltGatt != null) {
            if (isDeviceConnected()) {
                log("connectGatt skip");
                return;
            }
            // A pending timeout means an earlier connect is still in progress, so a second attempt
            // is not stacked on the same GATT.
            if (mWorkHandler.hasMessages(MSG_CONNECT_GATT_TIMEOUT)) {
                log("waiting for connectGatt timeout, just return.");
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    PermissionChecker.checkSelfPermission(
                            mCxt,
                            Manifest.permission.BLUETOOTH_CONNECT) !=
                            PackageManager.PERMISSION_GRANTED) {
                return;
            }

            if (mBltGatt.getDevice().getAddress().equals(mBleDevice.getAddress())) {
                if (mBltGatt.connect()) {
                    log("connectGatt mBltGatt.reconnect()");
                    mWorkHandler.sendEmptyMessageDelayed(
                            MSG_CONNECT_GATT_TIMEOUT,
                            10000L);
                    return;
                }
            }

            // A GATT for a different address, or one whose connect() was refused, is discarded
            // before a new one is opened.
            closeGatt();
        }

        if (mBleDevice == null) {
            log("connectGatt mBleDevice is null");
            return;
        }
        log("connectGatt mBleDevice.connectGatt(...)");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    PermissionChecker.checkSelfPermission(
                            mCxt,
                            Manifest.permission.BLUETOOTH_CONNECT) ==
                            PackageManager.PERMISSION_GRANTED) {
                mBltGatt = mBleDevice.connectGatt(
                        mCxt,
                        /* autoConnect= */false,
                        mGattCallback,
                        BluetoothDevice.TRANSPORT_LE);
            }
        } else {
            mBltGatt = mBleDevice.connectGatt(
                    mCxt,
                    /* autoConnect= */false,
                    mGattCallback);
        }
        mWorkHandler.sendEmptyMessageDelayed(
                MSG_CONNECT_GATT_TIMEOUT,
                10000L);
    }

    /**
     * Writes the sleep-60 command to a characteristic of the main service. It is a no-op with a
     * log when there is no GATT, no service or no characteristic, and the write result is only
     * logged.
     */
    @SuppressLint("MissingPermission")
    public void setSleep60() {
        synchronized (mDeviceLock) {
            log("setSleep60");
            if (mBltGatt != null) {
                BluetoothGattService service = mBltGatt.getService(UUID.fromString(UUID_SERVICE));
                if (service == null) {
                    log("setSleep60 --> failed service = null");
                    return;
                }
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(""));
                if (characteristic == null) {
                    log("setSleep60 --> failed characteristic = null");
                    return;
                }
                characteristic.setValue("".getBytes());
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                        PermissionChecker.checkSelfPermission(mCxt, Manifest.permission.BLUETOOTH_CONNECT) ==
                                PackageManager.PERMISSION_GRANTED) {
                    boolean result = mBltGatt.writeCharacteristic(characteristic);
                    log("setSleep60 --> result : " + result);
                } else {
                    return;
                }
            } else {
                log("setSleep60 --> mBltGatt = null");
            }
        }
    }

    /**
     * Same steps as setSleep60, with its own log tag. It sends the sleep-10 command.
     */
    @SuppressLint("MissingPermission")
    public void setSleep10() {
        synchronized (mDeviceLock) {
            log("setSleep10");
            if (mBltGatt != null) {
                BluetoothGattService service = mBltGatt.getService(UUID.fromString(UUID_SERVICE));
                if (service == null) {
                    log("setSleep10 --> failed service = null");
                    return;
                }
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(""));
                if (characteristic == null) {
                    log("setSleep10 --> failed characteristic = null");
                    return;
                }
                characteristic.setValue("".getBytes());
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                        PermissionChecker.checkSelfPermission(mCxt, Manifest.permission.BLUETOOTH_CONNECT) ==
                                PackageManager.PERMISSION_GRANTED) {
                    boolean result = mBltGatt.writeCharacteristic(characteristic);
                    log("setSleep10 --> result : " + result);
                } else {
                    return;
                }
            } else {
                log("setSleep10 --> mBltGatt = null");
            }
        }
    }

    /**
     * The text is copied to the clipboard before the frame is written, so the copy happens even if
     * the service lookup or the write then fails. Without a GATT or with empty text, only debug
     * builds still copy it.
     */
    @SuppressLint("MissingPermission")
    public void setTransDone(String msg) {
        synchronized (mDeviceLock) {
            log("setTransDone " + msg);
            if (mBltGatt != null && !TextUtils.isEmpty(msg)) {
                ClipboardUtils.copyText(msg, 0);
                BluetoothGattService service = mBltGatt.getService(UUID.fromString(UUID_SERVICE));
                if (service != null) {
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(UUID_CHARACTERISTIC));
                    if (characteristic == null) {
                        log("setTransDone --> failed characteristic = null");
                        return;
                    }
                    characteristic.setValue(getTransDoneData());
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                            PermissionChecker.checkSelfPermission(mCxt, Manifest.permission.BLUETOOTH_CONNECT) ==
                                    PackageManager.PERMISSION_GRANTED) {
                        boolean result = mBltGatt.writeCharacteristic(characteristic);
                        log("setTransDone --> result : " + result);
                    } else {
                        return;
                    }
                } else {
                    log("setTransDone --> failed service = null");
                }
            } else {
                if (DeviceInfos.isDebug()) {// 仅仅供测试使用
                    ClipboardUtils.copyText(msg, 0);
                    log("setTransDone --> isDebug mode just to clipboard!");
                } else {
                    log("setTransDone --> failed");
                }
            }
        }
    }

    /**
     * close runs before mCxt is cleared because closeGatt's permission check reads the context.
     * The queue is emptied before the thread quits, so no search or timeout runs afterwards.
     */
    public void release() {
        synchronized (mDeviceLock) {
            close();
            ReceiverCompat.unregisterReceiver(mCxt, mBltStateReceiver);
            mBinder = null;
            mCxt = null;
            mBltStateReceiver = null;
            mWorkHandler.removeCallbacksAndMessages(null);
            mWorkThread.quit();
        }
    }

    /**
     * Fallback version answer: an empty message sent to the binder when the device does not reply
     * in time.
     */
    private final Runnable notifyDefaultVersion = new Runnable() {
        @Override
        public void run() {
            mBinder.notifyDeviceMessage(new byte[] {});
        }
    };

    /**
     * Asks the device for its version by writing to the OTA characteristic. The answer arrives as
     * a notification. An empty message is sent at once when the OTA service is absent, and after 2
     * s when no reply has cancelled notifyDefaultVersion.
     */
    @SuppressLint("MissingPermission")
    public void getCurrentDeviceVersion() {
        synchronized (mDeviceLock) {
            log("getCurrentDeviceVersion");
            if (mBltGatt != null) {
                if (mBltGatt.getService(UUID.fromString(UUID_OTA_SERVICE)) == null) {
                    log("getCurrentDeviceVersion --> failed ota service = null");
                    mBinder.notifyDeviceMessage(new byte[] {});
                    return;
                }
                BluetoothGattService service = mBltGatt.getService(UUID.fromString(UUID_OTA_SERVICE));
                if (service == null) {
                    log("getCurrentDeviceVersion --> failed service = null");
                    return;
                }
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(UUID_OTA_CHARACTERISTIC));
                if (characteristic == null) {
                    log("getCurrentDeviceVersion --> failed characteristic = null");
                    return;
                }
                characteristic.setValue("".getBytes());
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                        PermissionChecker.checkSelfPermission(mCxt, Manifest.permission.BLUETOOTH_CONNECT) ==
                                PackageManager.PERMISSION_GRANTED) {
                    boolean result = mBltGatt.writeCharacteristic(characteristic);
                    log("getCurrentDeviceVersion --> result : " + result);
                } else {
                    return;
                }
                mWorkHandler.postDelayed(notifyDefaultVersion, 2000);
            } else {
                log("getCurrentDeviceVersion --> mBltGatt = null");
            }
        }
    }

    /**
     * Current or last update session. It is created and driven only on the work thread, and a new
     * one is allowed only after isOtaEnded returns true.
     */
    private DeviceOtaV3 mDeviceOtaV3 = null;
    /**
     * A missing or directory file is ignored without calling the callback. A missing GATT, OTA
     * service or characteristic reports onOtaEnd(-1).
     */
    public void ota(File file, OnDeviceOtaCallback callback) {
        if (file == null || !file.exists() || file.isDirectory()) {
            log("ota File not exist!");
            return;
        }
        if (mDeviceOtaV3 != null && !mDeviceOtaV3.isOtaEnded()) {
            return;
        }
        log("" + file.getPath());
        if (mBltGatt == null) {
            log("");
            if (callback != null) {
                callback.onOtaEnd(-1);
            }
            return;
        }
        BluetoothGattService service = mBltGatt.getService(UUID.fromString(UUID_OTA_SERVICE));
        if (service == null) {
            log("ota --> failed service = null");
            if (callback != null) {
                callback.onOtaEnd(-1);
            }
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(UUID_OTA_CHARACTERISTIC));
        if (characteristic == null) {
            log("ota --> failed characteristic = null");
            if (callback != null) {
                callback.onOtaEnd(-1);
            }
            return;
        }
        // The check is repeated on the work thread because two calls can both pass the first check
        // before either posted task creates the session.
        mWorkHandler.post(() -> {
            if (mDeviceOtaV3 != null && !mDeviceOtaV3.isOtaEnded()) {
                return;
            }
            mDeviceOtaV3 = new DeviceOtaV3(file, callback, mBltGatt, characteristic);
            mDeviceOtaV3.startOta();
        });
    }

    public void log(String msg) {
        LogUtils.d("", String.format(
            Locale.getDefault(),
            "",
            getClass().getSimpleName(),
            msg,
            Thread.currentThread().getName()));
    }
}
