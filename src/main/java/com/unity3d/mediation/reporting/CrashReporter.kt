/*
 * Turns throwables into crash diagnostics. reportThrowable drops NonReportableException, flattens
 * the message and frames into two strings with "N/A" fallbacks, and passes them to sendCrashEvent.
 * sendCrashEvent builds a DiagnosticsEvent of the crash type with the same device, game and
 * session fields as ANR events and posts it to the diagnostics endpoint through CrashSendCallback.
 * Both stages catch and log their own exceptions, so reporting a crash does not throw.
 */
package com.unity3d.mediation.reporting

import com.unity3d.mediation.HostUrlManager
import com.unity3d.mediation.HostUrlProvider
import com.unity3d.mediation.ad.AdUtils
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.exceptions.NonReportableException
import com.unity3d.mediation.gameinfo.GameInfoService
import com.unity3d.mediation.instantiationservice.InstantiationService
import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.tracking.HttpClient
import com.unity3d.mediation.tracking.HttpTransport
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.EventType
import com.unity3d.mediation.tracking.v2.proto.Platform
import okhttp3.Response
import java.util.UUID

open class CrashReporter(
    val hostUrlManager: HostUrlManager,
    val gameInfoService: GameInfoService,
    val httpClient: HttpClient,
    val sessionManager: InstantiationService,
    val deviceInfoService: DeviceInfo
) : ThrowableReporter {

    val platform = Platform.PLATFORM_ANDROID
    val eventType = EventType.EVENT_TYPE_EXECUTION_CRASH

    /**
     * The message and the stack text are sent as the THROWABLE_MSG and THROWABLE_STACK_TRACE
     * string tags.
     */
    fun sendCrashEvent(errorMsg: String, stackTrace: String) {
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
            .putStringTags("THROWABLE_MSG", errorMsg)
            .putStringTags("THROWABLE_STACK_TRACE", stackTrace)

        // Reading it into a local lets the null check smart-cast it; the field stays unset without
        // an installation id.
        val installationId = gameInfoService.installationId
        if (null != installationId) {
            // handle optional installationId if value provided
            builder.setInstallationId(installationId)
        }

        // This catches exceptions from build, either cast or send; transport-reported failures
        // reach CrashSendCallback.onError.
        try {
            val event = builder.build()
            (httpClient as HttpTransport).send(
                body = event.toByteArray(),
                url = "${(hostUrlManager as HostUrlProvider).urls[HostUrlManager.HostType.DIAGNOSTICS] ?: ""}/api/v2/diagnostic",
                callback = CrashSendCallback()
            )
        } catch (e: Exception) {
            Logger.error("Exception while sending Unity Mediation crash report: ", e)
        }
    }

    /**
     * onError logs a fixed message and drops the exception's details.
     */
    class CrashSendCallback : HttpClient.HttpCallback {
        override fun onError(e: Exception) {
            Logger.info("Failed to send Unity mediation crash report")
        }

        override fun onResponse(response: Response) {
            Logger.info("Unity Mediation crash report sent.")
            response.close()
        }
    }

    /**
     * For example, a throwable with a null message and frames a and b is sent as message "N/A" and
     * stack "a\nb\n". Only the throwable's own frames are used, and its cause chain is not walked.
     */
    override fun reportThrowable(throwable: Throwable) {
        // The is check also skips any subclass of NonReportableException.
        if (throwable is NonReportableException) {
            return
        }

        try {
            val errorMessage = throwable.message ?: ""
            val stackBuilder = StringBuilder()
            for (item in throwable.stackTrace) {
                // Each frame ends with a newline, so the text keeps a trailing newline.
                stackBuilder.append("$item\n")
            }
            val stackTrace = stackBuilder.toString()

            // A null or empty message, or a throwable with no frames, becomes "N/A".
            sendCrashEvent(errorMessage.ifEmpty { "N/A" }, stackTrace.ifEmpty { "N/A" })
        } catch (e: Exception) {
            Logger.error("Exception while sending Unity Mediation crash report: ", e)
        }
    }
}
