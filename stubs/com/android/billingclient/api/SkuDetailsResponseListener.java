// Stand-in for Google Play Billing's SkuDetailsResponseListener (billing 3.x): the answer of a SKU query.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
