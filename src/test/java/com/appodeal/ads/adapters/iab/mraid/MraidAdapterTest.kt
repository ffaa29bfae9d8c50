/*
 * Drives the MRAID loaders and listeners under Robolectric and checks the exact sequence of
 * callbacks each one produces. One callback object implements both the mrec and rewarded callbacks
 * and turns every event into one entry in calls: a string, a LoadingError or the loaded View. A
 * single assertEquals therefore checks both order and content. Loads complete asynchronously, so
 * the load tests poll the main looper through awaitCalls before asserting.
 */
package com.appodeal.ads.adapters.iab.mraid

import android.content.Intent
import android.os.Looper
import android.view.View
import com.appodeal.ads.adapters.iab.mraid.mrec.MrecLoader
import com.appodeal.ads.adapters.iab.mraid.rewarded_video.RewardedVideoLoader
import com.appodeal.ads.adapters.iab.mraid.unified.MraidAdParams
import com.appodeal.ads.adapters.iab.mraid.unified.MraidFullscreenListener
import com.appodeal.ads.adapters.iab.mraid.unified.MraidViewListener
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.networking.LoadingError.*
import com.appodeal.ads.unified.UnifiedMrecCallback
import com.appodeal.ads.unified.UnifiedMrecParams
import com.appodeal.ads.unified.UnifiedRewardedCallback
import com.appodeal.ads.unified.UnifiedRewardedParams
import com.explorestack.iab.b
import com.explorestack.iab.mraid.a
import com.explorestack.iab.mraid.e
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MraidAdapterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val params = MraidAdParams(mapOf(), "host", mapOf())
    /**
     * JUnit builds a new test instance per method, so each test starts with an empty list.
     */
    private val calls = mutableListOf<Any>()

    private val callback = object : UnifiedMrecCallback, UnifiedRewardedCallback {
        // Only the code is kept, so a failure with code 3 is recorded as "error 3".
        override fun printError(message: String, code: Int) { calls += "error $code" }
        override fun onAdLoadFailed(error: LoadingError) { calls += error }
        override fun onAdShowFailed() { calls += "showFailed" }
        override fun onAdClicked() { calls += "clicked" }
        override fun onAdLoaded(view: View) { calls += view }
        override fun onAdLoaded() { calls += "loaded" }
        override fun onAdShown() { calls += "shown" }
        override fun onAdClosed() { calls += "closed" }
    }

    /**
     * Idles the main looper up to 500 times with 10 ms sleeps and returns once anything is
     * recorded. After about five seconds it gives up silently, and the assertion that follows
     * fails instead.
     */
    private fun awaitCalls() {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (calls.isNotEmpty()) return
            Thread.sleep(10)
        }
    }

    private fun fullscreenListener() = MraidFullscreenListener(app, callback, params)

    @Test
    fun mrecLoadsItsView() {
        val loader = MrecLoader()
        loader.load(app, object : UnifiedMrecParams {}, params, callback, "<p>ad</p>")
        // The list is still empty right after load(), so the result is not delivered
        // synchronously.
        assertEquals(listOf<Any>(), calls)
        awaitCalls()
        assertEquals(listOf<Any>(loader.view!!), calls)
    }

    @Test
    fun rewardedLoadsItsInterstitial() {
        val loader = RewardedVideoLoader()
        loader.load(app, object : UnifiedRewardedParams {}, params, callback, "<p>ad</p>")
        awaitCalls()
        assertEquals(listOf<Any>("loaded"), calls)
        assertNotNull(loader.interstitial)
    }

    @Test
    fun blankMarkupFailsThroughTheLoader() {
        MrecLoader().load(app, object : UnifiedMrecParams {}, params, callback, " ")
        awaitCalls()
        // Blank markup yields printError with code 3 and then IncorrectCreative, and nothing is
        // loaded.
        assertEquals(listOf("error 3", IncorrectCreative), calls)
    }

    @Test
    fun errorCodesMapToLoadingErrors() {
        val viewListener = object : MraidViewListener<UnifiedMrecCallback>(callback, params) {
            override fun onLoaded(mraidView: e) {}
        }
        val view = e(app, viewListener)
        val fullscreen = fullscreenListener()
        val interstitial = a(app, fullscreen)
        val expected = listOf(InternalError, ConnectionError, IncorrectAdunit, IncorrectCreative, NoFill, TimeoutError, InternalError, NoFill)
        // Both listeners get each code, so each code adds four calls: a printError and its mapped
        // error from each listener. Codes 0 and 6 both give InternalError, and codes 4 and 7 both
        // give NoFill.
        for (code in 0..7) {
            viewListener.onLoadFailed(view, b(code, "m"))
            fullscreen.onLoadFailed(interstitial, b(code, "m"))
        }
        assertEquals(expected.withIndex().flatMap { (code, error) -> listOf("error $code", error, "error $code", error) }, calls)
    }

    @Test
    fun interstitialShowEventsReachTheCallback() {
        val listener = fullscreenListener()
        val interstitial = a(app, listener)
        listener.onShown(interstitial)
        // A show failure records the printError code before onAdShowFailed.
        listener.onShowFailed(interstitial, b(2, "m"))
        listener.onClose(interstitial)
        assertEquals(listOf("shown", "error 2", "showFailed", "closed"), calls)
    }

    @Test
    fun clickOpensTheBrowserAndIsReported() {
        val listener = fullscreenListener()
        var opened: Boolean? = null
        listener.onOpenBrowser(a(app, listener), "https://example.com/x", { opened = it })
        // Robolectric records started activities, so the next one must be the browser intent for
        // the given URL.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/x", intent.dataString)
        // Masks the flags so only FLAG_ACTIVITY_NEW_TASK is tested. Android requires that flag
        // when an activity is started from the application context, as it is here.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertEquals(listOf("clicked"), calls)
        assertEquals(true, opened)
    }
}
