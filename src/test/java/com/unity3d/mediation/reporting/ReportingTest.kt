/*
 * Checks, under Robolectric, that the container's reporter turns a throwable into a protobuf
 * diagnostics event POSTed to a MockWebServer, and that the ANR reporter builds a thread trace and
 * sends typed events. Each test gets a fresh server and a container built against it by
 * containerReportingTo, and the server is shut down after every test. Events are read back with
 * takeRequest or takeEvent and parsed from the request body, so each assertion sees exactly what
 * went over the wire.
 */
package com.unity3d.mediation.reporting

import android.os.Build
import com.unity3d.mediation.anrReporter
import com.unity3d.mediation.containerReportingTo
import com.unity3d.mediation.exceptions.NonReportableException
import com.unity3d.mediation.takeEvent
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.EventType
import com.unity3d.mediation.tracking.v2.proto.Platform
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReportingTest {
    private val server = MockWebServer()
    private val container = containerReportingTo(server)

    @After
    fun shutDown() = server.shutdown()

    @Test
    fun crashEventReachesTheDiagnosticsUrl() {
        container.reporter.reportThrowable(IllegalStateException("boom"))
        // Waits at most five seconds; the !! turns a missing request into a test failure instead
        // of a silent pass.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST /api/v2/diagnostic", "${request.method} ${request.path}")
        val event = DiagnosticsEvent.parseFrom(request.body.readByteArray())
        assertEquals(EventType.EVENT_TYPE_EXECUTION_CRASH, event.eventType)
        assertEquals(Platform.PLATFORM_ANDROID, event.platform)
        assertEquals("game-1", event.appId)
        assertEquals(container.instantiationService.session.id, event.sessionId)
        assertEquals(Build.MODEL, event.deviceInfo.model)
        assertEquals("boom", event.stringTagsMap["THROWABLE_MSG"])
        // The stack trace tag holds the trace as text, so it must include the frame of this test
        // method, where the exception was created.
        assertTrue(event.stringTagsMap["THROWABLE_STACK_TRACE"]!!.contains("ReportingTest.crashEventReachesTheDiagnosticsUrl"))
    }

    @Test
    fun nonReportableSendsNothingAndEmptyPartsSendNotAvailable() {
        // NonReportableException must produce no request, so the first event the server receives
        // comes from the next throwable, whose null message and empty stack trace both come out as
        // "N/A".
        container.reporter.reportThrowable(NonReportableException("quiet"))
        container.reporter.reportThrowable(Exception().apply { stackTrace = emptyArray() })
        val tags = mapOf("THROWABLE_MSG" to "N/A", "THROWABLE_STACK_TRACE" to "N/A")
        assertEquals(tags, server.takeEvent().stringTagsMap)
        // A null after half a second confirms that only one request was sent for the two
        // throwables.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS))
    }

    @Test
    fun anrTraceKeepsStacksOfTheMainThreadFirstAndOfSdkThreadsOnly() {
        // The two latches keep an executor thread parked inside release.await() while the trace is
        // built, so at least one SDK-named thread has a non-empty stack; waiting on started makes
        // sure the task is running first.
        val started = CountDownLatch(1)
        val release = CountDownLatch(1)
        container.executorService.execute { started.countDown(); release.await() }
        started.await()
        val threads = JSONObject(container.anrReporter(true).buildAnrTraceJson()).getJSONArray("threadList")
        // Released right after the trace is built so the executor thread is not left blocked.
        release.countDown()
        val traces = List(threads.length()) { threads.getJSONObject(it) }
            .map { it.getString("threadName") to it.getJSONArray("trace").length() }
        // The calling thread must come first and appear only once with frames; after it, only
        // threads with the unity-mediation-thread- prefix keep frames, and all others are listed
        // with empty traces.
        assertEquals(Thread.currentThread().name, traces[0].first)
        assertEquals(1, traces.count { it.first == traces[0].first })
        assertTrue(traces[0].second > 0)
        val (sdk, others) = traces.drop(1).partition { it.first.startsWith("unity-mediation-thread-") }
        assertTrue(sdk.isNotEmpty() && sdk.all { it.second > 0 } && others.all { it.second == 0 })
    }

    @Test
    fun anrEventCarriesItsTypeAndTags() {
        // The event's tags must equal exactly the given map, so no extra tags are added on this
        // path.
        container.anrReporter(false).sendAnrEvent(EventType.EVENT_TYPE_ANR_REPORT_SENT, mapOf("ANR_TRACE" to "{}"))
        val event = server.takeEvent()
        assertEquals(EventType.EVENT_TYPE_ANR_REPORT_SENT, event.eventType)
        assertEquals("game-1", event.appId)
        assertEquals(mapOf("ANR_TRACE" to "{}"), event.stringTagsMap)
    }
}
