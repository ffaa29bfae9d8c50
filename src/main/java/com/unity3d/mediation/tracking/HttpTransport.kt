/*
 * Sends byte bodies over a single OkHttpClient that this transport owns, so every call shares its
 * connection pool and dispatcher.
 */
package com.unity3d.mediation.tracking

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

class HttpTransport : HttpClient {
    private val client = OkHttpClient()

    /** POSTs [body] to [url] off the caller's thread and tells [callback] the outcome. */
    fun send(body: ByteArray, url: String, callback: HttpClient.HttpCallback) {
        val request = Request.Builder().url(url).post(body.toRequestBody()).build()
        client.newCall(request).enqueue(object : Callback {
            // Only transport failures arrive here. A response with an HTTP error status still goes
            // to onResponse, and the callback must close that response.
            override fun onFailure(call: Call, e: IOException) = callback.onError(e)

            override fun onResponse(call: Call, response: Response) = callback.onResponse(response)
        })
    }
}
