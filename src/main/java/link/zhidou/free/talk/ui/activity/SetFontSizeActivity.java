/*
 * Lets the user step a stored font size between 14 and 22, and, only when DeviceInfos.isDebug() is
 * true, counts taps on a debug button that clear a stored device token. Each size step updates the
 * preview label, saves the value under FONT_SIZE and broadcasts the text-size-changed action so
 * that other components can reload it.
 */
package link.zhidou.free.talk.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.binding.SetFontSizeBinding;

import app.devicetoken.DeviceTokenManager;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.zdlibrary.deviceinfo.DeviceInfos;
import link.zhidou.zdlibrary.pref.SPUtils;

import app.ui.ToastUtils;

import app.call2.DeviceIdUtils;

/**
 * 设置字体大小
 */
public class SetFontSizeActivity extends BaseActivity implements View.OnClickListener {
    public int fontSize = 18;
    public SetFontSizeBinding binding;
    public static final String DEBUG_INDEX_KEY = "PREF_KEY_DEBUG_INDEX";
    /**
     * Adds one to the counter stored under DEBUG_INDEX_KEY; when nothing is stored yet the counter
     * starts from 0.
     */
    public static void saveDebugIndex(Context context) {
        SPUtils.putInt(context, DEBUG_INDEX_KEY, getDebugIndex(context) + 1);
    }

    public int debugTapCount = 0;
    /**
     * Taps are counted only in debug mode. On every tenth tap the counter resets, the stored debug
     * index goes up by one, and, if a Bluetooth device is connected, its "talkie" token is cleared
     * using the id derived from its address. With no connected device the index still goes up, but
     * no toast shows.
     */
    private void handleDebugTap() {
        if(!DeviceInfos.isDebug()){
            return;
        }
        debugTapCount++;
        if(debugTapCount!=10){
            return;
        }
        debugTapCount = 0;
        saveDebugIndex(MApp.getInstance());

        BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
        if(device == null) return;
        String deviceId = DeviceIdUtils.getDeviceId(device.getAddress());
        DeviceTokenManager.getInstance(MApp.getInstance()).clearDogToken("talkie", deviceId);
        String message = String.format("Debug: %s \n" + "done! need a restart", deviceId);
        ToastUtils.showShortToast(this, message);
    }

    public static int getDebugIndex(Context context) {
        int debugIndex = SPUtils.getInt(context, DEBUG_INDEX_KEY, 0);
        return debugIndex;
    }

    private void onDebugClick(View view) {
        handleDebugTap();
    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SetFontSizeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public View createContentView() {
        int mainThemeColor = getResources().getColor(R.color.color_theme);
        setStatusBarStyle(mainThemeColor, false);
        binding = SetFontSizeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.decreaseButton.setOnClickListener(this);
        binding.increaseButton.setOnClickListener(this);
        binding.debugButton.setOnClickListener(this::onDebugClick);
        // Uses the same FONT_SIZE key that SettingTextSizeActivity writes, with 18 as the default
        // when nothing is stored.
        fontSize = SPUtils.getInt(this, "FONT_SIZE", 18);
        binding.sizeText.setText(fontSize + "");
        binding.sizeText.setTextSize(fontSize);
    }

    @Override
    public void onClick(View v) {
        if (binding.backButton == v) {
            finish();
        } else if (binding.increaseButton == v) {
            // The bounds are checked by equality, so the size stops at exactly 22 going up and at
            // 14 going down. Subtracting -1 adds one, so 18 becomes 19.
            if (fontSize == 22) {
                return;
            }
            fontSize -= -1;
            binding.sizeText.setText(fontSize + "");
            binding.sizeText.setTextSize(fontSize);
            // The saved value is parsed back from the label that was just set, so it equals
            // fontSize.
            SPUtils.putInt(this, "FONT_SIZE", Integer.parseInt(binding.sizeText.getText().toString()));
            sendBroadcast(new Intent("link.zhidou.appdata.ACTION_DEVICE_TEXT_SIZE_CHANGED"));
        } else if (binding.decreaseButton == v) {
            if (fontSize == 14) {
                return;
            }
            fontSize -= 1;
            binding.sizeText.setText(fontSize + "");
            binding.sizeText.setTextSize(fontSize);
            SPUtils.putInt(this, "FONT_SIZE", Integer.parseInt(binding.sizeText.getText().toString()));
            sendBroadcast(new Intent("link.zhidou.appdata.ACTION_DEVICE_TEXT_SIZE_CHANGED"));
        }
    }

}
