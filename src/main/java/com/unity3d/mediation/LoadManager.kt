/*
 * A marker interface whose implementation only keeps the TrackingService it is given.
 */
package com.unity3d.mediation

import com.unity3d.mediation.tracking.TrackingService

interface LoadManager

class LoadManagerImpl(val trackingService: TrackingService) : LoadManager
