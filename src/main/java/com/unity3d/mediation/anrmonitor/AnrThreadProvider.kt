/*
 * Builds the named watchdog thread as a daemon, so it alone never keeps the JVM alive.
 */
package com.unity3d.mediation.anrmonitor

class AnrThreadProvider {
    fun watchdogThread(watch: Runnable) = Thread(watch, "anr-watchdog").apply { isDaemon = true }
}
