package link.zhidou.zdlibrary.sco;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import link.zhidou.zdlibrary.compat.ReceiverCompat;

/**
 * Watches the Bluetooth SCO audio link and reports when it goes on or off.
 */
public class BluetoothScoManager {

    /**
     * Told each time the SCO audio link connects (true) or disconnects (false).
     */
    public interface ScoStateCallback {
        void onScoStateChanged(boolean isOn);
    }

    private final Context mContext;
    private ScoStateCallback mCallback;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR);
            ScoStateCallback callback = mCallback;
            if (callback == null) {
                return;
            }
            if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                callback.onScoStateChanged(true);
            } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                callback.onScoStateChanged(false);
            }
        }
    };

    public BluetoothScoManager(Context context) {
        mContext = context.getApplicationContext();
        ReceiverCompat.registerReceiver(mContext, mReceiver, AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
    }

    public BluetoothScoManager setScoStateCallback(ScoStateCallback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Stops watching; the callback is no longer called.
     */
    public void release() {
        mCallback = null;
        ReceiverCompat.unregisterReceiver(mContext, mReceiver);
    }
}
