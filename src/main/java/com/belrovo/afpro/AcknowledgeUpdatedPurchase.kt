/*
 * Acknowledges an updated purchase through the activity's billing client and logs a debug message
 * when the response arrives, whatever its result.
 */
package com.belrovo.afpro

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun acknowledgeUpdatedPurchase(activity: MainActivity, purchase: Purchase) {
    // Purchases that are already acknowledged are skipped, so repeated updates for the same
    // purchase send no second request.
    if (!purchase.isAcknowledged) {
        val acknowledgeUpdatedPurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
        withContext(Dispatchers.IO) {
            activity.billingClient.acknowledgePurchase(
                acknowledgeUpdatedPurchaseParams.build(),
                object : AcknowledgePurchaseResponseListener {
                    // The billingResult is never inspected, so this log line appears for failed
                    // acknowledgements as well.
                    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                        Log.d("oapr", "the Success!")
                    }
                }
            )
        }
    }
}
