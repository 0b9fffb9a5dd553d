/*
 * Runs the main screen, where a bar of tab views is mapped in tabToContent to containers that each
 * hold one fragment, and switchTab keeps one tab selected at a time. Device login callbacks and a
 * broadcast for channel changes pass the login response to updateForChannel, which stores the
 * channel and shows or hides tabs and the camera shortcut to match it. The camera shortcut enters
 * an expanded mode that hides the tab bar. The back key leaves that mode; otherwise two presses
 * within a second send the app to picture-in-picture or the background. Permissions go through
 * EasyPermissions, and the device delegate is switched on only where the required permissions are
 * found to be held.
 */
package link.zhidou.free.talk.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.BaseFragment;

import app.ui.binding.MainBinding;

import app.devicetoken.DeviceTokenManager;

import app.call.CallTransFragment;
import app.call.CameraTransFragment;
import app.call.ConvertFragment;
import app.call.HomeBltTransFragment;
import app.call.MeFragment;
import app.call.RecordTransFragment;
import app.call.VoiceTransFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appupdate.service.AppUpdateService;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.BasePipActivity;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ble.OnDeviceLoginStateCallback;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.deviceinfo.DeviceInfos;
import link.zhidou.zdlibrary.pref.SPUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import app.ui.ToastUtils;

import app.call2.BackCamera;
import app.call2.DeviceIdUtils;

/**
 * binding2, tabToContent, selectedTab, selectedContent, channel, expandedMode and
 * videoSiPanelShown are shared state that switchTab, updateForChannel and the click and key
 * handlers all read and change.
 */
public class MainActivity extends BasePipActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, View.OnClickListener {

    public static final int TAB_SWITCH_FIRST = 1;
    public static final int TAB_SWITCH_SECOND = 2;
    public MainBinding binding2;
    public final int permissionRequestCode = 4082;
    /**
     * Time in milliseconds of the last back press that showed the toast. Starting at 0 makes the
     * first press always count as more than a second ago.
     */
    public long lastBackPressTime = 0;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Turns the device delegate on when every required permission is held. onActivityResult also
     * calls it.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(4082)
    private void afterPermissionGranted() {
        if (EasyPermissions.hasPermissions(this, SplashActivity.requiredPermissions)) {
            MApp.getDeviceDelegate().setEnabled(true);
        }
    }

