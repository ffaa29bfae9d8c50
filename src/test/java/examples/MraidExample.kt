/*
 * Acts as the host for two MRAID loaders under Robolectric: it loads an MREC and a rewarded ad
 * from the same HTML markup, then an MREC from blank markup, printing every callback. One counter
 * shared by all callbacks lets awaitCallback run the main looper until the expected total has been
 * reached. The targets 1, 2 and 4 are running totals across the three loads, not counts per load.
 */
package examples

import android.os.Looper
import android.view.View
import com.appodeal.ads.adapters.iab.mraid.mrec.MrecLoader
import com.appodeal.ads.adapters.iab.mraid.rewarded_video.RewardedVideoLoader
import com.appodeal.ads.adapters.iab.mraid.unified.MraidAdParams
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedMrecCallback
import com.appodeal.ads.unified.UnifiedMrecParams
import com.appodeal.ads.unified.UnifiedRewardedCallback
import com.appodeal.ads.unified.UnifiedRewardedParams
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Plays the host: loads an MREC and a rewarded ad from markup, then an MREC from blank markup. */
@RunWith(RobolectricTestRunner::class)
class MraidExample {
    /**
     * An inner-class field, so calls on every HostCallback instance add to the same count.
     */
    private var received = 0

    /**
     * Implements both callback interfaces so one class can serve the MREC and rewarded loaders;
     * name labels each printed line.
     */
    private inner class HostCallback(private val name: String) : UnifiedMrecCallback, UnifiedRewardedCallback {
        private fun print(call: String) {
            received++
            println("$name: $call")
        }

        override fun printError(message: String, code: Int) = print("printError($message, $code)")
        override fun onAdLoadFailed(error: LoadingError) = print("onAdLoadFailed($error)")
        override fun onAdShowFailed() = print("onAdShowFailed()")
        override fun onAdClicked() = print("onAdClicked()")
        override fun onAdLoaded(view: View) = print("onAdLoaded(${view.javaClass.name})")
        override fun onAdLoaded() = print("onAdLoaded()")
        override fun onAdShown() = print("onAdShown()")
        override fun onAdClosed() = print("onAdClosed()")
    }

    /**
     * Idles the main looper up to 500 times with a 10 ms sleep between rounds, about five seconds
     * in all, and returns as soon as the total reaches expected; on timeout it returns without
     * error, so a missing callback only shows as missing output.
     */
    private fun awaitCallback(expected: Int) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (received >= expected) return
            Thread.sleep(10)
        }
    }

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val mraidParams = MraidAdParams(mapOf(), "example", mapOf())
        val markup = "<html><body><p>An ad</p></body></html>"

        MrecLoader().load(context, object : UnifiedMrecParams {}, mraidParams, HostCallback("MREC"), markup)
        awaitCallback(1)
        RewardedVideoLoader().load(context, object : UnifiedRewardedParams {}, mraidParams, HostCallback("rewarded"), markup)
        awaitCallback(2)
        MrecLoader().load(context, object : UnifiedMrecParams {}, mraidParams, HostCallback("blank MREC"), " ")
        // Waits until the total reaches 4, which means two more callbacks after the two earlier
        // loads.
        awaitCallback(4)
    }
}
