// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing 3.x), which
// needs the Play Store app and Google's servers: it answers "unpaid". It connects, answers the SKU
// queries with details for the SKUs asked, finds no purchases, and a purchase flow ends with
// USER_CANCELED. Only a test's own call to addPurchaseForTests adds a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {}
    }

    /** No store is reached here, so every SKU shows this plain price text. */
    static final String PRICE_TEXT = "9,99 ₺";

    /** The purchases of one app (one Application), kept for as long as the app lives. */
    private static final class Store {
        final List<Purchase> owned = new ArrayList<>();
        /** Purchases that the next purchase flow of their SKU answers with. */
        final Set<Purchase> awaitingFlow = new HashSet<>();
        final Set<String> consumedTokens = new HashSet<>();
    }

    private static final Map<Context, Store> STORES = new WeakHashMap<>();

    private static Store storeOf(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (STORES) {
            Store store = STORES.get(app);
            if (store == null) {
                store = new Store();
                STORES.put(app, store);
            }
            return store;
        }
    }

    /**
     * FOR TESTS ONLY: the account of this app now owns a purchased, not yet acknowledged purchase
     * of the given SKU. queryPurchases(skuType) lists it until it is consumed, and the next
     * purchase flow for this SKU answers OK with it. Nothing in the app or its start calls this.
     */
    public static Purchase addPurchaseForTests(Context context, String sku, String skuType) {
        Purchase purchase = new Purchase(sku, skuType, UUID.randomUUID().toString(),
                "TEST." + UUID.randomUUID(), System.currentTimeMillis());
        Store store = storeOf(context);
        synchronized (store) {
            store.owned.add(purchase);
            store.awaitingFlow.add(purchase);
        }
        return purchase;
    }

    /** FOR TESTS ONLY: the purchase tokens that consumeAsync has consumed in this app. */
    public static Set<String> consumedTokensForTests(Context context) {
        Store store = storeOf(context);
        synchronized (store) {
            return Collections.unmodifiableSet(new HashSet<>(store.consumedTokens));
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here. The real builder's build() throws unless this was called, so leaving
         * it out passes here but fails on a device.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without any check. The real builder also throws IllegalArgumentException when no
         * PurchasesUpdatedListener was set.
         */
        public BillingClient build() {
            return new BillingClient(storeOf(context), listener);
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Store store;
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(Store store, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.store = store;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Always answers OK one looper turn later and never calls onBillingServiceDisconnected. The
     * real client can report setup errors and lost connections.
     */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    /**
     * Returns an entry for every SKU asked, whatever its type. The real client returns only the
     * SKUs the store knows for that type, each with its own price.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku, PRICE_TEXT));
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /**
     * The result carries no response code, unlike the real PurchasesResult, whose getResponseCode
     * callers may check.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> found = new ArrayList<>();
        synchronized (store) {
            for (Purchase purchase : store.owned) {
                if (purchase.skuType.equals(skuType)) {
                    found.add(purchase);
                }
            }
        }
        return new Purchase.PurchasesResult(found);
    }

    /** The flow starts (OK); its outcome reaches the PurchasesUpdatedListener on the main looper. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity is ignored and no purchase screen opens; only a purchase from
        // addPurchaseForTests can make the flow end in OK.
        Purchase bought = null;
        synchronized (store) {
            for (Purchase purchase : store.awaitingFlow) {
                if (purchase.getSku().equals(params.skuDetails.getSku())) {
                    bought = purchase;
                }
            }
            store.awaitingFlow.remove(bought);
        }
        final Purchase answer = bought;
        mainHandler.post(() -> {
            if (answer != null) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.OK), Collections.singletonList(answer));
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (store) {
            Purchase purchase = ownedWithToken(params.purchaseToken);
            if (purchase != null) {
                store.owned.remove(purchase);
                store.awaitingFlow.remove(purchase);
                store.consumedTokens.add(params.purchaseToken);
                code = BillingResponseCode.OK;
            }
        }
        BillingResult result = new BillingResult(code);
        mainHandler.post(() -> listener.onConsumeResponse(result, params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (store) {
            Purchase purchase = ownedWithToken(params.purchaseToken);
            if (purchase != null) {
                purchase.acknowledged = true;
                code = BillingResponseCode.OK;
            }
        }
        BillingResult result = new BillingResult(code);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private Purchase ownedWithToken(String token) {
        for (Purchase purchase : store.owned) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }
}
