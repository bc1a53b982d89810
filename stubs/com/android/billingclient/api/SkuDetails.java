// Stand-in for Google Play Billing's SkuDetails (billing 3.x): a SKU and its price text.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;

    /**
     * Play Billing builds SkuDetails from the SKU's JSON and reads every field from it; this stub
     * takes the SKU and price text directly and holds nothing else.
     */
    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
