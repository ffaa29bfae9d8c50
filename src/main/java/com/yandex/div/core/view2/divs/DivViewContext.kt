/*
 * Bundles the shared view services: pager indicator binding, tooltips, extensions, state holding
 * and view logging. Most binders in this package take this bundle as their first argument, and its
 * factory builds a new context on every get().
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.extension.DivExtensionHandler
import com.yandex.div.core.tooltip.DivTooltipController
import com.yandex.div.core.view2.DivViewLogger
import dagger.internal.Factory
import javax.inject.Provider

class DivViewContext(
    val pagerIndicatorBinder: DivPagerIndicatorBinder,
    val tooltipController: DivTooltipController,
    val extensionHandler: DivExtensionHandler,
    val stateHolder: DivStateHolder,
    val viewLogger: DivViewLogger
)

object DivViewContextFactory {
    @JvmStatic fun create(
        pagerIndicatorBinder: Provider<DivPagerIndicatorBinder>,
        tooltipController: Provider<DivTooltipController>,
        extensionHandler: Provider<DivExtensionHandler>,
        stateHolder: Provider<DivStateHolder>,
        viewLogger: Provider<DivViewLogger>
    ) = Factory {
        // Providers are resolved in constructor order on each call. If stateHolder is backed by
        // DivStateHolderFactory, every context gets its own new DivStateHolder.
        DivViewContext(
            pagerIndicatorBinder.get(), tooltipController.get(), extensionHandler.get(), stateHolder.get(),
            viewLogger.get()
        )
    }
}
