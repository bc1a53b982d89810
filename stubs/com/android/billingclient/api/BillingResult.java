// Stand-in for Google Play Billing's BillingResult (billing 3.x): the response code of a request.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Carries only the code; the real BillingResult also has getDebugMessage.
     */
    public int getResponseCode() {
        return responseCode;
    }
}
