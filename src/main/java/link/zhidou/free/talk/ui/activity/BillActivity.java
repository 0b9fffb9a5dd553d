/*
 * Shows the order history for the connected device: order number, price, creation time and payment
 * type. initListener, updateView and the retry path follow the same state rules as the packs list.
 * With no device, bill is cleared and a Bluetooth prompt is shown. A bill with code 200 is
 * rendered. Otherwise only the loading layout appears. The inner adapter reads bill through the
 * static getBill accessor.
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
import link.zhidou.appdata.bean.Bill;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;

import app.ui.binding.ActivityBillBinding;
import app.ui.binding.BillItemBinding;

/**
 * 订单.
 */
public class BillActivity extends BaseActivity {
    public ActivityBillBinding binding;
    public BillAdapter adapter;
    /**
     * A null value shows the fetch-failed view with a retry button. Code 200 marks success; any
     * other code shows bill.message with no retry.
     */
    public Bill bill;

    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme), false);
        binding = ActivityBillBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListener() {
        if(!MApp.getDeviceDelegate().isDeviceConnected()){
            // Cleared while disconnected so an earlier order list is not shown after reconnecting.
            bill = null;
            updateView();
            return;
        }
        if(bill != null && bill.code == 200){
            updateView();
            return;
        }
        // The loading layout stays visible here until updateView hides it.
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillAdapter();
        binding.contentList.setAdapter(adapter);
        binding.backLayout.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * The order of checks matters: connection first, then null, then response code, then an empty
     * list, which shows the empty-bill text.
     */
    private void updateView() {
        binding.loadingLayout.setVisibility(View.GONE);
        if (!MApp.getDeviceDelegate().isDeviceConnected()) {
            binding.contentList.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
            binding.retryButton.setVisibility(View.VISIBLE);
            binding.errorText.setText(R.string.device_not_connected);
            binding.retryButton.setText(R.string.device_connecte);
            binding.retryButton.setOnClickListener(v -> openBluetoothSettings(v));
        } else if (bill == null) {
            binding.contentList.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
            binding.retryButton.setVisibility(View.VISIBLE);
            binding.errorText.setText(R.string.failed_fetch_retry_later);
            binding.retryButton.setText(R.string.retry);
            binding.retryButton.setOnClickListener(v -> onRetryClick(v));
        } else if (bill.code != 200) {
            binding.contentList.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.VISIBLE);
            binding.retryButton.setVisibility(View.GONE);
            binding.errorText.setText(bill.message);
        } else {
            if (bill.data != null && bill.data.size() > 0) {
                binding.contentList.setVisibility(View.VISIBLE);
                binding.errorText.setVisibility(View.GONE);
                binding.retryButton.setVisibility(View.GONE);
                // Announces every row from position 0; getItemCount reads the same bill.data.
                adapter.notifyItemRangeInserted(0, bill.data.size());
            } else {
                binding.contentList.setVisibility(View.GONE);
                binding.errorText.setVisibility(View.VISIBLE);
                binding.retryButton.setVisibility(View.GONE);
                binding.errorText.setText(R.string.bill_empty);
            }
        }
    }

    private void openBluetoothSettings(View v) {
        startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
    }

    private void onRetryClick(View v) {
        initListener();
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BillActivity.class);
        context.startActivity(intent);
    }

    public class BillAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<BillAdapter.BillViewHolder> {
        /**
         * Used only when an order carries a positive timestamp.
         */
        public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd-HH:mm", Locale.getDefault());

        @Override
        public void onBindViewHolder(@NonNull BillAdapter.BillViewHolder holder, int position) {
            // Reached only when getItemCount saw a non-null bill and data list, so the position
            // indexes into that list.
            Bill.Data data = getBill(BillActivity.this).data.get(position);
            holder.binding.tvOrderNum.setText(getResources().getString(R.string.bill_order_num, data.order_number));
            holder.binding.tvPrice.setText(getResources().getString(R.string.bill_order_price, data.money));
            String createTime = data.create_time;
            // A positive create_time_stamp is read as milliseconds since the epoch and formatted.
            // Otherwise the raw create_time string is shown as received, for example when the
            // stamp is 0.
            if (data.create_time_stamp > 0) {
                createTime = dateFormat.format(new Date(data.create_time_stamp));
            }
            holder.binding.tvCreateTime.setText(getResources().getString(R.string.bill_order_create_time, createTime));
            // Case order does not affect matching. Type 1, 2 and 3 select the weixin, alipay and
            // paypal labels; any other value selects the others label.
            switch (data.type) {
                default:
                    holder.binding.tvPayType.setText(getString(R.string.bill_order_pay_type, getString(R.string.others)));
                    break;
                case 2:
                    holder.binding.tvPayType.setText(getString(R.string.bill_order_pay_type, getString(R.string.alipay)));
                    break;
                case 1:
                    holder.binding.tvPayType.setText(getString(R.string.bill_order_pay_type, getString(R.string.weixin)));
                    break;
                case 3:
                    holder.binding.tvPayType.setText(getString(R.string.bill_order_pay_type, getString(R.string.paypal)));
                    break;
            }
        }

        @NonNull
        @Override
        public BillAdapter.BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(BillActivity.this).inflate(R.layout.item_bill, parent, false);
            return new BillViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Null-checks bill and its data so the list is empty until a response with data is
            // present.
            return getBill(BillActivity.this) != null && getBill(BillActivity.this).data != null ?
                    getBill(BillActivity.this).data.size() : 0;
        }

        public class BillViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            public BillItemBinding binding;

            public BillViewHolder(View view) {
                super(view);
                // Binds once per created view; the holder is reused across positions.
                binding = BillItemBinding.bind(view);
            }
        }
    }

    public static Bill getBill(BillActivity billActivity) {
        // The adapter reaches the activity's bill only through this accessor.
        return billActivity.bill;
    }
}
