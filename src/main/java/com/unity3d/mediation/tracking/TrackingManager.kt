/*
 * TrackingManagerImpl only stores what it is given: host URLs, the instantiation service, an HTTP
 * client, a TrackingService, device and game info, and a RetryManager. TrackingManager itself
 * declares no members.
 */
package com.unity3d.mediation.tracking

import com.unity3d.mediation.HostUrlManager
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.gameinfo.GameInfoService
import com.unity3d.mediation.instantiationservice.InstantiationService
import com.unity3d.mediation.retrymanager.RetryManager

interface TrackingManager

class TrackingManagerImpl(
    val hostUrlManager: HostUrlManager,
    val instantiationService: InstantiationService,
    val httpClient: HttpClient,
    val trackingService: TrackingService,
    val deviceInfo: DeviceInfo,
    val gameInfoService: GameInfoService,
    val retryManager: RetryManager
) : TrackingManager
