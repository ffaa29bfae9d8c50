/*
 * Captures thread state for ANRs and sends ANR events to the diagnostics service.
 * buildAnrTraceJson records the main thread and every other live thread as ThreadTrace entries and
 * serialises them into one JSON string, keeping stack frames only for the main thread and threads
 * whose name contains "unity-mediation-thread". sendAnrEvent, which does not call it, fills a
 * DiagnosticsEvent protobuf from the device, game and session services plus caller tags, then
 * hands the bytes to the HTTP transport. Errors there are logged, not thrown.
 */
package com.unity3d.mediation.reporting

import android.os.Looper
import com.unity3d.mediation.HostUrlManager
import com.unity3d.mediation.HostUrlProvider
import com.unity3d.mediation.ad.AdUtils
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.gameinfo.GameInfoService
import com.unity3d.mediation.instantiationservice.InstantiationService
import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.tracking.HttpClient
import com.unity3d.mediation.tracking.HttpTransport
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.EventType
import com.unity3d.mediation.tracking.v2.proto.Platform
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class AnrReporter(
    val enabled: Boolean,
    val hostUrlManager: HostUrlManager,
    val gameInfoService: GameInfoService,
    val httpClient: HttpClient,
    val sessionManager: InstantiationService,
    val deviceInfoService: DeviceInfo
) : AnrEventSource {

    val platform = Platform.PLATFORM_ANDROID
    val anrDetectedEventType = EventType.EVENT_TYPE_ANR_DETECTED
    val anrReportSentEventType = EventType.EVENT_TYPE_ANR_REPORT_SENT

    /**
     * The result has the shape {"threadList":[{"threadName":...,"trace":[...]}, ...]}, with one
     * entry per thread and the main thread first.
     */
    fun buildAnrTraceJson(): String {
        val threadList = mutableListOf<ThreadTrace>()

        // Taking the main thread from the main Looper puts it first; the other threads follow in
        // whatever order the getAllStackTraces map yields.
        val mainThread = Looper.getMainLooper().thread
        threadList.add(
            ThreadTrace(
                mainThread.name,
                mainThread.priority,
                mainThread.state.name,
                mainThread.isAlive,
                mainThread.isDaemon,
                mainThread.isInterrupted,
                mainThread.stackTrace.map { it.toString() }
            )
        )

        // The main thread, already listed above, is left out of the other threads.
        Thread.getAllStackTraces().filterKeys { it != mainThread }.forEach { (thread, stackTrace) ->
            threadList.add(
                ThreadTrace(
                    thread.name,
                    thread.priority,
                    thread.state.name,
                    thread.isAlive,
                    thread.isDaemon,
                    thread.isInterrupted,
                    if (thread.name.contains("unity-mediation-thread")) { // only the SDK's own threads keep their stack traces
                        stackTrace.map { it.toString() }
                    } else {
                        // Other threads keep their name and state flags but get an empty frame
                        // list, so a thread such as "pool-2-thread-1" is written with "trace": [].
                        listOf()
                    }
                )
            )
        }

        return JSONObject().apply {
            put("threadList", JSONArray().apply {
                threadList.forEach { threadTrace ->
                    put(JSONObject().apply {
                        put("threadName", threadTrace.threadName)
                        put("priority", threadTrace.priority)
                        put("state", threadTrace.state)
                        put("isAlive", threadTrace.isAlive)
                        put("isDemon", threadTrace.isDemon)
                        put("interrupted", threadTrace.interrupted)
                        put("trace", JSONArray(threadTrace.trace))
                    })
                }
            })
        }.toString()
    }

    /**
     * The caller picks the event type, and tags may be null. The timestamp and session id are read
     * at call time, and each call gets a fresh random event id.
     */
    fun sendAnrEvent(eventType: EventType, tags: Map<String, String>?) {
        val builder = DiagnosticsEvent.newBuilder()
            .setPlatform(platform)
            .setSdkVersion(deviceInfoService.sdkVersion)
            .setDeviceInfo(deviceInfoService.deviceInfoData.asDiagnosticEventDeviceInfo())
            .setMadeWithUnity(deviceInfoService.isMadeWithUnity)
            .setAppId(gameInfoService.gameId)
            .setAppVersion(gameInfoService.appVersion)
            .setEventType(eventType)
            .setTimestamp(AdUtils.getCurrentTime())
            .setConfigurationResponseInstanceId("00000000-0000-0000-0000-000000000000") // default configuration response id
            .setId(UUID.randomUUID().toString())
            .setSessionId(sessionManager.session.id)

        // A null map and an empty map both skip tagging, leaving the event with no string tags.
        if (!tags.isNullOrEmpty()) {
            builder.putAllStringTags(tags)
        }
        // Reading it into a local lets the null check smart-cast it; the field stays unset when no
        // installation id exists.
        val installationId = gameInfoService.installationId
        if (null != installationId) {
            // handle optional installationId if value provided
            builder.setInstallationId(installationId)
        }

        // The request goes to the DIAGNOSTICS entry of the provider's URL map with
        // "/api/v2/diagnostic" appended. Exceptions from build, either cast or send are caught
        // here, while failures the transport reports go to AnrSendCallback.onError.
        try {
            val event = builder.build()
            (httpClient as HttpTransport).send(
                body = event.toByteArray(),
                url = "${(hostUrlManager as HostUrlProvider).urls[HostUrlManager.HostType.DIAGNOSTICS] ?: ""}/api/v2/diagnostic",
                callback = AnrSendCallback()
            )
        } catch (e: Exception) {
            Logger.error("Exception while sending ANR event: ", e)
        }
    }

    /**
     * The callback only logs: onResponse reports success for any response without reading its
     * status or body.
     */
    class AnrSendCallback : HttpClient.HttpCallback {
        override fun onError(e: Exception) {
            Logger.info("Exception while sending ANR event: ${e.message}")
        }
        override fun onResponse(response: Response) {
            Logger.info("Unity Mediation ANR event sent.")
            // The body is never consumed, so closing releases the response and its connection.
            response.close()
        }
    }
}
