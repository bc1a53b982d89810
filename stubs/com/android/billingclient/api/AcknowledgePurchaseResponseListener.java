// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (billing 3.x): the outcome of acknowledgePurchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
