/*
 * S2SServiceImpl only stores its collaborators: game info, host URLs, the instantiation service
 * with its session, an HTTP client, and a RetryManager whose maxRetries starts at zero.
 */
package com.unity3d.mediation.s2s

import com.unity3d.mediation.HostUrlManager
import com.unity3d.mediation.gameinfo.GameInfoService
import com.unity3d.mediation.instantiationservice.InstantiationService
import com.unity3d.mediation.retrymanager.RetryManager
import com.unity3d.mediation.tracking.HttpClient

interface S2SService

class S2SServiceImpl(
    val gameInfoService: GameInfoService,
    val hostUrlManager: HostUrlManager,
    val instantiationService: InstantiationService,
    val httpClient: HttpClient,
    val retryManager: RetryManager
) : S2SService
