/*
 * ShowManagerImpl only stores what it is given. Besides the ServiceProvider, it takes separate
 * load, tracking, time, executor and reporter arguments of the same types that ServiceProvider
 * also exposes, plus a connectivity monitor, an instantiator and a context.
 */
package com.unity3d.mediation

import android.content.Context
import com.unity3d.mediation.instantiationservice.Instantiator
import com.unity3d.mediation.reporting.ThrowableReporter
import com.unity3d.mediation.tracking.TrackingManager
import com.unity3d.mediation.tracking.TrackingService
import java.util.concurrent.ExecutorService

interface ShowManager

class ShowManagerImpl(
    val serviceProvider: ServiceProvider,
    val instantiator: Instantiator,
    val loadManager: LoadManager,
    val trackingManager: TrackingManager,
    val trackingService: TrackingService,
    val connectivityMonitor: ConnectivityMonitor,
    val timeProvider: TimeProvider,
    val executorService: ExecutorService,
    val reporter: ThrowableReporter,
    val context: Context
) : ShowManager
