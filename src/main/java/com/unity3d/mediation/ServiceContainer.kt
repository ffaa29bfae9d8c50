/*
 * Builds and wires the mediation SDK's shared services from one Context. Kotlin runs the property
 * initializers in declaration order, so a service can only be handed services declared above it.
 * The same host URLs, game info, HTTP client, instantiation service and device info objects are
 * passed into crash reporting, tracking, S2S and ad instantiation. setGameId writes the game id
 * into that shared game info. applyConfiguration then mutates the shared host map, retry manager
 * and load limiter in place, and can swap the ANR monitor.
 */
package com.unity3d.mediation

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.unity3d.mediation.ad.AdUtils
import com.unity3d.mediation.anrmonitor.AnrMonitor
import com.unity3d.mediation.anrmonitor.AnrMonitorSettings
import com.unity3d.mediation.anrmonitor.AnrSignalHandler
import com.unity3d.mediation.anrmonitor.AnrThreadProvider
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.deviceinfo.DeviceInfoImpl
import com.unity3d.mediation.executorservice.ExecutorServiceImpl
import com.unity3d.mediation.gameinfo.GameInfoStore
import com.unity3d.mediation.instantiationservice.Instantiator
import com.unity3d.mediation.instantiationservice.InstantiationService
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import com.unity3d.mediation.reporting.AnrReporter
import com.unity3d.mediation.reporting.CrashReporter
import com.unity3d.mediation.retrymanager.RetryManager
import com.unity3d.mediation.s2s.S2SService
import com.unity3d.mediation.s2s.S2SServiceImpl
import com.unity3d.mediation.tracking.HttpClient
import com.unity3d.mediation.tracking.HttpTransport
import com.unity3d.mediation.tracking.TrackingManager
import com.unity3d.mediation.tracking.TrackingManagerImpl
import com.unity3d.mediation.tracking.TrackingService
import com.unity3d.mediation.tracking.TrackingServiceImpl
import com.unity3d.mediation.utilities.Utilities
import com.unity3d.mediation.utilities.UtilitiesImpl
import com.unity3d.mediation.waterfallservice.WaterfallServiceImpl
import java.util.concurrent.ExecutorService

/**
 * Every public service here is created once per container, so two containers would not share
 * state.
 */
internal class ServiceContainer(context: Context) : ServiceProvider {

    val lockHolder = LockHolder()
    val hostnames = HostUrlProvider()
    override val gameInfo = GameInfoStore(context, lockHolder)
    val instantiationService = InstantiationService(lockHolder)
    /**
     * The cast throws ClassCastException if the application context is not an Application.
     */
    override val applicationHelper: ApplicationHelper =
        ApplicationHelperImpl(context.applicationContext as Application)
    val httpClient: HttpClient = HttpTransport()
    val retryManager = RetryManager()
    override val deviceInfo: DeviceInfo = DeviceInfoImpl(context)
    override val reporter =
        CrashReporter(hostnames, gameInfo, httpClient, instantiationService, deviceInfo)
    /**
     * Declared after reporter so that the reporter already exists when it is passed to the
     * executor.
     */
    override val executorService: ExecutorService =
        ExecutorServiceImpl(maxActiveThreads = 8, reporter)
    override val trackingService: TrackingService =
        TrackingServiceImpl(hostnames, gameInfo, httpClient, instantiationService, deviceInfo)

    override val trackingManager: TrackingManager = TrackingManagerImpl(
        hostnames,
        instantiationService,
        httpClient,
        trackingService,
        deviceInfo,
        gameInfo,
        retryManager
    )
    override val s2sService: S2SService =
        S2SServiceImpl(gameInfo, hostnames, instantiationService, httpClient, retryManager)
    override val utilities: Utilities = UtilitiesImpl()

    val instantiator: Instantiator =
        AdUtils.createInstantiator(gameInfo, hostnames, httpClient, instantiationService, trackingService, false, utilities, deviceInfo)
    override val loadManager: LoadManager = LoadManagerImpl(trackingService)
    val connectivityMonitor = ConnectivityMonitor(context)
    override val timeProvider: TimeProvider = TimeProviderImpl()