    /**
     * Queries every service that answers the speech RecognitionService action and returns true
     * only if one of them belongs to targetPackage. An empty result gives false. updateForChannel
     * uses this to decide whether tabConvertTrans is shown.
     */
    public static boolean isGoogleSearchInstalled() {
        Intent intent = new Intent("android.speech.RecognitionService");
        List<ResolveInfo> services = MApp.getInstance().getPackageManager().queryIntentServices(intent, 0);
        String targetPackage = "com.google.android.googlequicksearchbox";
        
        for (ResolveInfo service : services) {
            if (service.serviceInfo.packageName.equals(targetPackage)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Attached as the click listener of the loading overlay, so a tap hides it during a login. The
     * view argument is ignored.
     */
    public final void hideOverlay(View v) {
        this.binding2.loadingView.setVisibility(View.GONE);
    }

    /**
     * Reads the selected flag that switchTab sets, not a stored index.
     */
    public boolean isFirstTabSelected() {
        return this.binding2.tabBltTrans.isSelected();
    }

    /**
     * initData posts this call, so it runs later on the UI thread, after tabToContent has been
     * filled. If the first tab's fragment is not attached yet, the tab is still selected but its
     * onTabSelected call is skipped.
     */
    public final void selectDefaultTab() {
        switchTab(this.binding2.tabBltTrans);
    }

    /**
     * Shows the loading overlay while a device login runs and hides it on either outcome. Only a
     * success applies the login's channel and then reconsiders the camera shortcut.
     */
    private class DeviceLoginStateCallbackImp implements OnDeviceLoginStateCallback {
        @Override
        public void onDeviceLoginStart() {
            binding2.loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDeviceLoginSuccess(String channel, BluetoothDevice device, DeviceLoginResp loginResp) {
            binding2.loadingView.setVisibility(View.GONE);
            updateForChannel(loginResp);
            updateVideoSiButton();
        }

        @Override
        public void onDeviceLoginFailed(Throwable e) {
            binding2.loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Held in a field so the same instance registered in initView can be removed in disposeAll.
     */
    public final OnDeviceLoginStateCallback loginCallback = new DeviceLoginStateCallbackImp();
    /**
     * Null until the first login response. Null or empty makes every channel check below fall
     * through to its default branch.
     */
    public String channel;
    /**
     * Can only show the shortcut, never hide it. It needs channel to equal
     * CHANNEL_WONDER_TALKIE_VIDEO_SI, the first tab to be selected and the shortcut to be GONE at
     * that moment.
     */
    public void updateVideoSiButton() {
        View selectedTab = this.binding2.tabBltTrans;
        boolean isTabSelected = selectedTab.isSelected();
        if (!TextUtils.isEmpty(channel) && DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO_SI.equals(channel) && isTabSelected && this.binding2.cameraShortcut.getVisibility() == View.GONE) {
            this.binding2.cameraShortcut.setVisibility(View.VISIBLE);
        }
    }


    /**
     * On a channel-changed broadcast, it rebuilds the device id from the connected device's
     * address and applies the cached "talkie" login for that id. It does nothing if no device is
     * connected or nothing is cached.
     */
    public final BroadcastReceiver deviceChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = MApp.getDeviceDelegate().getConnectedDevice();
            if (device == null) {
                return;
            }
            String address = device.getAddress();
            String deviceId = DeviceIdUtils.getDeviceId(address);
            DeviceLoginResp loginResp = DeviceTokenManager.getInstance(MainActivity.this).getCachedLogin("talkie", deviceId);
            if (loginResp == null) {
                return;
            }

            updateForChannel(loginResp);
        }
    };

    /** Records were cleared elsewhere: the tabs are rebuilt so their lists are read again. */
    public final BroadcastReceiver clearRecordsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            recreate();
        }
    };

    /**
     * Resets each tab label from resources, then has the fragment in every container of
     * tabToContent refresh its own texts. Containers with no fragment attached are skipped.
     */
    public void updateLabels() {
        this.binding2.tvVoiceTrans.setText(R.string.activity_main_voice_trans);
        this.binding2.tvConvertTrans.setText(R.string.activity_main_convert_trans);
        this.binding2.tvCameraTrans.setText(R.string.activity_main_camera_trans);
        this.binding2.tvVideoCall.setText(R.string.calls_video_call);
        this.binding2.tvFreeTrans.setText(R.string.transcribe);
        this.binding2.tvBltTrans.setText(R.string.activity_main_blt_trans);
        this.binding2.tvMe.setText(R.string.activity_main_me);
        FragmentManager fm = this.getSupportFragmentManager();

        for (View contentView : this.tabToContent.values()) {
            BaseFragment fragment = (BaseFragment) fm.findFragmentById(contentView.getId());
            if (fragment != null) {
                fragment.refreshTexts();
            }
        }
    }

    public void onChannelChecked(boolean isTwChannel) {
        DeviceConsts.CHANNEL_WONDER_TALKIE.equals(this.channel);
    }

    /**
     * Undoes what a click on the camera shortcut sets up: it clears the flag, shows the tab bar
     * again and returns to the first tab.
     */
    public void exitExpandedMode() {
        this.expandedMode = false;
        this.binding2.tabBar.setVisibility(View.VISIBLE);
        View firstTab = this.binding2.tabBltTrans;
        this.switchTab(firstTab);
    }

    /**
     * Returns early for a null view, a view that is not a key of tabToContent (such as
     * tabFreeTransActive) or a tab that is already selected.
     */
    public final void switchTab(View tabView) {
        if (tabView == null) {
            return;
        }

        if (!this.tabToContent.containsKey(tabView)) {
            return;
        }

        Intent broadIntent;
        if (tabView.isSelected()) {
            return;
        }

        MainBinding binding = this.binding2;
        // Only the free-transcription tab sends the start action. Every other tab sends the stop
        // action and first restores the free-transcription tab's inactive look.
        if (tabView == binding.tabFreeTrans) {
            broadIntent = new Intent("link.zhidou.free.talk.ui.fragment.HomeBltTransFragment.ACTION_START_ACTION");
        } else {
            if (tabView == binding.tabCameraTrans) {
                // The permission result arrives later, and the switch to the camera tab goes on
                // whether or not it is granted.
                this.requestExtraPermissions();
            }
            //自由转录要更换
            this.applyFreeTransStyle();
            broadIntent = new Intent("link.zhidou.free.talk.ui.fragment.HomeBltTransFragment.ACTION_STOP_ACTION");
        }

        this.sendBroadcast(broadIntent);
        // The shortcut is shown only on the first tab under the VIDEO_SI channel.
        // videoSiPanelShown remembers that choice so that updateForChannel can restore it.
        if (!TextUtils.isEmpty(this.channel) && DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO_SI.equals(this.channel)) {
            if (tabView == this.binding2.tabBltTrans) {
                this.binding2.cameraShortcut.setVisibility(View.VISIBLE);
                this.videoSiPanelShown = true;
            } else {
                this.binding2.cameraShortcut.setVisibility(View.GONE);
                this.videoSiPanelShown = false;
            }
        } else {
            this.binding2.cameraShortcut.setVisibility(View.GONE);
            this.videoSiPanelShown = false;
        }

        // The broadcast and shortcut changes above have already been made when the current
        // fragment gets its chance to refuse the switch.
        FragmentManager fm = this.getSupportFragmentManager();
        // the fragment of the current tab may refuse to be left
        if (this.selectedContent != null) {
            BaseFragment prevFragment = (BaseFragment) fm.findFragmentById(this.selectedContent.getId());
            if (prevFragment != null && prevFragment.interceptTabSwitch()) {
                return;
            }
        }

        // Deselects the previous tab, hides its container and tells its fragment it is no longer
        // shown.
        if (this.selectedTab != null && this.tabToContent.get(this.selectedTab) != null) {
            this.selectedTab.setSelected(false);
            this.selectedContent.setVisibility(View.GONE);
            BaseFragment prevFragment = (BaseFragment) fm.findFragmentById(this.selectedContent.getId());
            if (prevFragment != null) {
                prevFragment.onTabSelected(false);
            }
        }

        this.selectedTab = tabView;
        // Cannot be null here, because containsKey was checked and every value put into the map is
        // a bound view.
        this.selectedContent = tabToContent.get(tabView);
        if (this.selectedTab != null) {
            this.selectedTab.setSelected(true);
            this.selectedContent.setVisibility(View.VISIBLE);
            BaseFragment fragment = (BaseFragment) fm.findFragmentById(this.selectedContent.getId());
            // The fragments are committed asynchronously in initData, so a tab chosen before the
            // commit runs finds no fragment and skips onTabSelected.
            if (fragment == null) {
                return;
            }

            fragment.onTabSelected(true);
        }
    }

    /**
     * Reads the saved size, 18 by default, and applies it to five labels in unit 2, which is
     * TypedValue.COMPLEX_UNIT_SP. tvConvertTrans and tvFreeTrans keep their size.
     */
    public final void applyFontSize() {
        int fontSize = SPUtils.getInt(this, "FONT_SIZE", 18);
        updateFontScale("FONT_SCALE");
        this.binding2.tvVoiceTrans.setTextSize(2, fontSize);
        this.binding2.tvCameraTrans.setTextSize(2, fontSize);
        this.binding2.tvBltTrans.setTextSize(2, fontSize);
        this.binding2.tvVideoCall.setTextSize(2, fontSize);
        this.binding2.tvMe.setTextSize(2, fontSize);
    }

    @Override
    public void refreshFontScale() {
        applyFontSize();
    }

    /**
     * Restores the inactive free-transcription tab only when the channel is non-empty and is none
     * of WONDER_TALKIE, WONDER_TALKIE_VIDEO or WONDER_TALKIE_PHOTO. These are the same four view
     * changes that the freeTransDone click makes.
     */
    public final void applyFreeTransStyle() {
        if (!TextUtils.isEmpty(this.channel)) {
            if (!DeviceConsts.CHANNEL_WONDER_TALKIE.equals(this.channel)) {
                if (!DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO.equals(this.channel)) {
                    if (!DeviceConsts.CHANNEL_WONDER_TALKIE_PHOTO.equals(this.channel)) {
                        this.binding2.tabFreeTransActive.setVisibility(View.GONE);
                        this.binding2.tabFreeTrans.setVisibility(View.VISIBLE);
                        this.binding2.tvFreeTrans.setVisibility(View.VISIBLE);
                        this.binding2.freeTransIcon.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.activity_main_free_trans_selector));
                    }
                }
            }
        }
    }

