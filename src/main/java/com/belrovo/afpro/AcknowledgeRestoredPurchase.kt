/*
 * Acknowledges a restored purchase through the activity's billing client, handing the outcome to a
 * RestoreAcknowledgeListener.
 */
package com.belrovo.afpro

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun acknowledgeRestoredPurchase(activity: MainActivity, purchase: Purchase) {
    // Purchases that are already acknowledged are skipped, so calling this again for the same
    // purchase sends no request.
    if (!purchase.isAcknowledged) {
        val acknowledgeRestoredPurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
        withContext(Dispatchers.IO) {
            activity.billingClient.acknowledgePurchase(
                acknowledgeRestoredPurchaseParams.build(),
                RestoreAcknowledgeListener()
            )
        }
    }
}
