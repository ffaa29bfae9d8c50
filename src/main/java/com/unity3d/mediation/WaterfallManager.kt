/*
 * WaterfallManagerImpl only stores a tracking service, a tracking manager and the concrete
 * WaterfallServiceImpl, which holds an executor and its own tracking service.
 */
package com.unity3d.mediation

import com.unity3d.mediation.tracking.TrackingManager
import com.unity3d.mediation.tracking.TrackingService
import com.unity3d.mediation.waterfallservice.WaterfallServiceImpl

interface WaterfallManager

class WaterfallManagerImpl(
    val trackingService: TrackingService,
    val trackingManager: TrackingManager,
    val waterfallService: WaterfallServiceImpl
) : WaterfallManager