    /**
     * Appends, for each denied permission still missing, its name from the last dot on. For example
     * "android.permission.CAMERA" adds ".CAMERA". Then shows the app settings dialog.
     */
    public final void showPermissionRationale(List<String> perms) {
        String rationale = this.getResources().getString(R.string.splash_request_permissions);
        String[] requiredPermissions = perms.toArray(new String[0]);
        int len = requiredPermissions.length;

        for (int i = 0; i < len; ++i) {
            String perm = requiredPermissions[i];
            if (!EasyPermissions.hasPermissions(this, perm)) {
                rationale = rationale + "\n" + perm.substring(perm.lastIndexOf("."));
            }
        }

        // EasyPermissions' AppSettingsDialog sends the user to the app's system settings page,
        // where permissions that were denied for good can be granted.
        pub.devrel.easypermissions.AppSettingsDialog.Builder dialog = new pub.devrel.easypermissions.AppSettingsDialog.Builder(this);
        dialog.setTitle(R.string.app_name).setRationale(rationale).setPositiveButton(R.string.splash_agree).setNegativeButton(android.R.string.cancel).build().show();
    }

    /**
     * Each branch sets only some views, and tabs it leaves alone keep the visibility set for an
     * earlier channel. For example, going from WONDER_TALKIE_VIDEO_SI to CHANNEL_UG leaves
     * tabConvertTrans GONE. AUTO_LANG_RECO and LYXF_IMAGE_TRANS reach the final branch, and every
     * other channel goes through the chain inside.
     */
    public final void updateForChannel(DeviceLoginResp loginResp) {
        this.channel = loginResp.getChannel();
        logClassName("\u5f53\u524d\u6e20\u9053\u53f7\uff1a" + channel);
        if (DeviceConsts.CHANNEL_UG.equals(this.channel)) {
            this.binding2.tabCameraTrans.setVisibility(BackCamera.getInstance().hasCamera() ? View.VISIBLE : View.GONE);
            this.binding2.cameraShortcut.setVisibility(View.GONE);
        } else if (DeviceConsts.CHANNEL_RECORD.equals(this.channel)) {
            this.binding2.tabConvertTrans.setVisibility(isGoogleSearchInstalled() ? View.VISIBLE : View.GONE);
            this.binding2.cameraShortcut.setVisibility(View.GONE);
        } else if (!DeviceConsts.CHANNEL_AUTO_LANG_RECO.equals(this.channel) &&
                !DeviceConsts.CHANNEL_LYXF_IMAGE_TRANS.equals(this.channel)) {
            if (DeviceConsts.CHANNEL_WONDER_TALKIE.equals(this.channel)) {
                this.binding2.tabCameraTrans.setVisibility(View.GONE);
                this.binding2.tabVideoCall.setVisibility(View.GONE);
                this.binding2.tabFreeTrans.setVisibility(View.GONE);
                this.binding2.cameraShortcut.setVisibility(View.GONE);
            } else if (DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO.equals(this.channel)) {
                this.binding2.tabVideoCall.setVisibility(View.VISIBLE);
                this.binding2.tabFreeTrans.setVisibility(View.GONE);
                this.binding2.tabCameraTrans.setVisibility(View.VISIBLE);
                this.binding2.cameraShortcut.setVisibility(View.GONE);
            } else if (DeviceConsts.CHANNEL_WONDER_TALKIE_PHOTO.equals(this.channel)) {
                this.binding2.tabCameraTrans.setVisibility(BackCamera.getInstance().hasCamera() ? View.VISIBLE : View.GONE);
                this.binding2.tabVideoCall.setVisibility(View.GONE);
                this.binding2.tabFreeTrans.setVisibility(View.GONE);
                this.binding2.cameraShortcut.setVisibility(View.GONE);
            } else if (DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO_SI.equals(this.channel)) {
                this.binding2.tabConvertTrans.setVisibility(View.GONE);
                this.binding2.tabCameraTrans.setVisibility(View.GONE);
                this.binding2.tabVideoCall.setVisibility(View.VISIBLE);
                this.binding2.tabFreeTrans.setVisibility(View.VISIBLE);
                // The shortcut is restored only if the last switchTab left it shown. The flag
                // starts true, so before any switch it is shown.
                if (this.videoSiPanelShown) {
                    this.binding2.cameraShortcut.setVisibility(View.VISIBLE);
                }
            } else if (DeviceConsts.CHANNEL_WONDER_TALKIE_SI.equals(this.channel)) {
                this.binding2.tabCameraTrans.setVisibility(View.VISIBLE);
                this.binding2.tabVideoCall.setVisibility(View.GONE);
                this.binding2.tabFreeTrans.setVisibility(View.VISIBLE);
                this.binding2.cameraShortcut.setVisibility(View.GONE);
            } else {
                this.binding2.cameraShortcut.setVisibility(View.GONE);
            }
        } else {
            this.binding2.tabConvertTrans.setVisibility(isGoogleSearchInstalled() ? View.VISIBLE : View.GONE);
            this.binding2.tabCameraTrans.setVisibility(BackCamera.getInstance().hasCamera() ? View.VISIBLE : View.GONE);
            this.binding2.cameraShortcut.setVisibility(View.GONE);
        }
    }

