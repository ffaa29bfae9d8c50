/*
 * Holds the view context of a switch binder. The factory resolves that context anew for each
 * binder it builds.
 */
package com.yandex.div.core.view2.divs

import dagger.internal.Factory
import javax.inject.Provider

class DivSwitchBinder(val viewContext: DivViewContext)

object DivSwitchBinderFactory {
    @JvmStatic fun create(viewContext: Provider<DivViewContext>) = Factory { DivSwitchBinder(viewContext.get()) }
}
