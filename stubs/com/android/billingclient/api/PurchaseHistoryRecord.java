// Stand-in for Google Play Billing's PurchaseHistoryRecord (billing 3.x): named by
// PurchaseHistoryResponseListener only; nothing here makes one.
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
    private PurchaseHistoryRecord() {}
}
