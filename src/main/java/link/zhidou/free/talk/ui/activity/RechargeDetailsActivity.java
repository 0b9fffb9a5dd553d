/*
 * Shows a paged list of recharge records for the logged-in device. The first page loads in
 * initData, and later pages load when the list is scrolled to its bottom. Each request runs on an
 * IO thread and delivers its result on the main thread, where the rows are appended to the shared
 * records list that the inner adapter reads. The loading flag and pageIndex are shared between the
 * scroll listener and the page callbacks, so one scroll-driven request runs at a time and an empty
 * or failed page can be asked for again. A floating button scrolls back to the top and is shown
 * only while the first row is off screen.
 */
package link.zhidou.free.talk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.call2.DateUtils;
import app.devicetoken.DeviceTokenManager;
import app.ui.ToastUtils;
import app.ui.binding.RechargeDetailsBinding;
import app.ui.binding.RechargeDetailsItemBinding;

import io.reactivex.schedulers.Schedulers;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appdata.bean.RechargeRecordsResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.zdlibrary.component.ActivityUtils;

public class RechargeDetailsActivity extends BaseActivity implements View.OnClickListener {

    public RechargeDetailsBinding binding;

    /**
     * Number of the last page requested, starting at 1. loadNextPage raises it before each
     * request, and the callbacks lower it again when that page comes back empty or fails, so it
     * only moves past pages that returned rows.
     */
    public int pageIndex = 1;
    /**
     * Rows asked for in each request, the same for the first page and every later one.
     */
    public int pageSize = 5;
    /**
     * Backing list for RechargeAdapter and the source of its item count. It is only appended to,
     * and only from the callbacks delivered on the main thread.
     */
    public final List<RechargeRecordsResp.RecordsDTO> records = new ArrayList<>();
    /**
     * Read on every bind to show or hide a row's option bar, so rows already on screen only
     * reflect a change once they are rebound.
     */
    public boolean editMode = false;
    public RechargeAdapter rechargeAdapter;
    /**
     * True while a page request is outstanding. onScrolled checks it so that repeated scroll
     * events at the bottom don't start a second request.
     */
    private boolean loading = false;

    /**
     * Launches the screen only when ActivityUtils.isForeground reports that it is not already in
     * front, so repeated calls don't stack copies.
     */
    public static void start(Context context) {
        if (!ActivityUtils.isForeground(context, RechargeDetailsActivity.class.getName())) {
            context.startActivity(new Intent(context, RechargeDetailsActivity.class));
        }
    }

    @Override
    public View createContentView() {
        setStatusBarStyle(getResources().getColor(R.color.color_theme), false);
        binding = RechargeDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Without a device login there is nothing to query, so no request is made and the loading
        // flag stays false.
        DeviceLoginResp deviceLoginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        if (null == deviceLoginResp) {
            return;
        }
        binding.clytLoading.setVisibility(View.VISIBLE);
        loading = true;

        // Requests page pageIndex (1 on first load) of pageSize rows. The network call runs on the
        // IO scheduler and the callbacks on the main thread, and the subscription is handed to
        // addDisposable.
        addDisposable(DeviceTokenManager.getInstance(BaseApp.getAppContext())
                .requestRechargeRecords(deviceLoginResp, pageIndex, pageSize, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<RechargeRecordsResp>() {
                    @Override
                    public void accept(RechargeRecordsResp rechargeRecordsResp) throws Exception {
                        logClassName(rechargeRecordsResp.toString());
                        List<RechargeRecordsResp.RecordsDTO> data = rechargeRecordsResp.getRecords();
                        // Appends rather than replaces, and relies on rechargeAdapter having
                        // already been created by initListener when this callback runs.
                        records.addAll(data);
                        rechargeAdapter.notifyDataSetChanged();
                        // The placeholder is keyed on the whole list, so it shows only when this
                        // first page brought back no rows.
                        binding.includeEmpty.emptyDetailsLayout.setVisibility(records.size() > 0 ? View.GONE : View.VISIBLE);
                        binding.clytLoading.setVisibility(View.GONE);
                        loading = false;
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logClassName(throwable.toString());
                        // On failure the list and the placeholder are left as they were. Only the
                        // overlay and the flag are reset, so a later scroll can start a request.
                        binding.clytLoading.setVisibility(View.GONE);
                        loading = false;
                    }
                }));
    }

    @Override
    public void initView() {
        binding.floatingActionButtonTop.setOnClickListener(this);
        binding.rvContent.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the settle to idle is handled, so the button is not toggled on every frame
                // of a fling.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // findViewByPosition returns a view only while row 0 is laid out, which is
                        // near the top; then the button is hidden, otherwise it is shown. Only
                        // VISIBLE and INVISIBLE are swapped, so a button in any other state is
                        // left alone.
                        if (recyclerView.getLayoutManager().findViewByPosition(0) != null) {
                            if (binding.floatingActionButtonTop.getVisibility() == View.VISIBLE) {
                                binding.floatingActionButtonTop.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (binding.floatingActionButtonTop.getVisibility() == View.INVISIBLE) {
                                binding.floatingActionButtonTop.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires for every scroll step, so the loading check keeps a burst of
                // steps at the bottom from requesting several pages.
                if (!loading && isScrolledToBottom(recyclerView)) {
                    loadNextPage();
                }
            }
        });
    }

