/*
 * Lifecycle onStart and onStop call start and stop, which manage a single watchdog thread under
 * the object's lock. The watchdog loops: it posts a one-shot latch countdown to the signal
 * handler, sleeps the timeout, and then checks the latch. If the latch has not counted down, it
 * sends a detection event and, when the reporter is enabled, a second event with a JSON trace. It
 * then blocks until the main thread runs the tick.
 */
package com.unity3d.mediation.anrmonitor

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.unity3d.mediation.reporting.AnrReporter
import com.unity3d.mediation.tracking.v2.proto.EventType
import java.util.concurrent.CountDownLatch

/**
 * Watches the main thread while the process is started: a tick posted to it that has not run
 * within the timeout is reported as an ANR, once per blocking.
 */
class AnrMonitor(
    val settings: AnrMonitorSettings,
    val threadProvider: AnrThreadProvider,
    val signalHandler: AnrSignalHandler,
    val reporter: AnrReporter
) : DefaultLifecycleObserver {
    private var watchdog: Thread? = null

    override fun onStart(owner: LifecycleOwner) = start()

    override fun onStop(owner: LifecycleOwner) = stop()

    @Synchronized
    fun start() {
        // A second start while a watchdog is running does nothing, so at most one thread watches
        // at a time.
        if (watchdog == null) watchdog = threadProvider.watchdogThread(::watch).apply { start() }
    }

    @Synchronized
    fun stop() {
        watchdog?.interrupt()
        watchdog = null
    }

    private fun watch() {
        try {
            while (true) {
                val tick = CountDownLatch(1)
                signalHandler.post(tick::countDown)
                Thread.sleep(settings.timeoutMillis)
                if (tick.count > 0) {
                    reporter.sendAnrEvent(EventType.EVENT_TYPE_ANR_DETECTED, null)
                    if (reporter.enabled) {
                        val trace = mapOf("ANR_TRACE" to reporter.buildAnrTraceJson())
                        reporter.sendAnrEvent(EventType.EVENT_TYPE_ANR_REPORT_SENT, trace)
                    }
                    // An interrupt from stop during this wait, or during the sleep, lands in the
                    // catch below and ends the thread.
                    tick.await()
                }
            }
        } catch (e: InterruptedException) {
            // stopped
        }
    }
}
