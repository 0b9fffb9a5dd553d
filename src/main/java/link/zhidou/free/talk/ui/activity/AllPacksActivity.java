/*
 * Lists the user's packs for the connected device, with creation time, expiry and status.
 * initListener picks the starting state. With no device it clears packs and renders the
 * not-connected view. With packs already loaded with code 200 it renders them. Otherwise it only
 * shows the loading layout. updateView chooses one of five views in a fixed order: no device, no
 * data, error code, empty list, list. The inner adapter reads the same packs field through the
 * static getPacks accessor, and the retry button simply runs initListener again.
 */
package link.zhidou.free.talk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.appdata.bean.UserPacks;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;

import app.ui.binding.AllPacksBinding;
import app.ui.binding.AllpackItemBinding;

public class AllPacksActivity extends BaseActivity {
    public AllPacksBinding binding;
    /**
     * A null value renders the fetch-failed view with a retry button. Code 200 marks a successful
     * response; any other code shows its message.
     */
    public UserPacks packs;
    public AllPacksAdapter adapter;
    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme), false);
        binding = AllPacksBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        if(!MApp.getDeviceDelegate().isDeviceConnected()){
            // Clearing packs while disconnected keeps an earlier list from being shown after the
            // device reconnects.
            packs = null;
            updateView();
            return;
        }
        if(packs != null && packs.code == 200){
            updateView();
            return;
        }
        // In this branch the loading layout stays visible, because only updateView hides it.
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllPacksAdapter();
        binding.contentList.setAdapter(adapter);
        binding.backLayout.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * The connection is checked before packs, so a disconnected device always shows the Bluetooth
     * prompt even when packs hold data. Example: connected with packs.code 500 gives packs.message
     * and no retry button.
     */
    public final void updateView() {
        binding.loadingLayout.setVisibility(View.GONE);
        if (!MApp.getDeviceDelegate().isDeviceConnected()) {
            binding.contentList.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
            binding.retryButton.setVisibility(View.VISIBLE);
            binding.errorText.setText(R.string.device_not_connected);
            binding.retryButton.setText(R.string.device_connecte);
            binding.retryButton.setOnClickListener(v -> openBluetoothSettings(v));
        } else if (packs == null) {
            binding.contentList.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
            binding.retryButton.setVisibility(View.VISIBLE);
            binding.errorText.setText(R.string.failed_fetch_retry_later);
            binding.retryButton.setText(R.string.retry);
            binding.retryButton.setOnClickListener(v -> onRetryClick(v));
        } else if (packs.code != 200) {
            binding.contentList.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
            binding.retryButton.setVisibility(View.GONE);
            binding.errorText.setText(packs.message);
        } else {
            if (packs.data != null && packs.data.size() > 0) {
                binding.contentList.setVisibility(View.VISIBLE);
                binding.errorText.setVisibility(View.GONE);
                binding.retryButton.setVisibility(View.GONE);
                // Announces every item from position 0. getItemCount reads the same list, so both
                // report the same size.
                adapter.notifyItemRangeInserted(0, packs.data.size());
            } else {
                binding.contentList.setVisibility(View.GONE);
                binding.errorText.setVisibility(View.VISIBLE);
                binding.retryButton.setVisibility(View.GONE);
                binding.errorText.setText(R.string.bill_empty);
            }
        }
    }

    public final void openBluetoothSettings(View v) {
        // Opens the system Bluetooth settings screen through its action string.
        startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
    }

    public final void onRetryClick(View v) {
        initListener();
    }

    public class AllPacksAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<AllPacksActivity.AllPacksAdapter.AllPacksViewHolder> {
        /**
         * Display format; parsed dates are written back out as year.month.day-hour:minute.
         */
        public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd-HH:mm", Locale.getDefault());
        /**
         * Parses the server timestamps. Pattern letter Z expects an RFC 822 offset such as +0800,
         * and a string that does not match throws and is caught in onBindViewHolder.
         */
        public final SimpleDateFormat mItemTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
        @Override
        public void onBindViewHolder(@NonNull AllPacksActivity.AllPacksAdapter.AllPacksViewHolder holder, int position) {
            // getItemCount returns 0 when packs or its data is null, so this is only reached with
            // a non-null list and a valid position.
            UserPacks.Data data = getPacks(AllPacksActivity.this).data.get(position);
            // The name is set first and is replaced by the creation time only if both dates parse.
            // If either parse fails, the name stays and tvExp is left empty.
            holder.binding.tvName.setText(data.name);
            holder.binding.tvExp.setText("");
            try {
                Date startDate = mItemTimeFormat.parse(data.createTime);
                Date exDate = mItemTimeFormat.parse(data.expiredDate);
                if(startDate != null && exDate != null){
                    holder.binding.tvName.setText(getString(R.string.allpacks_create_time,
                            dateFormat.format(startDate)));
                    holder.binding.tvExp.setText(getString(R.string.allpacks_end_time,
                            dateFormat.format(exDate)));
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Status 0 means expired, 1 unused and 2 in use. Any other value clears tvStatus.
            switch (data.status){
                case 0:
                    holder.binding.tvStatus.setText(R.string.allpacks_state_exp);
                    break;
                case 1:
                    holder.binding.tvStatus.setText(R.string.allpacks_state_unused);
                    break;
                case 2:
                    holder.binding.tvStatus.setText(R.string.allpacks_state_using);
                    break;
                default:
                    holder.binding.tvStatus.setText("");
                    break;
            }
        }

        @NonNull
        @Override
        public AllPacksActivity.AllPacksAdapter.AllPacksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent for layout params but does not attach, because RecyclerView
            // attaches the view itself.
            View view = LayoutInflater.from(AllPacksActivity.this).inflate(R.layout.item_allpack, parent, false);
            return new AllPacksViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Null-checks both packs and its data so a missing response yields an empty list
            // instead of an exception.
            return getPacks(AllPacksActivity.this) != null && getPacks(AllPacksActivity.this).data != null ?
                    getPacks(AllPacksActivity.this).data.size() : 0 ;
        }

        public class AllPacksViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            public AllpackItemBinding binding;

            public AllPacksViewHolder(View view) {
                super(view);
                // The binding is created once per view holder and reused each time the holder is
                // rebound.
                binding = AllpackItemBinding.bind(view);
            }
        }
    }

    /**
     * The adapter reaches the activity's packs only through this accessor.
     */
    public static UserPacks getPacks(AllPacksActivity allPacksActivity) {
        return allPacksActivity.packs;
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void start(Context context){
        Intent intent = new Intent(context, AllPacksActivity.class);
        context.startActivity(intent);
    }
}
