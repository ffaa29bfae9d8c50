/*
 * Builds a DivGridBinder from a view context, a resource holder, a patch cache, a context binder,
 * a pager-indicator connector and a provider of DivViewBinder.
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.downloader.DivPatchCache
import com.yandex.div.core.view2.DivResourceHolder
import dagger.internal.Factory
import javax.inject.Provider

class DivGridBinder(
    val viewContext: DivViewContext,
    val resourceHolder: DivResourceHolder,
    val viewBinder: Provider<DivViewBinder>,
    val patchCache: DivPatchCache,
    val contextBinder: DivContextBinder,
    val pagerIndicatorConnector: PagerIndicatorConnector
)

object DivGridBinderFactory {
    @JvmStatic fun create(
        viewContext: Provider<DivViewContext>,
        resourceHolder: Provider<DivResourceHolder>,
        viewBinder: Provider<DivViewBinder>,
        patchCache: Provider<DivPatchCache>,
        contextBinder: Provider<DivContextBinder>,
        pagerIndicatorConnector: Provider<PagerIndicatorConnector>
    ) = Factory {
        // viewBinder is handed over unresolved. DivViewBinderFactory gets a DivGridBinder while
        // constructing a DivViewBinder, so calling get() on it here could build a DivViewBinder
        // inside its own construction.
        DivGridBinder(
            viewContext.get(), resourceHolder.get(), viewBinder, patchCache.get(), contextBinder.get(),
            pagerIndicatorConnector.get()
        )
    }
}
