/*
 * Keeps the load limits in atomics so that any thread can read or replace them; they default to 3
 * attempts and 30,000 ms.
 */
package com.unity3d.mediation

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class LoadLimiter {
    val maxLoadAttempts = AtomicInteger(3)
    val timeframeMillis = AtomicLong(30_000)
}
