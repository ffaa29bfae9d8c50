/*
 * Bundles what a pager binder is built from and gives Dagger a factory for it. Each get() on that
 * factory builds a new binder from whatever the providers return at that moment.
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.downloader.DivPatchCache
import com.yandex.div.core.downloader.DivPatchManager
import dagger.internal.Factory
import javax.inject.Provider

/**
 * viewBinder stays a Provider because DivViewBinder's own constructor takes a DivPagerBinder, so
 * the two refer to each other.
 */
class DivPagerBinder(
    val viewContext: DivViewContext,
    val patchManager: DivPatchManager,
    val patchCache: DivPatchCache,
    val viewBinder: Provider<DivViewBinder>
)

object DivPagerBinderFactory {
    @JvmStatic fun create(
        viewContext: Provider<DivViewContext>,
        patchManager: Provider<DivPatchManager>,
        patchCache: Provider<DivPatchCache>,
        viewBinder: Provider<DivViewBinder>
    ) = Factory { DivPagerBinder(viewContext.get(), patchManager.get(), patchCache.get(), viewBinder) }
}
