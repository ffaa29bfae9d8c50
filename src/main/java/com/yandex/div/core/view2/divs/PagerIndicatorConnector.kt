/*
 * Memberless connector type whose factory builds a new one on each get().
 */
package com.yandex.div.core.view2.divs

import dagger.internal.Factory

class PagerIndicatorConnector

object PagerIndicatorConnectorFactory {
    @JvmStatic fun create() = Factory { PagerIndicatorConnector() }
}
