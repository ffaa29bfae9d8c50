/*
 * TrackingServiceImpl only stores host URLs, game info, an HTTP client, the instantiation service
 * and device info, and TrackingService declares no members.
 */
package com.unity3d.mediation.tracking

import com.unity3d.mediation.HostUrlManager
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.gameinfo.GameInfoService
import com.unity3d.mediation.instantiationservice.InstantiationService

interface TrackingService

class TrackingServiceImpl(
    val hostUrlManager: HostUrlManager,
    val gameInfoService: GameInfoService,
    val httpClient: HttpClient,
    val instantiationService: InstantiationService,
    val deviceInfo: DeviceInfo
) : TrackingService