    /**
     * Receives this while the container is still initializing, so showService, waterfallManager
     * and loadLimiter are still unset at that moment.
     */
    override val showManager: ShowManager = ShowManagerImpl(
        this,
        instantiator,
        loadManager,
        trackingManager,
        trackingService,
        connectivityMonitor,
        timeProvider,
        executorService,
        reporter,
        context
    )
    override val showService: ShowService = ShowServiceImpl(
        instantiator,
        trackingManager
    )
    override val waterfallManager: WaterfallManager = WaterfallManagerImpl(
        trackingService,
        trackingManager,
        WaterfallServiceImpl(executorService, trackingService)
    )
    override val loadLimiter: LoadLimiter = LoadLimiter()
    /**
     * Kept so a later applyConfiguration call can unregister and stop the monitor it replaces.
     */
    private var activeAnrMonitor: AnrMonitor? = null

    companion object {
        /**
         * Exposed to Java as a plain static field with no getter; nothing in this class assigns
         * it.
         */
        @JvmField
        var instance: ServiceProvider? = null
    }

    override fun setGameId(initConfiguration: InitializationConfiguration) {
        gameInfo.gameId = initConfiguration.gameId
    }

    override fun applyConfiguration(
        hostNames: Sdk.HostNames,
        sdkConfiguration: Sdk.InitializationResponse.SdkConfiguration?
    ) {
        // Each call overwrites all four host types in the shared map, so every service holding
        // hostnames sees the new hosts on its next lookup.
        hostnames.apply {
            urls[HostUrlManager.HostType.INSTANTIATION] = hostNames.waterfallInstantiationHostname
            urls[HostUrlManager.HostType.TRACKING] = hostNames.trackingHostname
            urls[HostUrlManager.HostType.DIAGNOSTICS] = hostNames.diagnosticEventHostname
            urls[HostUrlManager.HostType.S2S] = hostNames.s2SHostname
        }
        // With a null configuration, the retry count, load limits and ANR monitor keep whatever
        // they were before.
        sdkConfiguration?.apply {
            // toInt keeps only the low 32 bits of the configured value.
            retryManager.maxRetries = httpMaxNumRetries.toInt()
            val maximumLoadAttemptsPerAdUnitIdCount = maximumLoadAttemptsPerAdUnitIdCount.toInt()
            // Zero falls back to 3 attempts: 0 gives 3, 5 gives 5. Negative values are stored
            // unchanged.
            if (maximumLoadAttemptsPerAdUnitIdCount != 0)
                loadLimiter.maxLoadAttempts.set(maximumLoadAttemptsPerAdUnitIdCount)
            else
                loadLimiter.maxLoadAttempts.set(3)
            // Zero falls back to 30_000 ms. Any other value, including a negative one, is stored
            // as given.
            if (maximumLoadAttemptsTimeframeInMilliseconds != 0L)
                loadLimiter.timeframeMillis.set(maximumLoadAttemptsTimeframeInMilliseconds)
            else
                loadLimiter.timeframeMillis.set(30_000)

            // The ANR monitor is built only when the configuration enables it. Each call with it
            // enabled replaces the monitor of the call before, so one blocking is reported once.
            if (anrMonitorEnabled) {
                val anrReporter = AnrReporter(
                    anrReportingEnabled,
                    hostnames,
                    gameInfo,
                    httpClient,
                    instantiationService,
                    deviceInfo
                )

                val anrMonitor = AnrMonitor(
                    AnrMonitorSettings(),
                    AnrThreadProvider(),
                    AnrSignalHandler(),
                    anrReporter
                )

                // The old monitor is unregistered before being stopped, so no later lifecycle
                // event can restart it.
                activeAnrMonitor?.let {
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(it)
                    it.stop()
                }
                activeAnrMonitor = anrMonitor
                // LifecycleRegistry requires addObserver and removeObserver to run on the main
                // thread, so this path must be called there.
                ProcessLifecycleOwner.get().lifecycle.addObserver(anrMonitor)

                // The check is for equality, so the monitor is started here only when the process
                // is exactly STARTED, not RESUMED.
                if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.STARTED) {
                    anrMonitor.start()
                }
            }
        }
    }
}
