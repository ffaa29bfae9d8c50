/*
 * An empty class; each get() on its factory creates a new tracker.
 */
package com.yandex.div.core.view2

import dagger.internal.Factory

class DivVisibilityActionTracker

object DivVisibilityActionTrackerFactory {
    @JvmStatic fun create() = Factory { DivVisibilityActionTracker() }
}
