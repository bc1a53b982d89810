/*
 * A Facebook Graph JSON callback that ignores both the returned object and the response.
 */
package com.belrovo.afpro

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONObject

object GraphRequestCallback : GraphRequest.GraphJSONObjectCallback {
    override fun onCompleted(jsonObject: JSONObject?, response: GraphResponse?) {
    }
}
