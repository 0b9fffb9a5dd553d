/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, served only by Google's Maven):
 * the client of a store in this process that answers unpaid. Its products are those handed to
 * setProducts. A billing flow ends with USER_CANCELED, as when the buyer closes the payment sheet, unless
 * a test has called setTestPurchase for that product: then it ends OK with a new purchase, which stays
 * owned (found by queryPurchasesAsync and findPurchase, not bought again) until it is consumed.
 * Answers are posted to the main looper.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    private static final List<String> sProductIds = new ArrayList<>();
    private static final Set<String> sTestPurchases = new HashSet<>();
    private static final List<Purchase> sOwned = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** The in-app products that the store offers. */
    public static synchronized void setProducts(String... productIds) {
        sProductIds.clear();
        Collections.addAll(sProductIds, productIds);
    }

    /** FOR TESTS ONLY: the next billing flow for this product ends paid. */
    public static synchronized void setTestPurchase(String productId) {
        sTestPurchases.add(productId);
    }

    /** The owned (not consumed) purchase with this token, or null: how a seller's server checks a token. */
    public static synchronized Purchase findPurchase(String purchaseToken) {
        for (Purchase purchase : sOwned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> details = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                if (ready && sProductIds.contains(product.productId) && "inapp".equals(product.productType)) {
                    details.add(new ProductDetails(product.productId, product.productType));
                }
            }
        }
        BillingResult result = connectionResult();
        post(() -> detailsListener.onProductDetailsResponse(result, details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return connectionResult();
        }
        String productId = params.productDetailsParamsList.get(0).productDetails.productId;
        BillingResult end;
        List<Purchase> purchases = null;
        synchronized (BillingClient.class) {
            if (!sProductIds.contains(productId)) {
                end = result(BillingResponseCode.ITEM_UNAVAILABLE, "unknown product " + productId);
            } else if (ownedProduct(productId)) {
                end = result(BillingResponseCode.ITEM_ALREADY_OWNED, "consume the purchase of " + productId + " first");
            } else if (sTestPurchases.remove(productId)) {
                Purchase purchase = new Purchase(productId, UUID.randomUUID().toString());
                sOwned.add(purchase);
                purchases = Collections.singletonList(purchase);
                end = result(BillingResponseCode.OK, "");
            } else {
                end = result(BillingResponseCode.USER_CANCELED, "the payment was not made");
            }
        }
        List<Purchase> paid = purchases;
        post(() -> listener.onPurchasesUpdated(end, paid));
        return result(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        List<Purchase> owned;
        synchronized (BillingClient.class) {
            owned = ready && "inapp".equals(params.productType) ? new ArrayList<>(sOwned) : new ArrayList<>();
        }
        BillingResult result = connectionResult();
        post(() -> purchasesListener.onQueryPurchasesResponse(result, owned));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        BillingResult result;
        synchronized (BillingClient.class) {
            Purchase purchase = findPurchase(params.purchaseToken);
            if (!ready) {
                result = connectionResult();
            } else if (purchase == null) {
                result = result(BillingResponseCode.ITEM_NOT_OWNED, "no owned purchase with this token");
            } else {
                sOwned.remove(purchase);
                result = result(BillingResponseCode.OK, "");
            }
        }
        post(() -> consumeListener.onConsumeResponse(result, params.purchaseToken));
    }

    private BillingResult connectionResult() {
        return ready ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
    }

    private static boolean ownedProduct(String productId) {
        for (Purchase purchase : sOwned) {
            if (purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null || !pendingPurchases) {
                throw new IllegalArgumentException("a purchases listener and enablePendingPurchases are required");
            }
            return new BillingClient(listener);
        }
    }
}
