/*
 * Holds game info, host URLs, an HTTP client, the instantiation service, tracking, a test-mode
 * flag, utilities and device info. AdUtils.createInstantiator builds it with the same parameters
 * in the same order.
 */
package com.unity3d.mediation.instantiationservice

import com.unity3d.mediation.HostUrlManager
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.gameinfo.GameInfoService
import com.unity3d.mediation.tracking.HttpClient
import com.unity3d.mediation.tracking.TrackingService
import com.unity3d.mediation.utilities.Utilities

class Instantiator(
    val gameInfoService: GameInfoService,
    val hostUrlManager: HostUrlManager,
    val httpClient: HttpClient,
    val instantiationService: InstantiationService,
    val trackingService: TrackingService,
    val testMode: Boolean,
    val utilities: Utilities,
    val deviceInfo: DeviceInfo
)
