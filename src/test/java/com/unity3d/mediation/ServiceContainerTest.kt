/*
 * Tests ServiceContainer in its role as a ServiceProvider under Robolectric. It checks how the
 * container's services are wired to each other and how applyConfiguration sets host names, retry
 * and load limits, and the ANR monitor. The config helper builds an SDK configuration protobuf,
 * and limits() reads back the three values that configuration controls, in a fixed order for list
 * comparison.
 */
package com.unity3d.mediation

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.unity3d.mediation.HostUrlManager.HostType
import com.unity3d.mediation.instantiationservice.v1.proto.Sdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceContainerTest {
    private val container = ServiceContainer(RuntimeEnvironment.getApplication())

    private fun config(retries: Long, attempts: Long, timeframe: Long, anrMonitor: Boolean = false) =
        Sdk.InitializationResponse.SdkConfiguration.newBuilder().setHttpMaxNumRetries(retries)
            .setMaximumLoadAttemptsPerAdUnitIdCount(attempts).setMaximumLoadAttemptsTimeframeInMilliseconds(timeframe)
            .setAnrMonitorEnabled(anrMonitor).build()

    /**
     * Order is max retries, max load attempts per ad unit, then the timeframe in ms.
     */
    private fun limits() = listOf(
        container.retryManager.maxRetries.toLong(),
        container.loadLimiter.maxLoadAttempts.get().toLong(),
        container.loadLimiter.timeframeMillis.get()
    )

    @Test
    fun servesServicesBuiltFromEachOtherAndTheGameId() {
        val provider: ServiceProvider = container
        provider.setGameId(InitializationConfiguration("game-1"))
        assertEquals("game-1", provider.gameInfo.gameId)
        val showManager = provider.showManager as ShowManagerImpl
        // assertSame checks identity. The show manager must hold the container itself and the same
        // reporter, and the waterfall manager must hold the same tracking service.
        assertSame(provider, showManager.serviceProvider)
        assertSame(provider.reporter, showManager.reporter)
        assertSame(provider.trackingService, (provider.waterfallManager as WaterfallManagerImpl).trackingService)
    }

    @Test
    fun applyConfigurationSetsHostsLimitsAndTheAnrMonitor() {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = lifecycle.observerCount
        val hosts = Sdk.HostNames.newBuilder().setWaterfallInstantiationHostname("i").setTrackingHostname("t")
            .setDiagnosticEventHostname("d").setS2SHostname("s").build()
        // applyConfiguration runs twice with the monitor on, yet the observer count rises by only
        // one, so a repeated call must not register the monitor again.
        repeat(2) { container.applyConfiguration(hosts, config(5, 7, 9_000, anrMonitor = true)) }
        val urls = mapOf(HostType.INSTANTIATION to "i", HostType.TRACKING to "t", HostType.DIAGNOSTICS to "d", HostType.S2S to "s")
        assertEquals(urls, container.hostnames.urls)
        assertEquals(listOf(5L, 7L, 9_000L), limits())
        assertEquals(observers + 1, lifecycle.observerCount)
    }

    @Test
    fun zeroLimitsFallBackAndNoConfigurationChangesOnlyTheHosts() {
        container.applyConfiguration(Sdk.HostNames.getDefaultInstance(), config(5, 7, 9_000))
        // A null configuration changes only the hosts: diagnostics becomes d, while the limits
        // stay at 5, 7 and 9000 from the previous call.
        container.applyConfiguration(Sdk.HostNames.newBuilder().setDiagnosticEventHostname("d").build(), null)
        assertEquals("d", container.hostnames.urls[HostType.DIAGNOSTICS])
        assertEquals(listOf(5L, 7L, 9_000L), limits())
        container.applyConfiguration(Sdk.HostNames.getDefaultInstance(), config(0, 0, 0))
        // Zeros are not all taken as given. Retries stay 0, while attempts fall back to 3 and the
        // timeframe to 30000 ms.
        assertEquals(listOf(0L, 3L, 30_000L), limits())
    }
}
