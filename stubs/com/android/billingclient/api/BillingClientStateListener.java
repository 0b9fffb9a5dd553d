/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing, served only by Google's Maven):
 * the answer to BillingClient.startConnection.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
