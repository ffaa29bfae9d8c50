/*
 * Checks that AnrMonitor, attached to a lifecycle, detects a blocked main thread and reports it.
 * It sends the trace only when its reporter is enabled and stops once the lifecycle leaves
 * STARTED. The loop runs the same scenario with the reporter enabled and disabled, and diagnostics
 * go to a MockWebServer set up by containerReportingTo.
 */
package com.unity3d.mediation.anrmonitor

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.unity3d.mediation.anrReporter
import com.unity3d.mediation.containerReportingTo
import com.unity3d.mediation.takeEvent
import com.unity3d.mediation.tracking.v2.proto.EventType
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnrMonitorTest {
    private val server = MockWebServer()
    private val container = containerReportingTo(server)

    @After
    fun shutDown() = server.shutdown()

    @Test
    fun blockedMainThreadIsReportedWithTheTraceOnlyWhenEnabledUntilStopped() {
        for (enabled in listOf(true, false)) {
            val monitor = AnrMonitor(AnrMonitorSettings(100), AnrThreadProvider(), AnrSignalHandler(), container.anrReporter(enabled))
            val owner = object : LifecycleOwner {
                // createUnsafe skips the main thread check, so the test can move between states
                // directly.
                override val lifecycle = LifecycleRegistry.createUnsafe(this)
            }
            owner.lifecycle.addObserver(monitor)
            owner.lifecycle.currentState = Lifecycle.State.STARTED
            // The main looper is not idled, so the main thread stays blocked while the server waits.
            val events = List(if (enabled) 2 else 1) { server.takeEvent() }.associateBy { it.eventType }
            val detected = EventType.EVENT_TYPE_ANR_DETECTED
            val report = EventType.EVENT_TYPE_ANR_REPORT_SENT
            assertEquals(if (enabled) setOf(detected, report) else setOf(detected), events.keys)
            if (enabled) assertTrue(events.getValue(report).stringTagsMap.getValue("ANR_TRACE").contains("threadList"))
            // Moving to CREATED and idling the looper must stop the monitor, so no request may
            // arrive within 500 ms.
            owner.lifecycle.currentState = Lifecycle.State.CREATED
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS))
        }
    }
}
