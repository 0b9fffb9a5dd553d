/*
 * Shows the purchasable call-time packages fetched from the server, lets the user pick one, and
 * pays for it either through an external payment dialog or through Google Play Billing, depending
 * on the device's channel. Packages land in packageList, which the adapter renders through
 * PackageViewHolder, with selectedIndex shared by the rows, the price label and the pay buttons.
 * placeOrder creates a server order and stores it in placeAnOrderResp. For billing,
 * launchPurchaseFlow leads to purchasesUpdatedListener, then verifyPurchase, consumePurchase and
 * refreshCallTime. Other methods hand off to PayUtils, and their outcome returns as a broadcast to
 * PayResultReceiver.
 */
package link.zhidou.free.talk.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.call2.DateUtils;
import app.call2.DeviceIdUtils;
import app.devicetoken.DeviceTokenManager;
import api.CallLogResponse;
import app.pay.PayUtils;
import app.ui.ToastUtils;
import app.ui.binding.ActivityCallPackageBinding;
import app.ui.binding.CallPackageItemBinding;
import app.ui.dialog.LoadingDialog2;
import app.ui.dialog.UniversalPayDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import link.zhidou.app.base.BaseActivity;
import link.zhidou.app.base.BaseApp;
import link.zhidou.appdata.bean.CallRoomInfo;
import link.zhidou.appdata.bean.DeviceLoginResp;
import link.zhidou.appdata.bean.GetPackageResp;
import link.zhidou.appdata.bean.PlaceAnOrderResp;
import link.zhidou.free.talk.R;
import link.zhidou.free.talk.base.MApp;
import link.zhidou.zdlibrary.compat.ReceiverCompat;
import link.zhidou.zdlibrary.component.ActivityUtils;
import link.zhidou.zdlibrary.deviceinfo.DeviceInfos;

/**
 * initData reads binding and sets payType, and initListener sends payType to the server, so
 * createContentView must run before initData, and initData before initListener.
 */
