/*
 * Walks through the mediation service container from start to finish. It sets a game id, points
 * the diagnostics host at a local MockWebServer and sets a retry limit, then moves an AdUnit
 * through load, a loaded state and show. It then reports a throwable and reads the protobuf event
 * back from the server. Configuration is applied before reporting, so the event goes to the local
 * server. Finally it builds an AnrReporter from the container's services and counts the threads in
 * its trace JSON.
 */
package examples

import com.unity3d.mediation.AdState
import com.unity3d.mediation.HostUrlManager.HostType
import com.unity3d.mediation.InitializationConfiguration
import com.unity3d.mediation.ServiceContainer
import com.unity3d.mediation.ad.AdStateException
import com.unity3d.mediation.ad.AdUnit
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import com.unity3d.mediation.reporting.AnrReporter
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** Builds the service container, runs an ad unit and reports a throwable to a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class MediationExample {
    @Test
    fun run() {
        val server = MockWebServer()
        val container = ServiceContainer(RuntimeEnvironment.getApplication())
        container.setGameId(InitializationConfiguration("example-game"))
        container.applyConfiguration(
            Sdk.HostNames.newBuilder().setDiagnosticEventHostname(server.url("").toString().trimEnd('/')).build(),
            Sdk.InitializationResponse.SdkConfiguration.newBuilder().setHttpMaxNumRetries(2).build()
        )
        println("game id ${container.gameInfo.gameId}, diagnostics host ${container.hostnames.urls[HostType.DIAGNOSTICS]}")
        println("retries ${container.retryManager.maxRetries}, load attempts ${container.loadLimiter.maxLoadAttempts}, " +
            "timeframe ${container.loadLimiter.timeframeMillis} ms")

        val unit = AdUnit("example-unit")
        unit.load()
        println("load() -> ${unit.state}")
        // The state is set directly to mimic the ad arriving after load().
        unit.state = AdState.LOADED
        println("the ad arrives -> ${unit.state}")
        unit.show()
        println("show() -> ${unit.state}")
        // If load() is refused in the shown state it throws AdStateException, and the message is
        // printed instead of ending the run.
        try {
            unit.load()
        } catch (e: AdStateException) {
            println("load() refused: ${e.message}")
        }

        container.reporter.reportThrowable(IllegalStateException("example failure"))
        // Blocks for up to five seconds; the !! stops the run if no request arrives.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        val event = DiagnosticsEvent.parseFrom(request.body.readByteArray())
        println("server received ${request.method} ${request.path}: ${event.eventType}, app id ${event.appId}, " +
            "session ${event.sessionId}, message ${event.stringTagsMap["THROWABLE_MSG"]}")

        // Built by hand from the container's hostnames, game info, HTTP client, instantiation
        // service and device info, with false as the first argument.
        val anrReporter = with(container) { AnrReporter(false, hostnames, gameInfo, httpClient, instantiationService, deviceInfo) }
        val threads = JSONObject(anrReporter.buildAnrTraceJson()).getJSONArray("threadList").length()
        println("ANR trace JSON lists $threads threads")
        server.shutdown()
    }
}
