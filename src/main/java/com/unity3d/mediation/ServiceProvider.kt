/*
 * A single access point that exposes each shared service as a read-only property, so callers fetch
 * collaborators from it instead of constructing them. setGameId takes the game id from an
 * InitializationConfiguration. applyConfiguration takes the server's host names together with an
 * SDK configuration.
 */
package com.unity3d.mediation

import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.gameinfo.GameInfoService
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import com.unity3d.mediation.reporting.ThrowableReporter
import com.unity3d.mediation.s2s.S2SService
import com.unity3d.mediation.tracking.TrackingManager
import com.unity3d.mediation.tracking.TrackingService
import com.unity3d.mediation.utilities.Utilities
import java.util.concurrent.ExecutorService

interface ServiceProvider {
    val gameInfo: GameInfoService
    val applicationHelper: ApplicationHelper
    val deviceInfo: DeviceInfo
    val reporter: ThrowableReporter
    val executorService: ExecutorService
    val trackingService: TrackingService
    val trackingManager: TrackingManager
    val s2sService: S2SService
    val utilities: Utilities
    val loadManager: LoadManager
    val timeProvider: TimeProvider
    val showManager: ShowManager
    val showService: ShowService
    val waterfallManager: WaterfallManager
    val loadLimiter: LoadLimiter

    fun setGameId(initConfiguration: InitializationConfiguration)

    /**
     * sdkConfiguration is nullable, so an implementation must accept a response that carries host
     * names but no configuration.
     */
    fun applyConfiguration(
        hostNames: Sdk.HostNames,
        sdkConfiguration: Sdk.InitializationResponse.SdkConfiguration?
    )
}
