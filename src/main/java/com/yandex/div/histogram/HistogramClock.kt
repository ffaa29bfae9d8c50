/*
 * Empty clock type whose factory returns a new instance on each get().
 */
package com.yandex.div.histogram

import dagger.internal.Factory

class HistogramClock

object HistogramClockFactory {
    @JvmStatic fun create() = Factory { HistogramClock() }
}
