/*
 * Shows the "me" screen for a Bluetooth device: its ID, usable or forbidden state, activation date
 * and battery level, plus entries for recharge, call records, font size, update check, about and
 * help. Device data comes from the device delegate and from a cached login looked up by the device
 * ID. refreshDeviceInfo rebuilds those rows and runs again through refreshDevice on connect,
 * disconnect or device-not-found, on cleared records, on a successful payment and when the
 * fragment becomes visible. The update receiver and the device callback are registered only while
 * the fragment is visible. The pay, clear-records and locale receivers stay registered until
 * unregisterReceivers.
 */
package app.call;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import app.call2.ClipboardUtils;
import app.call2.DeviceIdUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appupdate.service.AppUpdateService;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.DeviceConsts;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;
import link.zhidou.free.talk.ui.activity.AboutActivity;
import link.zhidou.free.talk.ui.activity.BillActivity;
import link.zhidou.free.talk.ui.activity.CallPackageActivity;
import link.zhidou.free.talk.ui.activity.RechargeDetailsActivity;
import link.zhidou.free.talk.ui.activity.RecordCallActivity;
import link.zhidou.free.talk.ui.activity.SettingTextSizeActivity;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.locale.SysLocale;
import link.zhidou.zdlibrary.pref.SPUtils;

import app.devicetoken.DeviceTokenManager;
import app.ui.ToastUtils;
import app.ui.binding.FragmentMeBinding;
import app.ui.dialog.LoadingDialog2;

import app.help.HelpLauncher;

import app.ui.BaseFragment;

