/*
 * Shows the firmware version reported by the connected device above a list of version entries, and
 * updates on every device connect, disconnect, not-found or message event. A device state callback
 * registered in initView and removed in disposeAll is the only code that changes deviceVersion and
 * versionItems, and every event ends in updateView. On connect the callback asks the delegate for
 * the version, and the reply handled in onDeviceMessage sets deviceVersion to a dotted string, or
 * to empty when the device reports no newer version.
 */
package link.zhidou.free.talk.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OtaBinding;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.free.talk.ble.OnDeviceStateCallback;

public class OtaActivity extends BaseActivity {

    public OtaBinding binding;
    /**
     * Null after a disconnect or a failed search, and the adapter counts null as zero rows.
     */
    public List<OtaActivity.VersionItem> versionItems;
    /**
     * Three states: null while unknown, empty when the device answered with an all-zero version,
     * and otherwise a string such as "1.2.3".
     */
    public String deviceVersion;
    public VersionAdapter adapter;

    private void onBackClick(View v) {
        this.finish();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, OtaActivity.class);
        context.startActivity(intent);
    }

    @Override
    public View createContentView() {
        int colorPrimary = this.getResources().getColor(R.color.color_theme);
        setStatusBarStyle(colorPrimary, false);

        OtaBinding binding = OtaBinding.inflate(this.getLayoutInflater());
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        MApp.getDeviceDelegate().registerDeviceStateCallback(this.deviceCallback);
    }

    @Override
    public void initData() {
        this.binding.tvCurOtaVersion.setText(this.deviceVersion);
        this.binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new OtaActivity.VersionAdapter();
        this.binding.rvContent.setAdapter(this.adapter);
        this.binding.llytBack.setOnClickListener(v -> this.onBackClick(v));
    }

    /**
     * TextUtils.isEmpty treats null like "", so a connected device whose reply has not arrived yet
     * also shows the latest-version text. upgradeButton is hidden in both error branches but not
     * shown by any branch here.
     */
    private void updateView() {
        if (MApp.getDeviceDelegate().isDeviceConnected()) {
            if (TextUtils.isEmpty(this.deviceVersion)) {
                this.binding.rvContent.setVisibility(View.GONE);
                this.binding.tvCurOtaVersion.setVisibility(View.GONE);
                this.binding.upgradeButton.setVisibility(View.GONE);
                this.binding.tvError.setVisibility(View.VISIBLE);
                this.binding.tvError.setText(R.string.me_about_is_latest_version);
            } else {
                this.binding.rvContent.setVisibility(View.VISIBLE);
                this.binding.tvCurOtaVersion.setVisibility(View.VISIBLE);
                this.binding.tvError.setVisibility(View.GONE);
                this.binding.tvCurOtaVersion.setText(this.deviceVersion);
            }
        } else {
            this.binding.rvContent.setVisibility(View.GONE);
            this.binding.tvCurOtaVersion.setVisibility(View.GONE);
            this.binding.upgradeButton.setVisibility(View.GONE);
            this.binding.tvError.setVisibility(View.VISIBLE);
            this.binding.tvError.setText(R.string.device_not_connected);
        }

        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void disposeAll() {
        super.disposeAll();
        MApp.getDeviceDelegate().unRegisterDeviceStateCallback(this.deviceCallback);
    }

    /**
     * Per-entry flags for the version list, both false until set.
     */
    public class VersionItem {

        public boolean upgradable = false;
        public boolean selected = false;
    }

    public class VersionAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<OtaActivity.VersionAdapter.VersionViewHolder> {

        public class VersionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            public VersionViewHolder(View itemView) {
                super(itemView);
            }
        }


        /**
         * Formats times as year.month.day-hour:minute in the default locale. SimpleDateFormat is
         * not thread-safe, so each adapter keeps its own instance.
         */
        public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd-HH:mm", Locale.getDefault());

        @Override
        @NonNull
        public OtaActivity.VersionAdapter.VersionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull OtaActivity.VersionAdapter.VersionViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // Reads the activity's list directly, so a notifyDataSetChanged after the list is
            // replaced or cleared picks up the new size.
            return versionItems == null ? 0 : versionItems.size();
        }
    }

    // 蓝牙状态监听回调
    public final OnDeviceStateCallback deviceCallback = new OnDeviceStateCallback() {

        @Override
        public void onDeviceConnected(String name, BluetoothDevice device) {
            // The version arrives later in onDeviceMessage, so this updateView still sees the
            // previous deviceVersion.
            MApp.getDeviceDelegate().getDeviceVersion();
            OtaActivity.this.updateView();
        }

        @Override
        public void onDeviceDisConnected() {
            // Clearing both fields makes updateView show the not-connected error and an empty
            // list.
            OtaActivity.this.versionItems = null;
            OtaActivity.this.deviceVersion = null;
            OtaActivity.this.updateView();
        }

        @Override
        public void onDeviceMessage(byte[] message) {
            // 0xAD reply: bytes 1-3 hold the version, all zero means already up to date
            if (message != null && message.length >= 5 && message[0] == -83) {
                if (message[1] == 0 && message[2] == 0 && message[3] == 0) {
                    OtaActivity.this.deviceVersion = "";
                } else {
                    // Bytes are read as unsigned, so a value above 127 prints as 128-255. For example bytes
                    // 1, 2, 3 give "1.2.3".
                    OtaActivity.this.deviceVersion = (message[1] & 0xFF) + "." + (message[2] & 0xFF) + "." + (message[3] & 0xFF);
                }
            }
            // Runs for every message, including ones that are not 0xAD replies and leave the
            // version unchanged.
            OtaActivity.this.updateView();
        }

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
            // Handled the same way as a disconnect.
            OtaActivity.this.versionItems = null;
            OtaActivity.this.deviceVersion = null;
            OtaActivity.this.updateView();
        }
    };
}
