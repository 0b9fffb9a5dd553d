/*
 * Splits a firmware file into fixed-size packets and writes them to one GATT characteristic in
 * sequence. startOta reads the whole file into memory and sends the first packet, and each
 * successful write callback sends the next, so only one write is outstanding at a time. The update
 * ends once: with 0 after the last packet's callback, or with -1 on a read failure, a write
 * failure or a write the stack refuses. isOtaEnded reports whether that has happened.
 */
package link.zhidou.free.talk.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import link.zhidou.zdlibrary.log.LogUtils;

/**
 * Sends a firmware file to the device through the OTA characteristic, one packet a write; the
 * callback of each write sends the next packet. Runs on the DeviceManager work thread.
 */
public class DeviceOtaV3 {
    private static final String TAG = "DeviceOtaV3";
    /**
     * Each write carries at most this many bytes; the last packet may be shorter.
     */
    private static final int PACKET_SIZE = 20;

    private final File mFile;
    private final OnDeviceOtaCallback mCallback;
    private final BluetoothGatt mGatt;
    private final BluetoothGattCharacteristic mCharacteristic;
    private byte[] mData;
    private int mOffset;
    private boolean mEnded;

    public DeviceOtaV3(File file, OnDeviceOtaCallback callback, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        mFile = file;
        mCallback = callback;
        mGatt = gatt;
        mCharacteristic = characteristic;
    }

    public void startOta() {
        try {
            // The whole file is held in memory for the whole update; a read error ends it with -1
            // before any write.
            mData = Files.readAllBytes(mFile.toPath());
        } catch (Exception e) {
            LogUtils.e(TAG, e);
            end(-1);
            return;
        }
        writeNext();
    }

    public boolean isOtaEnded() {
        return mEnded;
    }

    /**
     * The device answers on the OTA characteristic; a failed read ends the update.
     */
    public void onCharacteristicRead(byte[] value, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            end(-1);
        }
    }

    public void onCharacteristicWrite(int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            end(-1);
        } else {
            writeNext();
        }
    }

    @SuppressLint("MissingPermission")
    private void writeNext() {
        // For a 45-byte file the packets are bytes 0-19, 20-39 and 40-44, and the third callback
        // finds mOffset 45 and ends with 0. An empty file ends with 0 without any write.
        if (mOffset >= mData.length) {
            end(0);
            return;
        }
        int end = Math.min(mOffset + PACKET_SIZE, mData.length);
        mCharacteristic.setValue(Arrays.copyOfRange(mData, mOffset, end));
        // Advanced before writing so the callback of this write sends the following packet.
        mOffset = end;
        // False means the write was not started, so no callback will arrive to continue; the
        // update has to end here.
        if (!mGatt.writeCharacteristic(mCharacteristic)) {
            end(-1);
        }
    }

    private void end(int code) {
        // Only the first result is reported; later failures do not notify the callback again.
        if (mEnded) {
            return;
        }
        mEnded = true;
        if (mCallback != null) {
            mCallback.onOtaEnd(code);
        }
    }
}