public class MeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in createContentView, and every method here reaches its views through it, so none of
     * them may run before the view is inflated.
     */
    public FragmentMeBinding binding;

    /**
     * Only a successful payment sets this, and once set, each later onStart reads the device info
     * again.
     */
    public boolean needRefresh = false;
    /**
     * True only from a manual update tap until the next visibility change, so UpdateReceiver shows
     * the "already latest" toast only for a check the user started, not for the silent check made
     * on becoming visible.
     */
    public boolean updateChecking = false;
    /**
     * Holds the last size read from preferences by applyFontSize, in sp, with 18 as the default.
     */
    public int fontSize = 18;
    public String text = "";

    @Override
    public View createContentView(LayoutInflater inflater) {
        binding = FragmentMeBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void refreshDevice() {
        refreshDeviceInfo();
    }

    @Override
    public void refreshUpdateEntry() {
        refreshDevice();
        // The update entry's label is reset to its plain "check update" text after the device rows
        // are rebuilt.
        binding.updateText.setText(R.string.me_check_update);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Cleared before the silent check below starts, so its result arrives with the flag false
        // and produces no toast.
        updateChecking = false;
        if (visible) {

            refreshDevice();
            // The receiver is created once and reused, so the later unregister calls refer to the
            // same instance that was registered.
            if (updateReceiver == null) {
                updateReceiver = new UpdateReceiver();
            }
            ReceiverCompat.registerReceiver(MApp.getInstance(), updateReceiver, "link.zhidou.appupdate.service.AppUpdateService");
            MApp.getDeviceDelegate().registerDeviceStateCallback(deviceStateCallback);
            // Passing false starts a background check whose result comes back through the receiver
            // registered just above, which is why registration happens first.
            AppUpdateService.start2(MApp.getInstance(), false);
        } else {
            ReceiverCompat.unregisterReceiver(MApp.getInstance(), updateReceiver);
            MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
        }
    }


    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
    }

    // 按保存的字号设置各文本大小
    private void applyFontSize() {
        // Chained assignment: the FONT_SIZE preference (default 18) goes into both the local and
        // the field, and every label below is set to that size in sp.
        int size = fontSize = SPUtils.getInt(getContext(), "FONT_SIZE", 18);
        binding.id.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        binding.state.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.activateDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.quantityElectricity.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.recharge1.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.recharge2.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.recharge3.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.callUsageRecords.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.rechargeDetails.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.fontSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.updateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        binding.version.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        sendEvent("FONT_SCALE");
    }

    /**
     * Has three outcomes. With no connection it shows placeholders. With a connection but no
     * cached login it shows only the ID. With a cached login it fills state, date, battery and the
     * channel-dependent rows. It returns early when detached, because it resolves strings through
     * the activity.
     */
    public final void refreshDeviceInfo() {

        if (getActivity() == null)
            return;

        if (MApp.getDeviceDelegate().isDeviceConnected()) {
            BluetoothDevice connectedDevice = MApp.getDeviceDelegate().getConnectedDevice();
            String deviceId = null;
            if (connectedDevice != null) {
                // The displayed ID is derived from the Bluetooth MAC address, not read from the
                // device.
                deviceId = DeviceIdUtils.getDeviceId(connectedDevice.getAddress());
            }
            // When no ID can be derived, the ID label and copy icon keep whatever they showed
            // before.
            if (!TextUtils.isEmpty(deviceId)) {
                binding.id.setText(deviceId);
                binding.ivCopyDeviceId.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(deviceId)) {
                // With an empty ID this lookup is skipped and the field keeps its previous value,
                // which then drives the branch below.
                deviceInfo = DeviceTokenManager.getInstance(getContext()).getCachedLogin("talkie", deviceId);
            }

            if (deviceInfo != null) {
                // Battery level is read from the ELECTRICITY preference, defaulting to 0, which
                // hides the icon.
                int electricity = SPUtils.getInt(getContext(), "ELECTRICITY", 0);
                updateElectricityIcon(electricity);
                binding.quantityElectricity.setText((getActivity().getResources().getString(R.string.quantity_electricity)) + " ");
                int status = deviceInfo.getStatus();
                // A status of 3 shows "forbidden", and every other value shows "usable".
                if (3 == status) {
                    binding.state.setText(R.string.me_device_state_forbidden);
                } else {
                    binding.state.setText(R.string.me_device_state_usable);
                }
                // The activation time is formatted as year.month.day in the default locale and
                // appended to the localized prefix.
                String dateTemp = getActivity().getResources().getString(R.string.me_device_activate_date)
                        + new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(deviceInfo.getActivatedTime());
                binding.activateDate.setText(dateTemp);

                // Only the two video channels show the recharge, call-usage and recharge-details
                // rows. Both branches hide bills and set the same card background.
                if (DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO_SI.equals(deviceInfo.getChannel())
                        || DeviceConsts.CHANNEL_WONDER_TALKIE_VIDEO.equals(deviceInfo.getChannel())) {
                    binding.bills.setVisibility(View.GONE);
                    binding.userInfo.setBackgroundResource(link.zhidou.smatch.R.drawable.common_white_card_selector);
                    binding.recharge.setVisibility(View.VISIBLE);
                    binding.callUsageRecorde.setVisibility(View.VISIBLE);
                    binding.rechargeDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.bills.setVisibility(View.GONE);
                    binding.userInfo.setBackgroundResource(link.zhidou.smatch.R.drawable.common_white_card_selector);
                    binding.recharge.setVisibility(View.GONE);
                    binding.callUsageRecorde.setVisibility(View.GONE);
                    binding.rechargeDetailsLayout.setVisibility(View.GONE);
                }
            } else {
                binding.state.setText("-");
                binding.quantityElectricity.setText("-");
                binding.activateDate.setText("-");
                updateElectricityIcon(0);
                binding.recharge.setVisibility(View.GONE);
                binding.callUsageRecorde.setVisibility(View.GONE);
                binding.rechargeDetailsLayout.setVisibility(View.GONE);
            }
        } else {
            String deviceId = getResources().getString(R.string.device_not_connected);
            binding.id.setText(deviceId);
            binding.ivCopyDeviceId.setVisibility(View.GONE);
            binding.state.setText("-");
            binding.quantityElectricity.setText("-");
            binding.activateDate.setText("-");
            updateElectricityIcon(0);
            binding.recharge.setVisibility(View.GONE);
            binding.callUsageRecorde.setVisibility(View.GONE);
            binding.rechargeDetailsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a percentage to an icon. Values of 0 or less hide it, 1–33 gives level 1, 34–66 level 2
     * and 67–100 level 3. For example, 50 gives level 2. Above 100 the icon is shown but its image
     * is left as it was.
     */
    public final void updateElectricityIcon(int electricity) {
        if (electricity <= 0) {
            binding.quantityElectricityImage.setVisibility(View.GONE);
        } else {
            binding.quantityElectricityImage.setVisibility(View.VISIBLE);
            if (electricity <= 33) {
                binding.quantityElectricityImage.setImageResource(R.mipmap.icon_electricity_level1);
            } else if (electricity >= 34 && electricity <= 66) {
                binding.quantityElectricityImage.setImageResource(R.mipmap.icon_electricity_level2);
            } else if (electricity >= 67 && electricity <= 100) {
                binding.quantityElectricityImage.setImageResource(R.mipmap.icon_electricity_level3);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, the saved text size and the battery label and icon are refreshed, not the
        // rest of the device info.
        applyFontSize();
        if (MApp.getDeviceDelegate().isDeviceConnected()) {
            int electricity = SPUtils.getInt(getContext(), "ELECTRICITY", 0);
            binding.quantityElectricity.setText((getActivity().getResources().getString(R.string.quantity_electricity)) + " ");
            updateElectricityIcon(electricity);
        } else {
            binding.quantityElectricity.setText("-");
            updateElectricityIcon(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set by a successful payment, so returning to this screen after paying shows fresh device
        // data.
        if (needRefresh) {
            refreshDevice();
        }
    }


    public UpdateReceiver updateReceiver;
    public PayResultReceiver payReceiver;

    public LoadingDialog2 payDialog;


    @Override
    public void initListeners() {
        binding.id.setOnClickListener(this);
        binding.bills.setOnClickListener(this);
        binding.update.setOnClickListener(this);
        binding.callUsageRecorde.setOnClickListener(this);
        binding.rechargeDetailsLayout.setOnClickListener(this);
        binding.fontSizeLayout.setOnClickListener(this);
        binding.recharge.setOnClickListener(this);
        binding.version.setOnClickListener(this);
        // The help listener is attached only if the row is already visible when listeners are set
        // up. A row made visible later gets no click handling.
        binding.layoutHelp.setOnClickListener(binding.layoutHelp.getVisibility() == View.VISIBLE ? this : null);
        payReceiver = new PayResultReceiver();
        // Registered on the application context and released in unregisterReceivers with that same
        // context.
        ReceiverCompat.registerReceiver(MApp.getInstance(), payReceiver, "link.zhidou.zdpay.ACTION_PAY_RESULT");
    }

    @Override
    public void onClick(View v) {
        // Every branch needs an activity to start screens or show toasts, so clicks while detached
        // are ignored.
        if (getActivity() == null)
            return;
        if (binding.id == v) {
            //如果设备未连接，则不提示复制
            if (MApp.getDeviceDelegate().isDeviceReady()) {

                // Being ready does not guarantee a device object, so a null device returns without
                // a toast.
                BluetoothDevice connectedDevice = MApp.getDeviceDelegate().getConnectedDevice();
                if (connectedDevice == null) {
                    return;
                }
                // The copied text is derived again from the MAC address rather than taken from the
                // label, which may hold the "not connected" text.
                ClipboardUtils.copyText(DeviceIdUtils.getDeviceId(connectedDevice.getAddress()), 0);
                ToastUtils.showShortToast(BaseApp.getAppContext(), R.string.copy_success);
            }
        } else if (binding.bills == v) {
            BillActivity.start(getActivity());
        } else if (binding.update == v) {
            // The spinner stays until UpdateReceiver hides it. Setting updateChecking makes a "no
            // new version" result show a toast.
            binding.updateLoading.setVisibility(View.VISIBLE);
            updateChecking = true;
            AppUpdateService.start2(getActivity(), true);
        } else if (binding.fontSizeLayout == v) {
            SettingTextSizeActivity.start(getActivity());
        } else if (binding.callUsageRecorde == v) {
            RecordCallActivity.start(getActivity());
        } else if (binding.rechargeDetailsLayout == v) {
            RechargeDetailsActivity.start(getActivity());
        } else if (binding.recharge == v) {
            CallPackageActivity.start(getActivity());
        } else if (binding.version == v) {//关于
            AboutActivity.start(getActivity());
        } else if (binding.layoutHelp == v) {//帮助与反馈
            HelpLauncher.open(MApp.getInstance());
        }
    }


    @Override
    public void initViews(View view) {
        // Registered on the fragment's context. unregisterReceivers uses the same context for
        // these two, while the pay and update receivers use the application instance.
        ReceiverCompat.registerReceiver(getContext(), clearRecordsReceiver, "link.zhidou.appdata.ACTION_CLEAR_RECORDS");
        ReceiverCompat.registerReceiver(getContext(), localeReceiver, "link.zhidou.free.talk.ui.fragment.HomeBltTransFragment.ACTION_DISPLAY_LOCALE_CHANGED");
        //显示当前版本号
        try {
            PackageManager packageManager = MApp.getInstance().getPackageManager();
            PackageInfo packageInfo =
                    packageManager.getPackageInfo(MApp.getInstance().getPackageName(), 0);
            // The version name is shown underlined with a leading space. If the package lookup
            // throws, the label keeps its layout text.
            binding.version.setText(Html.fromHtml("<u>" + " " + packageInfo.versionName + "</u>"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.bills.setVisibility(View.GONE);
        binding.userInfo.setBackgroundResource(link.zhidou.smatch.R.drawable.common_white_card_selector);
        // Fills the device rows once at view creation. Later refreshes come from visibility
        // changes, callbacks and receivers.
        refreshDeviceInfo();
    }

    @Override
    public void unregisterReceivers() {
        super.unregisterReceivers();

        ReceiverCompat.unregisterReceiver(MApp.getInstance(), payReceiver);
        ReceiverCompat.unregisterReceiver(MApp.getInstance(), updateReceiver);
        ReceiverCompat.unregisterReceiver(getContext(), clearRecordsReceiver);
        ReceiverCompat.unregisterReceiver(getContext(), localeReceiver);
        // An exception while removing the callback is only printed.
        try {
            MApp.getDeviceDelegate().unRegisterDeviceStateCallback(deviceStateCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Records were cleared elsewhere: the device and usage rows are read again. */
    public final BroadcastReceiver clearRecordsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshDevice();
        }
    };

    /**
     * Applies the SysLocale carried in the intent to the activity's resources, then re-sets each
     * static label so it is resolved in the new language. The state and battery label are
     * re-derived from the cached deviceInfo only while connected, and the battery label here has
     * no trailing space. Any exception is printed, and labels not yet reached keep their old text.
     */
    public final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                SysLocale sysLocale = (SysLocale) intent.getSerializableExtra("SysLocale");
                SysLocale.setResourceToLocale(getActivity(), sysLocale);
                binding.callUsageRecords.setText(R.string.call_usage_records);
                binding.rechargeDetails.setText(R.string.recharge_details);
                binding.recharge1.setText(R.string.call_package);
                binding.recharge2.setText(R.string.call_package_description);
                binding.recharge3.setText(R.string.recharge);
                binding.updateText.setText(R.string.me_check_update);
                binding.fontSize.setText(R.string.setting_font_size);
                binding.title.setText(R.string.activity_main_me);
                if (deviceInfo != null && MApp.getDeviceDelegate().isDeviceConnected()) {
                    int status = deviceInfo.getStatus();
                    if (3 == status) {
                        binding.state.setText(R.string.me_device_state_forbidden);
                    } else {
                        binding.state.setText(R.string.me_device_state_usable);
                    }
                    binding.quantityElectricity.setText(R.string.quantity_electricity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Holds the cached login for the last device ID that refreshDeviceInfo resolved, and it is
     * read again by localeReceiver to re-label the state.
     */
    public DeviceLoginResp deviceInfo = null;

    /**
     * Reads EXTRA_HAS_NEW_VERSION. When false it shows a toast only during a manual check. When
     * true it shows the hasUpdate badge, and that badge is not hidden again here. The spinner is
     * hidden either way, guarded by the binding null checks.
     */
    public class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean il_has_new_version = intent.getBooleanExtra("EXTRA_HAS_NEW_VERSION", false);
            if (!il_has_new_version) {
                if (updateChecking) {
                    ToastUtils.showShortToast(context, R.string.me_about_is_latest_version);
                }
            } else {
                if (binding != null)
                    binding.hasUpdate.setVisibility(View.VISIBLE);
            }
            if (binding != null) {
                binding.updateLoading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dismisses any showing payDialog, then shows a result dialog and refreshes the device rows
     * after a success. For example, pay type 2 with a false result and no EXTRA_ERROR_MSG gives
     * the Alipay icon with the generic failure text.
     */
    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("link.zhidou.zdpay.ACTION_PAY_RESULT".equals(intent.getAction())) {
                //如果显示弹框,则关闭；
                if (null != payDialog && payDialog.isShowing()) {
                    payDialog.dismiss();
                }
                int payType = intent.getIntExtra("EXTRA_PAY_TYPE", 0);
                boolean payResult = intent.getBooleanExtra("EXTRA_PAY_RESULT", false);
                int resId = R.mipmap.ic_launcher;
                // Types 1, 2 and 3 pick the WeChat, Alipay and PayPal icons, and any other value
                // keeps the launcher icon.
                switch (payType) {
                    case 1:
                        resId = link.zhidou.zdpay.R.drawable.pay_weixin;
                        break;
                    case 2:
                        resId = link.zhidou.zdpay.R.drawable.pay_alipay;
                        break;
                    case 3:
                        resId = link.zhidou.zdpay.R.drawable.pay_paypal;
                        break;
                }
                if (null != getActivity()) {
                    String msg = intent.getStringExtra("EXTRA_ERROR_MSG");
                    // Success always uses the fixed success text. A failure shows the sender's
                    // error message, falling back to the generic text when that is empty.
                    if (payResult) {
                        msg = getActivity().getResources().getString(R.string.zdpay_result_success);
                    } else if (TextUtils.isEmpty(msg)) {
                        msg = getActivity().getResources().getString(R.string.zdpay_result_failed);
                    }
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.zdpay_result_title)
                            .setIcon(resId).setMessage(msg)
                            .setPositiveButton(R.string.zdpay_result_confirm, (dialog, which) -> dialog.dismiss());
                    alertDialog.show();
                }

                // Runs even when no dialog was shown, and refreshDeviceInfo itself returns early
                // if detached.
                if (payResult) {
                    needRefresh = true;
                    refreshDevice();
                }
            }
        }
    }

    /**
     * Key events return false, so they are not consumed here. Not-found, connect and disconnect
     * each rebuild the device rows, and a connect also asks the delegate for the device version.
     * Raw device messages are ignored.
     */
    public final OnDeviceStateCallback deviceStateCallback = new OnDeviceStateCallback() {
        @Override
        public boolean onDeviceKeyDown(int keyCode) {
            return false;
        }

        @Override
        public boolean onDeviceKeyUp(int keyCode) {
            return false;
        }

        @Override
        public void onDeviceNotFound() {
            refreshDevice();
        }

        @Override
        public void onDeviceConnected(String lastState, BluetoothDevice device) {
            refreshDevice();
            MApp.getDeviceDelegate().getDeviceVersion();
        }

        @Override
        public void onDeviceDisConnected() {
            refreshDevice();
        }

        @Override
        public void onDeviceMessage(byte[] data) {

        }
    };
}
