/*
 * Only stores the executor and tracking service it is given.
 */
package com.unity3d.mediation.waterfallservice

import com.unity3d.mediation.tracking.TrackingService
import java.util.concurrent.ExecutorService

class WaterfallServiceImpl(val executorService: ExecutorService, val trackingService: TrackingService)