public class CallPackageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned at construction, so it is this activity; launchPurchaseFlow relies on that when it
     * casts it to Activity.
     */
    public Context context  = this;
    /**
     * Set by initData to 2 on the google channel and 0 otherwise, then passed as the third
     * argument of requestUsage. The receiver's local payType is a different value.
     */
    public int payType = 0;
    /**
     * Shared by both adapters, the view holders and the pay buttons. Items are only appended, in
     * initListener, and selectedIndex indexes into it.
     */
    public final List<GetPackageResp> packageList = new ArrayList<>();

    public ActivityCallPackageBinding binding;
    public PackageAdapter packageAdapter;
    public PackageItemAdapter packageItemAdapter;
    /**
     * Replaced on each initListener call, after any previous instance that is still showing has
     * been dismissed.
     */
    public LoadingDialog2 loadingDialog;

    /**
     * Registered on the application context in initView and unregistered in disposeAll, so the two
     * must stay paired.
     */
    public PayResultReceiver payResultReceiver;
    // google pay
    public BillingClient billingClient;
    // 订单
    public PlaceAnOrderResp placeAnOrderResp;

    /**
     * Starts the activity only when it is not already in the foreground, so repeated calls do not
     * stack copies.
     */
    public static void start(Context context) {
        if (!ActivityUtils.isForeground(context, CallPackageActivity.class.getName())) {
            context.startActivity(new Intent(context, CallPackageActivity.class));
        }
    }

    /**
     * Receives the outcome of each billing flow started by launchPurchaseFlow. On success, each
     * purchase is verified against the most recently placed order, whose order number and product
     * id come from placeAnOrderResp, not from the purchase itself.
     */
    public PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();

            // An OK code with a null purchase list does not match here or in the cancel branch, so
            // it falls through to the failure branch.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null)
            {
                logClassName("支付成功");
                for (Purchase purchase : purchases) {
                    String purchaseToken = purchase.getPurchaseToken();
                    logClassName("getPurchaseToken: " + purchase.getPurchaseToken());
                    logClassName("getSignature: " + purchase.getSignature());
                    logClassName("getSignature: " + purchase.getSignature());

                    // Without a stored order this purchase is not verified here; it stays
                    // unconsumed until queryInappPurchases picks it up.
                    if (placeAnOrderResp != null) {
                        String orderNumber = placeAnOrderResp.getOrderNumber();
                        String productId = placeAnOrderResp.getIapProductId();
                        verifyPurchase(orderNumber, purchaseToken, productId, purchase);
                    }
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                logClassName("支付取消");
            } else {
                // For any other code, owned in-app purchases that are still unconsumed are queried
                // and consumed, because Play Billing blocks buying the same in-app product again
                // until it is consumed.
                logClassName("支付失败：code = " + responseCode + "    msg = " + debugMessage);
                // 查询并消耗未消耗的订单
                queryInappPurchases();
                onPurchasesRestored();
            }
        }
    };

    /**
     * Shared by every row; bindData shows or hides each row's opt panel from it, and optCancel
     * clears it.
     */
    public boolean showBadge = false;
    /**
     * Overwritten by bindData from the currency code of whichever row was bound last, then used as
     * the symbol in the recharge dialog. For example, a row with "USD" sets "＄" and any other
     * non-empty code sets "¥".
     */
    public String currencySymbol = "¥";
    /**
     * Starts at 0, so the first package is preselected, which matches the price label initListener
     * sets from the first item.
     */
    public int selectedIndex = 0;

    /**
     * Shared by both adapters. A tap on the content selects the row, optCancel hides every opt
     * panel, and long clicks are consumed with no action.
     */
    public class PackageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final CallPackageItemBinding itemBinding;
        public GetPackageResp item;

        public PackageViewHolder(@NonNull View itemView) {
            super(itemView);
            itemBinding = CallPackageItemBinding.bind(itemView);
            itemBinding.content.setOnClickListener(this);
            itemBinding.content.setOnLongClickListener(this);
            itemBinding.optCancel.setOnClickListener(this);
            itemBinding.optClear.setOnClickListener(this);
            itemBinding.optDelete.setOnClickListener(this);
        }

        /**
         * Rebinds every field on each call, because recycled views keep the previous row's state.
         * For example, with currencyCode "USD" and realPrice 4.99, currentPrice becomes "＄4.99",
         * and the struck-through original price uses the same symbol.
         */
        private void bindData(int position) {
            item = packageList.get(position);
            String currencyCode = item.getCurrencyCode();

            // The yuan symbol is only a default; the currency-code branch below rewrites both
            // price texts when a code is present.
            itemBinding.originalPrice.setText("¥" + item.getSuggestedPrice());
            // 设置删除线
            itemBinding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            itemBinding.currentPrice.setText("¥" + item.getRealPrice());


            // All rows follow the single showBadge flag together.
            itemBinding.opt.setVisibility(showBadge ? View.VISIBLE : View.GONE);

            // Marks the selected row with the red outline and the others with white; onClick
            // rebinds every row so only one outline stays red.
            if (position == selectedIndex) {
                itemBinding.content.setBackgroundResource(R.drawable.calls_shape_red_line_bg);
            } else {
                itemBinding.content.setBackgroundResource(R.drawable.calls_shape_white_line_bg);
            }

            // 小时
            if (position == 0) {
                // The hour label comes from the row's position, not from the item: positions 0, 1
                // and 2 map to 1 hour, 10 hours and 1 month.
                itemBinding.hour.setText(getString(R.string.package_hours, "1"));
            } else if (position == 1) {
                itemBinding.hour.setText(getString(R.string.package_hours, "10"));
            } else if (position == 2) {
                itemBinding.hour.setText(getString(R.string.package_month, "1"));
            }
            // An empty or null code keeps the "¥" texts set above and leaves currencySymbol
            // unchanged.
            if (!TextUtils.isEmpty(currencyCode)) {
                if ("USD".equals(currencyCode)) {
                    currencySymbol = "＄"; // 美元
                } else {
                    currencySymbol = "¥";
                }
                itemBinding.originalPrice.setText(currencySymbol + item.getSuggestedPrice());
                // 设置删除线
                itemBinding.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                itemBinding.currentPrice.setText(currencySymbol + item.getRealPrice());
            }
        }

        /**
         * getAdapterPosition is read at click time, so the index stays correct after rows move.
         */
        @Override
        public void onClick(View v) {
            if (v == itemBinding.content) {
                selectedIndex = this.getAdapterPosition();
                packageAdapter.notifyDataSetChanged();
                // The label is built with "＄" and "USD" whatever the row's currency. For example,
                // realPrice 4.99 gives "＄4.99USD".
                binding.price.setText("＄" + item.getRealPrice() + "USD");
            } else if (v == itemBinding.optCancel) {
                showBadge = false;
                // Rebinds every row so bindData hides each opt panel now that showBadge is false.
                packageAdapter.notifyItemRangeChanged(0, packageList.size());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so no click follows it.
            return true;
        }


    }

    /**
     * The adapter actually attached to the RecyclerView; it inflates activity_call_package_item
     * and reads packageList directly, so changes to the list must be followed by a notify call.
     */
    public class PackageAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<PackageViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
            holder.bindData(position);
        }

        @NonNull
        @Override
        public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false, because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_call_package_item, parent, false);
            return new PackageViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return packageList.size();
        }
    }

    /**
     * Same binding logic over item_rv_call_package. Because the holder binds with
     * CallPackageItemBinding, this layout must contain the same view ids, or bind throws.
     */
    public class PackageItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<PackageViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
            holder.bindData(position);
        }

        @NonNull
        @Override
        public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_call_package, parent, false);
            return new PackageViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return packageList.size();
        }
    }

    @Override
    public View createContentView() {
        // The status bar is styled before the layout is inflated; the returned root becomes the
        // content view.
        setStatusBarStyle(getResources().getColor(R.color.color_theme), false);
        binding = ActivityCallPackageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // All four buttons route to this activity's onClick, which tells them apart by identity.
        binding.back.setOnClickListener(this);
        binding.titleAction.setOnClickListener(this);
        binding.recharge.setOnClickListener(this);
        binding.googlePay.setOnClickListener(this);

        packageAdapter = new PackageAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(packageAdapter);

        // Google支付
        if ("google".equals(DeviceInfos.getTranslatorChannel(MApp.getInstance()))) {
            // On the google channel, billing is used instead of the recharge dialog, and the
            // billing client connects now so it can be ready before the first pay tap.
            payType = 2;
            // 初始化购买界面
            binding.googlePayLayout.setVisibility(View.VISIBLE);
            binding.recharge.setVisibility(View.GONE);
            // 初始化计费
            initBillingClient();
        } else {
            payType = 0;
            binding.googlePayLayout.setVisibility(View.GONE);
            binding.recharge.setVisibility(View.VISIBLE);
        }

        // The account label uses an id derived from the connected Bluetooth device's address. With
        // no device, or an empty id, the label keeps its layout text.
        BluetoothDevice connectedDevice = MApp.getDeviceDelegate().getConnectedDevice();
        String account = null;
        if (connectedDevice != null) {
            account = DeviceIdUtils.getDeviceId(connectedDevice.getAddress());
        }
        if (!TextUtils.isEmpty(account)) {
            binding.account.setText(getString(R.string.recharge_account) + account);
        }

    }

    @Override
    public void initView() {
        payResultReceiver = new PayResultReceiver();
        // Registering on the application context lets the receiver outlive this activity's view
        // until disposeAll unregisters it.
        ReceiverCompat.registerReceiver(MApp.getInstance(), payResultReceiver, "link.zhidou.zdpay.ACTION_PAY_RESULT");
    }

    @Override
    public void initListener() {
        // Dismissing a dialog that is still showing before replacing the reference avoids leaving
        // its window attached.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog2(this);
        DeviceLoginResp loginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        // Without a login response, neither the package list nor the call time is requested,
        // because the early return also skips refreshCallTime.
        if (loginResp == null) {
            return;
        }
        loadingDialog.show();
        // The request runs on the io scheduler and the results are applied on the main thread,
        // because they touch views; the disposable is tracked so disposeAll can cancel it.
        addDisposable(DeviceTokenManager.getInstance(BaseApp.getAppContext())
                .requestUsage(loginResp, 2, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallLogResponse>() {
                    @Override
                    public void accept(CallLogResponse callLogResponse) throws Exception {
                        logClassName(callLogResponse.toString());
                        Gson jsonSerializer = new Gson();
                        // The response payload's string form is parsed with Gson as a JSON array
                        // of GetPackageResp.
                        String result = callLogResponse.getData().toString();
                        List<GetPackageResp> data = new ArrayList<>();
                        data = jsonSerializer.fromJson(result, new TypeToken<List<GetPackageResp>>() {}.getType());
                        int size = data.size();
                        // An empty result leaves the list and price label as they were; the empty
                        // view below then reflects the whole list, not only this response.
                        if (size > 0) {
                            packageList.addAll(data);
                            // Takes the price from the first item to match the default
                            // selectedIndex of 0.
                            binding.price.setText("＄" + data.get(0).getRealPrice() + "USD");
                            packageAdapter.notifyDataSetChanged();
                        }
                        binding.emptyView.setVisibility(packageList.size() > 0 ? View.GONE : View.VISIBLE);
                        loadingDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure, only the dialog is dismissed; the list and the empty view
                        // are not changed.
                        logClassName(throwable.toString());
                        loadingDialog.dismiss();
                    }
                }));

        // Runs alongside the package request instead of after it.
        refreshCallTime();
    }

    /**
     * Also called after a consumed purchase and after a successful payment broadcast, so the
     * remaining time shown follows each top-up.
     */
    public final void refreshCallTime() {
        DeviceLoginResp loginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        if (loginResp == null) {
            return;
        }
        addDisposable(DeviceTokenManager.getInstance(BaseApp.getAppContext())
                .fetchCallRoomInfo(loginResp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CallRoomInfo>() {
                    @Override
                    public void accept(CallRoomInfo info) throws Exception {
                        logClassName(info.toString());
                        int seconds = info.getRemainingCallTime();
                        Date expireDate = info.getExpirationDate();
                        // Zero or negative seconds show "00:00:00" rather than being passed to
                        // formatDuration.
                        if (seconds > 0) {
                            binding.remainingTime.setText(formatDuration(seconds));
                        } else {
                            binding.remainingTime.setText("00:00:00");
                        }
                        if (expireDate != null) {
                            // The day count from DateUtils.daysBetween(expire, now) is followed by
                            // the localized day unit, with no space between them.
                            long day = DateUtils.daysBetween(expireDate.getTime(), System.currentTimeMillis());
                            binding.expireDays.setText( day + getString(R.string.day) );
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logClassName(throwable.toString());
                    }
                }));
    }

    /**
     * Splits seconds into hours, minutes and seconds and pads each part below 10 with a leading
     * zero. For example, 3725 gives "01:02:05", 3630 gives "01:00:30", 125 gives "00:02:05", and
     * 360000 gives "100:00:00".
     */
    public String formatDuration(int seconds) {
        int hours = 0;
        int minutes = 0;
        int second = 0;
        if (seconds >= 3600) {
            hours = seconds / 3600;
            second = seconds % 3600;
            if (second != 0) {
                if (second >= 60) {
                    minutes = second / 60;
                    second = second % 60;
                    if (second == 0) {
                        second = 0;
                    }
                }
            } else {
                second = 0;
                minutes = 0;
            }
        } else {
            minutes = seconds / 60;
            second = seconds % 60;
            if (second == 0) {
                second = 0;
            }
        }
        return (hours < 10 ? ("0" + hours) : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (second < 10 ? "0" + second : second);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference against the binding's views.
        if (v == binding.back) {
            finish();
        } else if (v == binding.recharge) {
            // 打开支付方式选择
            logClassName("充值：" + selectedIndex);

            // Prevents packageList.get(selectedIndex) on an empty list before the packages have
            // loaded.
            if (packageList.size() == 0) {
                return;
            }

            // The dialog shows the current currencySymbol and the selected price, and the method
            // the user picks becomes placeOrder's method argument.
            new UniversalPayDialog(this).setPrices(null, currencySymbol, packageList.get(selectedIndex).getRealPrice())
                    .setCallback(type -> {
                        placeOrderForSelected(type);
                    })
                    .show();
        } else if (v == binding.googlePay) {
            // google支付
            if (packageList.size() == 0) {
                return;
            }
            // The value 11 is the method placeOrder treats as Google Play Billing.
            logClassName("支付：" + packageList.get(selectedIndex).getRealPrice());
            // 下单
            placeOrder(packageList.get(selectedIndex), 11);
        }
    }

    /**
     * Reads the package at callback time, so it uses whatever row is selected when the dialog
     * reports a choice.
     */
    public final void placeOrderForSelected(int method) {
        placeOrder(packageList.get(selectedIndex), method);
    }

    /**
     * Creates the order on the server, then branches on method: 11 starts billing, while 1 and 2
     * start PayUtils after checking that the matching app is installed. Other values only store
     * the response.
     */
    public final void placeOrder(GetPackageResp bean, int method) {
        DeviceLoginResp loginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        if (loginResp == null) {
            return;
        }
        addDisposable(DeviceTokenManager.getInstance(BaseApp.getAppContext())
                .requestPlaceOrder(loginResp, bean.getId(), method, bean.getDescription())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PlaceAnOrderResp>() {
                    @Override
                    public void accept(PlaceAnOrderResp resp) throws Exception {
                        logClassName(resp.toString());
                        // Stored before branching, because purchasesUpdatedListener later reads
                        // the order number and product id from it. Each new order replaces the
                        // previous one.
                        placeAnOrderResp = resp;
                        // Google支付：检查商品ID是否有效
                        if (method == 11) {
                            String productId = resp.getIapProductId();
                            // With no product id there is nothing to query, so the order is only
                            // logged and no payment starts.
                            if (TextUtils.isEmpty(productId)) {
                                logClassName("iapProductId is null");
                            } else {
                                launchPurchaseFlow(productId); // 发起支付，支付完成会进行服务端验证
                            }
                        } else if (method == 1) {
                            // If the app is missing, a toast appears and no payment starts,
                            // although the server order already exists.
                            if (!DeviceIdUtils.isWeChatInstalled(CallPackageActivity.this)) {
                                ToastUtils.showShortToast(MApp.getInstance(), getString(R.string.wx_not_installed));
                            } else {
                                // 打开微信
                                PayUtils.startPay(CallPackageActivity.this,
                                        resp, "Sign=WXPay", bean.getRealPrice().toString());
                            }
                        } else if (method == 2) {
                            // Same rule as above: without the app installed, only a toast is
                            // shown.
                            if (!DeviceIdUtils.isAlipayInstalled(CallPackageActivity.this)) {
                                ToastUtils.showShortToast(MApp.getInstance(), getString(R.string.alipay_not_installed));
                            } else {
                                // 打开支付宝
                                PayUtils.startPay(CallPackageActivity.this,
                                        resp, "Sign=ZFBPay", bean.getRealPrice().toString());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Order failures are only logged; the user gets no message.
                        logClassName(throwable.toString());
                    }
                }));
    }

    /**
     * 查询未消耗订单
     */
    public final void queryInappPurchases() {
        // On channels without billing the client is null and nothing happens. A client that is not
        // ready triggers a toast, but the query is still sent.
        if (billingClient != null) {
            if (!billingClient.isReady()) {
                Toast.makeText(context, "BillingClient is not ready", Toast.LENGTH_SHORT).show();
            }
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType("inapp")
                    .build(), new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                    // Each owned purchase is consumed directly, without calling verifyPurchase
                    // first.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                            list != null && list.size() > 0) {
                        for (Purchase purchase: list) {
                            consumePurchase(purchase);
                        }
                    }
                }
            });
        }
    }

    /**
     * 消耗订单
     * 消耗订单时需要指定purchaseToken来告知开发者支付服务那笔订单需要被消耗;
     */
    public final void consumePurchase(Purchase purchase) {
        // The purchase token identifies which purchase to consume. Only an OK result refreshes the
        // call time; other codes are logged.
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();

        ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                int responseCode = billingResult.getResponseCode();
                logClassName("商品消耗:" + responseCode);
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    logClassName("getPurchaseToken: " + purchase.getPurchaseToken());
                    logClassName("getSignature: " + purchase.getSignature());
                    logClassName("getSignature: " + purchase.getSignature());
                    // 消费成功后刷新剩余通话时间
                    refreshCallTime();
                }
            }
        };
        // With no billing client, the consume request is skipped and the listener never fires.
        if (billingClient != null) {
            billingClient.consumeAsync(consumeParams, consumeListener);
        }

    }

    // google pay
    public final void initBillingClient() {
        // Registers purchasesUpdatedListener as the single receiver of billing results and enables
        // pending purchases. Setup results and disconnects are only logged, so no reconnection is
        // attempted here.
        billingClient = BillingClient
                .newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        if (billingClient != null) {
            // 连接到GooglePlay
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    int responseCode = billingResult.getResponseCode();
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Google Play Library is ready
                        logClassName("连接到GooglePay成功");
                    } else {
                        String debugMessage = billingResult.getDebugMessage();
                        logClassName("连接到GooglePay失败    code = " + responseCode + "    msg = " + debugMessage);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    logClassName("连接到GooglePay失败，请重试");
                }
            });
        }
    }

    public final void onPurchasesRestored() {
    }

    /**
     * 发起支付
     */
    public final void launchPurchaseFlow(final String productId) {
        // Queries details for the single in-app product id, then launches the billing flow with
        // the first detail returned. The outcome arrives in purchasesUpdatedListener, and an empty
        // or null detail list only shows a toast.
        List<QueryProductDetailsParams.Product> productDetailsParamsList = new ArrayList();
        productDetailsParamsList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType("inapp")
                        .build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productDetailsParamsList)
                        .build();

        // Without a client, no query is sent and no flow starts.
        if (billingClient != null) {
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(BillingResult billingResult,
                                                 List<ProductDetails> productDetailsList) {
                    // process the productDetailsList
                    if (productDetailsList != null && productDetailsList.size() > 0) {
                        ProductDetails productDetails = productDetailsList.get(0);
                        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList();
                        // Retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        productDetailsParamsList.add(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .build()
                        );
                        // Launch the billing flow
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build();

                        // The cast holds because context was set to this activity.
                        billingClient.launchBillingFlow((Activity) context, billingFlowParams);
                    } else {
                        Toast.makeText(context, "Product ID is invalid", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * 服务端验证订单
     */
    public final void verifyPurchase(String orderNumber, final String purchaseToken, final String productId, final Purchase purchase) {
        // Sends the order number, purchase token, package name and product id to the server. Any
        // response delivered as a success leads to consumption. On error, the purchase stays
        // unconsumed until the next onResume query consumes it.
        String packageName = MApp.getInstance().getPackageName();

        DeviceLoginResp loginResp = MApp.getDeviceDelegate().getDeviceLoginResp();
        // Without a login response, the purchase is neither verified nor consumed here.
        if (loginResp == null) {
            return;
        }

        addDisposable(DeviceTokenManager.getInstance(BaseApp.getAppContext())
                    .requestTranslate(loginResp, orderNumber, purchaseToken, packageName, productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CallLogResponse>() {
                        @Override
                        public void accept(CallLogResponse callLogResponse) throws Exception {
                            logClassName("verifyGoogleInAppPurchase:" + callLogResponse.toString());
                            // 消费订单
                            consumePurchase(purchase);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            logClassName("verifyGoogleInAppPurchase:" + throwable.toString());
                        }
                    }));
    }

    public final void onPurchasesUpdated(List<Purchase> purchases) {
    }

    @Override
    public void disposeAll() {
        // Unregisters the receiver registered in initView, in addition to the base class cleanup.
        super.disposeAll();
        ReceiverCompat.unregisterReceiver(MApp.getInstance(), payResultReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume on the google channel, so purchases left unconsumed after a failed
        // verification or an interrupted flow are consumed later.
        if ("google".equals(DeviceInfos.getTranslatorChannel(MApp.getInstance()))) {
            // 查询未消耗订单
            queryInappPurchases();
        }
    }

    /**
     * Plain holder for an order's number, purchase token and product id; the no-argument
     * constructor leaves all fields null.
     */
    public static class OrderInfo {
        public String id;
        public String name;
        public Long createdAt;
        public String orderNumber;
        public String purchaseToken;
        public String productId;

        public OrderInfo() {

        }

        public OrderInfo(String orderNumber, String purchaseToken, String productId) {
            this.orderNumber = orderNumber;
            this.purchaseToken = purchaseToken;
            this.productId = productId;
        }
    }


    /**
     * Handles the payment-result broadcast from the external pay path: it shows a dialog with an
     * icon for the pay method and a message, then refreshes the call time on success.
     */
    public class PayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            logClassName("PayResultReceiver:" + action);
            if ("link.zhidou.zdpay.ACTION_PAY_RESULT".equals(action)) {
                // This local payType comes from the broadcast and hides the activity's field of
                // the same name. Values 1, 2 and 3 pick specific icons; any other value falls back
                // to the launcher icon.
                int payType = intent.getIntExtra("EXTRA_PAY_TYPE", 0);
                boolean success = intent.getBooleanExtra("EXTRA_PAY_RESULT", false);

                int iconId = 0;
                switch (payType) {
                    case 1:
                        iconId = R.drawable.pay_weixin;
                        break;
                    case 2:
                        iconId = R.drawable.pay_alipay;
                        break;
                    case 3:
                        iconId = R.drawable.pay_paypal;
                        break;
                    default:
                        iconId = R.mipmap.ic_launcher;
                        break;
                }

                String msg = intent.getStringExtra("EXTRA_ERROR_MSG");
                // Success always shows the localized success text, ignoring any error message.
                // Failure uses the broadcast's message, or the generic failure text when that is
                // missing or empty.
                if (success) {
                    msg = getResources().getString(R.string.zdpay_result_success);
                } else if (TextUtils.isEmpty(msg)) {
                    msg = getResources().getString(R.string.zdpay_result_failed);
                }
                new AlertDialog.Builder(CallPackageActivity.this)
                        .setTitle(R.string.zdpay_result_title)
                        .setIcon(iconId)
                        .setMessage(msg)
                        .setPositiveButton(R.string.zdpay_result_confirm,
                                (dialog, which) -> dialog.dismiss())
                        .show();
                if (success) {
                    // 消费成功后刷新剩余通话时间
                    refreshCallTime();
                }
            }
        }

    }

}