    /**
     * binding2 is assigned only here, and every other method in the class reads it.
     */
    @Override
    public View createContentView() {
        int colorPrimary = this.getResources().getColor(R.color.color_theme);
        setStatusBarStyle(colorPrimary, false);

        MainBinding binding = MainBinding.inflate(this.getLayoutInflater());
        this.binding2 = binding;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        // The second argument is true only when the translator channel reported by DeviceInfos is
        // "doudou".
        AppUpdateService.start2(this, "doudou".equals(DeviceInfos.getTranslatorChannel(MApp.getInstance())));
    }

    @Override
    public void initView() {
        // The callback and the receiver registered here are removed in disposeAll.
        MApp.getDeviceDelegate().registerDeviceLoginStateCallback(this.loginCallback);
        ReceiverCompat.registerReceiver(this, this.deviceChangeReceiver, "link.zhidou.appdata.ACTION_DEVICE_DOG_TOKEN_CHANNEL_CHANGED");

        this.sendBroadcast(new Intent("link.zhidou.appdata.ACTION_DEVICE_TEXT_SIZE_CHANGED"));
        this.binding2.freeTransDone.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ReceiverCompat.registerReceiver(this, this.clearRecordsReceiver, "link.zhidou.appdata.ACTION_CLEAR_RECORDS");
        this.binding2.cameraShortcut.setOnClickListener(this);
        // Every tab, including tabFreeTransActive, is routed through switchTab. tabFreeTransActive
        // is not a key of tabToContent, so clicks on it are ignored there.
        this.binding2.tabBltTrans.setOnClickListener(v -> this.switchTab(v));
        this.binding2.tabVoiceTrans.setOnClickListener(v -> this.switchTab(v));
        this.binding2.tabConvertTrans.setOnClickListener(v -> this.switchTab(v));
        this.binding2.tabCameraTrans.setOnClickListener(v -> this.switchTab(v));
        this.binding2.tabFreeTrans.setOnClickListener(v -> this.switchTab(v));
        this.binding2.tabFreeTransActive.setOnClickListener(v -> this.switchTab(v));
        this.binding2.tabVideoCall.setOnClickListener(v -> this.switchTab(v));
        this.binding2.tabMe.setOnClickListener(v -> this.switchTab(v));
        this.binding2.loadingView.setOnClickListener(v -> this.hideOverlay(v));
        this.binding2.loadingView.setVisibility(View.GONE);
        FragmentManager fm = this.getSupportFragmentManager();
        // Each fragment is placed in the container that tabToContent pairs with its tab. switchTab
        // finds the fragment again through that container's id.
        fm.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.fragBltTrans, new HomeBltTransFragment())
            .replace(R.id.fragVoiceTrans, new VoiceTransFragment())
            .replace(R.id.fragCameraTrans, new CameraTransFragment())
            .replace(R.id.fragConvertTrans, new ConvertFragment())
            .replace(R.id.fragFreeTrans, new RecordTransFragment())
            .replace(R.id.fragVideoCall, new CallTransFragment())
            .replace(R.id.fragMe, new MeFragment())
            .commit();
        // The map must be complete before selectDefaultTab runs, because switchTab ignores any tab
        // it does not contain.
        this.tabToContent.put(this.binding2.tabBltTrans, this.binding2.fragBltTrans);
        this.tabToContent.put(this.binding2.tabVoiceTrans, this.binding2.fragVoiceTrans);
        this.tabToContent.put(this.binding2.tabCameraTrans, this.binding2.fragCameraTrans);
        this.tabToContent.put(this.binding2.tabConvertTrans, this.binding2.fragConvertTrans);
        this.tabToContent.put(this.binding2.tabFreeTrans, this.binding2.fragFreeTrans);
        this.tabToContent.put(this.binding2.tabVideoCall, this.binding2.fragVideoCall);
        this.tabToContent.put(this.binding2.tabMe, this.binding2.fragMe);
        this.binding2.tabBltTrans.post(this::selectDefaultTab);
    }

    @Override
    public void disposeAll() {
        super.disposeAll();
        MApp.getDeviceDelegate().unRegisterDeviceLoginStateCallback(this.loginCallback);
        ReceiverCompat.unregisterReceiver(this, this.deviceChangeReceiver);
        ReceiverCompat.unregisterReceiver(this, this.clearRecordsReceiver);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @Nullable List<String> perms) {
        // Shows the settings dialog listing whichever of the denied permissions are still missing.
        this.showPermissionRationale(perms);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the only other path to afterPermissionGranted, and it runs only for request code
        // 16061 once all required permissions are held.
        if (requestCode == 16061 && EasyPermissions.hasPermissions(this, SplashActivity.requiredPermissions)) {
            this.afterPermissionGranted();
        }
    }

    @Override
    public void onClick(View v) {
        // The shortcut opens the camera tab full height by hiding the tab bar. The back key undoes
        // this through exitExpandedMode.
        if (v == this.binding2.cameraShortcut) {
            this.expandedMode = true;
            this.binding2.tabBar.setVisibility(View.GONE);
            View cameraTab = this.binding2.tabCameraTrans;
            this.switchTab(cameraTab);
        } else if (v == this.binding2.freeTransDone) {
            // Puts back the inactive free-transcription tab, then lets RecordTransFragment finish
            // its save if the fragment is attached.
            this.binding2.tabFreeTransActive.setVisibility(View.GONE);
            this.binding2.tabFreeTrans.setVisibility(View.VISIBLE);
            this.binding2.tvFreeTrans.setVisibility(View.VISIBLE);
            this.binding2.freeTransIcon.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.activity_main_free_trans_selector));

            RecordTransFragment fragment = (RecordTransFragment) this.getSupportFragmentManager().findFragmentById(R.id.fragFreeTrans);
            if (fragment != null) {
                fragment.onSaveDone();
            }
        }
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK, and it is always consumed. For example, a press at time
     * 5000 with lastBackPressTime 0 gives a gap of 5000, which is over 1000, so the toast shows
     * and lastBackPressTime becomes 5000. A press at 5600 gives a gap of 600, so the app enters
     * picture-in-picture or goes to the background.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            if (this.expandedMode) {
                this.exitExpandedMode();
                this.expandedMode = false;
                return true;
            }
            long time = System.currentTimeMillis();
            if (time - this.lastBackPressTime > 1000L) {
                ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.home_back_press_again_to_desktop);
                this.lastBackPressTime = System.currentTimeMillis();
            } else {
                this.enterPipOrBackground();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the result to onPermissionsGranted or onPermissionsDenied,
        // and on a full grant to the @AfterPermissionGranted method with the same code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Intentionally empty: the grant is acted on through afterPermissionGranted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @Nullable List<String> perms) {
    }

    /**
     * A message of 1 selects the Me tab and 2 selects the first tab. Any other value is ignored.
     */
    @Override
    public void onMessage(int what, Object o) {
        if (what == 1) {
            View meTab = this.binding2.tabMe;
            this.switchTab(meTab);
        } else if (what == 2) {
            View firstTab = this.binding2.tabBltTrans;
            this.switchTab(firstTab);
        }
    }

    /**
     * True while the camera shortcut has hidden the tab bar. onKeyDown checks it before the
     * double-press logic.
     */
    public boolean expandedMode = false;
    public boolean videoSiPanelShown = true;
    /**
     * Maps each tab view to its fragment container. A key's presence marks a tab that switchTab
     * may select.
     */
    public final Map<View, View> tabToContent = new HashMap<>();
    /**
     * Null until the first successful switchTab.
     */
    public View selectedTab;
    public View selectedContent;

    /**
     * Returns true at once if the camera permissions are held. Otherwise it starts a request under
     * permissionRequestCode and returns false, and a later grant runs afterPermissionGranted,
     * which checks the main required permissions.
     */
    public boolean requestExtraPermissions() {
        String[] cameraPerms = SplashActivity.cameraPermissions;
        if (EasyPermissions.hasPermissions(this, cameraPerms)) {
            return true;
        }

        String rationale = this.getResources().getString(R.string.splash_request_permissions);
        int count = cameraPerms.length;

        for (int i = 0; i < count; ++i) {
            String perm = cameraPerms[i];
            if (!EasyPermissions.hasPermissions(this, perm)) {
                rationale = rationale + "\n" + perm.substring(perm.lastIndexOf("."));
            }
        }

        EasyPermissions.requestPermissions(this, rationale, permissionRequestCode, SplashActivity.cameraPermissions);
        return false;
    }

    /**
     * Switches the device delegate off while any required permission is missing, then asks for the
     * set. The delegate is switched on again through afterPermissionGranted or onActivityResult
     * once all of them are held.
     */
    public boolean requestMainPermissions() {
        String[] mainPerms = SplashActivity.requiredPermissions;
        if (EasyPermissions.hasPermissions(this, mainPerms)) {
            MApp.getDeviceDelegate().setEnabled(true);
            return true;
        } else {
            MApp.getDeviceDelegate().setEnabled(false);
            String message = this.getResources().getString(R.string.splash_request_permissions);
            int totalPerms = mainPerms.length;

            for (int i = 0; i < totalPerms; ++i) {
                String perm = mainPerms[i];
                if (!EasyPermissions.hasPermissions(this, perm)) {
                    message = message + "\n" + perm.substring(perm.lastIndexOf("."));
                }
            }

            EasyPermissions.requestPermissions(this, message, permissionRequestCode, SplashActivity.requiredPermissions);
            return false;
        }
    }
}
