// Stand-in for Google Play Billing's ConsumeResponseListener (billing 3.x): the outcome of consumeAsync.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
