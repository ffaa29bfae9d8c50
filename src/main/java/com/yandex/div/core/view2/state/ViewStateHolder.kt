/*
 * Ties view args to a view binder. Its factory resolves both providers and builds a new holder on
 * each get().
 */
package com.yandex.div.core.view2.state

import com.yandex.div.core.view2.ViewArgs
import com.yandex.div.core.view2.divs.DivViewBinder
import dagger.internal.Factory
import javax.inject.Provider

class ViewStateHolder(val viewArgs: ViewArgs, val viewBinder: DivViewBinder)

object ViewStateHolderFactory {
    @JvmStatic fun create(
        viewArgs: Provider<ViewArgs>,
        viewBinder: Provider<DivViewBinder>
    ) = Factory { ViewStateHolder(viewArgs.get(), viewBinder.get()) }
}
