// Stand-in for the ad SDK's callbacks through which an adapter reports to the host.
package com.appodeal.ads.unified

import android.view.View
import com.appodeal.ads.networking.LoadingError

interface UnifiedAdCallback {
    fun printError(message: String, code: Int)
    fun onAdLoadFailed(error: LoadingError)
    fun onAdShowFailed()
    fun onAdClicked()
}

interface UnifiedViewAdCallback : UnifiedAdCallback

interface UnifiedMrecCallback : UnifiedViewAdCallback {
    fun onAdLoaded(view: View)
}

interface UnifiedFullscreenAdCallback : UnifiedAdCallback {
    fun onAdLoaded()
    fun onAdShown()
    fun onAdClosed()
}

interface UnifiedRewardedCallback : UnifiedFullscreenAdCallback