    @Override
    public void initListener() {
        binding.llytBack.setOnClickListener(this);
        binding.ivExport.setOnClickListener(this);

        rechargeAdapter = new RechargeAdapter();
        binding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContent.setAdapter(rechargeAdapter);
    }

    @Override
    public void disposeAll() {
        super.disposeAll();
    }

    @Override
    public void onClick(View v) {
        if(v == binding.llytBack) {
            finish();
        } else if(v == binding.floatingActionButtonTop) {
            binding.rvContent.scrollToPosition(0);
        }
    }

    /**
     * Counts the list as at its bottom when offset plus visible extent reaches the scroll range.
     * For example, offset 900 plus extent 600 against range 1500 gives 1500 >= 1500, which is
     * true, while offset 899 gives false. A list shorter than the view has offset 0 and extent
     * equal to the range, so it counts as at the bottom.
     */
    public boolean isScrolledToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int scrollRange = recyclerView.computeVerticalScrollRange();
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        return verticalScrollOffset + scrollExtent >= scrollRange;
    }

    /**
     * Pre-increments pageIndex so the request asks for the page after the last one loaded. For
     * example, pageIndex 3 requests page 4; if page 4 is empty or fails, pageIndex goes back to 3
     * and the next bottom scroll asks for page 4 again.
     */
    public final void loadNextPage() {
        loadPage(++pageIndex);
    }

    /**
     * Same request chain as initData, but it leaves the empty placeholder untouched and reports an
     * empty page with a toast instead.
     */
    public final void loadPage(int page) {
        DeviceLoginResp deviceLoginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        if (null == deviceLoginResp) {
            return;
        }
        binding.clytLoading.setVisibility(View.VISIBLE);
        loading = true;

        addDisposable(DeviceTokenManager.getInstance(BaseApp.getAppContext())
                .requestRechargeRecords(deviceLoginResp, page, pageSize, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<RechargeRecordsResp>() {
                    @Override
                    public void accept(RechargeRecordsResp rechargeRecordsResp) throws Exception {
                        logClassName(rechargeRecordsResp.toString());
                        List<RechargeRecordsResp.RecordsDTO> data = rechargeRecordsResp.getRecords();
                        if (data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                records.add(data.get(i));
                            }
                            rechargeAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(MApp.getInstance(), getString(R.string.no_data));
                            --pageIndex;
                        }
                        binding.clytLoading.setVisibility(View.GONE);
                        loading = false;
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logClassName(throwable.toString());
                        // A failed page is rolled back in the same way as an empty one, so the
                        // same page number is retried on the next bottom scroll.
                        --pageIndex;
                        binding.clytLoading.setVisibility(View.GONE);
                        loading = false;
                    }
                }));
    }

    /**
     * Adapter over the activity's records list. Every row uses the same layout, and the holder
     * looks its entry up by position when it is bound.
     */
    public class RechargeAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<RechargeViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull RechargeViewHolder holder, int position) {
            holder.bindData(position);
        }

        @NonNull
        @Override
        public RechargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_recharge_details_item, parent, false);
            return new RechargeViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }

    /**
     * Binds one record into the item layout. The holder registers itself as the click and
     * long-click listener for the row content and as the click listener for the three option
     * icons.
     */
    public class RechargeViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final RechargeDetailsItemBinding binding;
        public RechargeRecordsResp.RecordsDTO record;

        public RechargeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RechargeDetailsItemBinding.bind(itemView);
            binding.clytContent.setOnClickListener(this);
            binding.clytContent.setOnLongClickListener(this);
            binding.ivOptCancel.setOnClickListener(this);
            binding.ivOptClear.setOnClickListener(this);
            binding.ivOptDelete.setOnClickListener(this);
        }

        private void bindData(int position) {
            // Keeps the bound record on the holder so that the row's listeners can reach its data
            // after binding.
            record = records.get(position);
            int payType = record.getPayType(); // 微信(1) 支付宝(2) googlepay(11)
            String createTime = record.getCreateTime();
            String currencyCode = record.getCurrencyCode();
            binding.tvName.setText(getString(R.string.call_plan_recharge));
            binding.tvAccount.setText(getString(R.string.recharge_account) + record.getDeviceName());
            binding.tvDate.setText(getString(R.string.order_time, DateUtils.formatTime(createTime)));
            String signText = "";
            if (!TextUtils.isEmpty(currencyCode)) {
                // A code of USD gets the full-width dollar sign, any other non-empty code gets ¥,
                // and a null or empty code gets no sign. For example, USD with a value of 9.9
                // shows ＄9.9.
                signText = "USD".equals(currencyCode) ? "＄" : "¥";
            }
            binding.tvPrice.setText(signText + record.getValue());
            // Any pay type other than the three handled below falls back to the fixed text Other
            // rather than a string resource.
            String typeText = "Other";
            if (payType == 1) {
                typeText = getString(R.string.weixin);
            } else if (payType == 2) {
                typeText = getString(R.string.alipay);
            } else if (payType == 11) {
                typeText = getString(R.string.google_pay);
            }
            binding.tvPaymentMethod.setText(getString(R.string.payment_method, typeText));
            binding.clytOpt.setVisibility(editMode ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            if (v == binding.clytContent) {
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so the click listener does not also fire for
            // it.
            return true;
        }
    }
}
