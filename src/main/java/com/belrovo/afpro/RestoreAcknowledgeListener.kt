/*
 * An acknowledgement listener that writes the same debug log under the tag oapr for every billing
 * result it receives.
 */
package com.belrovo.afpro

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

class RestoreAcknowledgeListener : AcknowledgePurchaseResponseListener{
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Log.d("oapr", "the Success!")
    }
}
