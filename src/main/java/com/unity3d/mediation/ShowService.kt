/*
 * ShowServiceImpl only keeps the Instantiator and TrackingManager passed to it, and ShowService
 * declares no members.
 */
package com.unity3d.mediation

import com.unity3d.mediation.instantiationservice.Instantiator
import com.unity3d.mediation.tracking.TrackingManager

interface ShowService

class ShowServiceImpl(val instantiator: Instantiator, val trackingManager: TrackingManager) : ShowService
