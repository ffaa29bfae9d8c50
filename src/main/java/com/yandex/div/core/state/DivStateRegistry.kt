/*
 * An empty class; each get() on its factory creates another registry.
 */
package com.yandex.div.core.state

import dagger.internal.Factory

class DivStateRegistry

object DivStateRegistryFactory {
    @JvmStatic fun create() = Factory { DivStateRegistry() }
}
