/*
 * Builds a DivIndicatorBinder from a DivViewContext and a PagerIndicatorConnector. DivGridBinder
 * and DivViewBinder also take a PagerIndicatorConnector, each from its own provider.
 */
package com.yandex.div.core.view2.divs

import dagger.internal.Factory
import javax.inject.Provider

class DivIndicatorBinder(val viewContext: DivViewContext, val pagerIndicatorConnector: PagerIndicatorConnector)

object DivIndicatorBinderFactory {
    @JvmStatic fun create(
        viewContext: Provider<DivViewContext>,
        pagerIndicatorConnector: Provider<PagerIndicatorConnector>
    ) = Factory { DivIndicatorBinder(viewContext.get(), pagerIndicatorConnector.get()) }
}
