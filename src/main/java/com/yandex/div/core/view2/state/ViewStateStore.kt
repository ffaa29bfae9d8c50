/*
 * Keeps view args, which the factory resolves anew for each store it builds.
 */
package com.yandex.div.core.view2.state

import com.yandex.div.core.view2.ViewArgs
import dagger.internal.Factory
import javax.inject.Provider

class ViewStateStore(val viewArgs: ViewArgs)

object ViewStateStoreFactory {
    @JvmStatic fun create(viewArgs: Provider<ViewArgs>) = Factory { ViewStateStore(viewArgs.get()) }
}
