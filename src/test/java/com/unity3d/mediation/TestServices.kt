/*
 * Shared test helpers for working with a ServiceContainer against a MockWebServer. They point the
 * container's diagnostics at the server, build an AnrReporter from the container's own services,
 * and read the next diagnostics event the server receives.
 */
package com.unity3d.mediation

import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import com.unity3d.mediation.reporting.AnrReporter
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** A container with game id "game-1" whose diagnostics host is [server]. */
internal fun containerReportingTo(server: MockWebServer) = ServiceContainer(RuntimeEnvironment.getApplication()).apply {
    setGameId(InitializationConfiguration("game-1"))
    // The server's base URL ends with a slash, which is trimmed so the host name has none.
    val host = server.url("").toString().trimEnd('/')
    applyConfiguration(Sdk.HostNames.newBuilder().setDiagnosticEventHostname(host).build(), null)
}

internal fun ServiceContainer.anrReporter(enabled: Boolean) =
    AnrReporter(enabled, hostnames, gameInfo, httpClient, instantiationService, deviceInfo)

/**
 * Waits up to five seconds for a request, then parses its body as a DiagnosticsEvent; a timeout
 * makes the !! throw.
 */
internal fun MockWebServer.takeEvent(): DiagnosticsEvent =
    DiagnosticsEvent.parseFrom(takeRequest(5, TimeUnit.SECONDS)!!.body.readByteArray())
