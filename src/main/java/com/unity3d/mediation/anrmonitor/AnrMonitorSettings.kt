/*
 * Holds how long the watchdog waits on each tick, which is 5,000 ms unless another value is given.
 */
package com.unity3d.mediation.anrmonitor

class AnrMonitorSettings(val timeoutMillis: Long = 5_000)
