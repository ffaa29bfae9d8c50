// Stand-in for the ad SDK's browser service, which opens an ad's click URL for the adapter.
package com.appodeal.ads

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the URL with an ACTION_VIEW intent from the given context; host and options are the
 * host's own and unused here.
 */
object BrowserService {
    fun interface Listener {
        fun onResult(opened: Boolean)
    }

    fun openUrl(context: Context, url: String, host: String, options: Map<String, String>, listener: Listener) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val opened = try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
        listener.onResult(opened)
    }
}
