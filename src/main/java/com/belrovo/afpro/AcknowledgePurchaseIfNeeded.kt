/*
 * Acknowledges a Play Billing purchase through MainActivity's billingClient, but only when it is
 * not acknowledged yet.
 */
package com.belrovo.afpro

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.acknowledgePurchaseIfNeeded(purchase: Purchase) {
    // Already acknowledged purchases are skipped, so repeat calls for the same purchase do
    // nothing.
    if(!purchase.isAcknowledged) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchase.purchaseToken)

        withContext(Dispatchers.IO) {
            // Acknowledgement is asynchronous: the suspend call returns once the request is
            // issued, and the listener only logs.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build(), object : AcknowledgePurchaseResponseListener {
                override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                    Log.d("oapr", "the Success!")
                }
            })
        }
    }
}
