// Stand-in for Google Play Billing's PurchaseHistoryResponseListener (billing 3.x); MainActivity
// implements it, nothing queries the history here.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
