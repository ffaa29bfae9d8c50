/*
 * Has the same shape as ViewStateHolder: view args plus a view binder, built by a factory that
 * resolves both providers on every get().
 */
package com.yandex.div.core.view2.state

import com.yandex.div.core.view2.ViewArgs
import com.yandex.div.core.view2.divs.DivViewBinder
import dagger.internal.Factory
import javax.inject.Provider

class ViewStateTracker(val viewArgs: ViewArgs, val viewBinder: DivViewBinder)

object ViewStateTrackerFactory {
    @JvmStatic fun create(
        viewArgs: Provider<ViewArgs>,
        viewBinder: Provider<DivViewBinder>
    ) = Factory { ViewStateTracker(viewArgs.get(), viewBinder.get()) }
}
