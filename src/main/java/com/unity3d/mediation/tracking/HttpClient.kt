/*
 * HttpCallback gets one of two outcomes: an exception or an OkHttp response.
 */
package com.unity3d.mediation.tracking

import okhttp3.Response

interface HttpClient {
    interface HttpCallback {
        fun onError(e: Exception)

        fun onResponse(response: Response)
    }
}
