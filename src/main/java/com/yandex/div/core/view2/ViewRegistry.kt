/*
 * An empty class; the factory returns a new registry on each get().
 */
package com.yandex.div.core.view2

import dagger.internal.Factory

class ViewRegistry

object ViewRegistryFactory {
    @JvmStatic fun create() = Factory { ViewRegistry() }
}
