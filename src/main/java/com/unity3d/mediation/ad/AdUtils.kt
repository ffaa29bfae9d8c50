/*
 * Static helpers that give the wall-clock time and build an Instantiator from its eight
 * dependencies.
 */
package com.unity3d.mediation.ad

import com.unity3d.mediation.HostUrlManager
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.gameinfo.GameInfoService
import com.unity3d.mediation.instantiationservice.InstantiationService
import com.unity3d.mediation.instantiationservice.Instantiator
import com.unity3d.mediation.tracking.HttpClient
import com.unity3d.mediation.tracking.TrackingService
import com.unity3d.mediation.utilities.Utilities

object AdUtils {
    /**
     * Gives milliseconds since the epoch. The value follows the device clock, so it can jump when
     * the clock is changed and is not a monotonic timer.
     */
    fun getCurrentTime() = System.currentTimeMillis()

    /**
     * Each argument goes straight to the Instantiator constructor in the same order, so adding a
     * dependency means changing both signatures together.
     */
    fun createInstantiator(
        gameInfoService: GameInfoService,
        hostUrlManager: HostUrlManager,
        httpClient: HttpClient,
        instantiationService: InstantiationService,
        trackingService: TrackingService,
        testMode: Boolean,
        utilities: Utilities,
        deviceInfo: DeviceInfo
    ) = Instantiator(
        gameInfoService, hostUrlManager, httpClient, instantiationService, trackingService, testMode, utilities, deviceInfo
    )
}
