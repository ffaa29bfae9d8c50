/*
 * Collects what a slider binder is built from: the view context, a resource holder, the patch
 * manager and cache, the view binder and an error collector. A Dagger factory assembles a new one
 * on each get().
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.downloader.DivPatchCache
import com.yandex.div.core.downloader.DivPatchManager
import com.yandex.div.core.view2.DivResourceHolder
import com.yandex.div.core.view2.errors.ErrorCollector
import dagger.internal.Factory
import javax.inject.Provider

class DivSliderBinder(
    val viewContext: DivViewContext,
    val resourceHolder: DivResourceHolder,
    val patchManager: DivPatchManager,
    val patchCache: DivPatchCache,
    val viewBinder: Provider<DivViewBinder>,
    val errorCollector: ErrorCollector
)

object DivSliderBinderFactory {
    @JvmStatic fun create(
        viewContext: Provider<DivViewContext>,
        resourceHolder: Provider<DivResourceHolder>,
        patchManager: Provider<DivPatchManager>,
        patchCache: Provider<DivPatchCache>,
        viewBinder: Provider<DivViewBinder>,
        errorCollector: Provider<ErrorCollector>
    ) = Factory {
        // Five providers are resolved here, but viewBinder is handed over unresolved. The slider
        // binder therefore fetches the DivViewBinder, which itself takes a DivSliderBinder, only
        // when it asks for it.
        DivSliderBinder(
            viewContext.get(), resourceHolder.get(), patchManager.get(), patchCache.get(), viewBinder,
            errorCollector.get()
        )
    }
}
