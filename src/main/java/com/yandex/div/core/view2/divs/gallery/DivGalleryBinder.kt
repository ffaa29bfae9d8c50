/*
 * Holds what a gallery binder is built from, including a plain Float supplied through Dagger, and
 * provides a factory that builds a new binder per get().
 */
package com.yandex.div.core.view2.divs.gallery

import com.yandex.div.core.downloader.DivPatchCache
import com.yandex.div.core.view2.DivResourceHolder
import com.yandex.div.core.view2.divs.DivViewBinder
import com.yandex.div.core.view2.divs.DivViewContext
import dagger.internal.Factory
import javax.inject.Provider

class DivGalleryBinder(
    val viewContext: DivViewContext,
    val resourceHolder: DivResourceHolder,
    val viewBinder: Provider<DivViewBinder>,
    val patchCache: DivPatchCache,
    val galleryFloat: Float
)

object DivGalleryBinderFactory {
    @JvmStatic fun create(
        viewContext: Provider<DivViewContext>,
        resourceHolder: Provider<DivResourceHolder>,
        viewBinder: Provider<DivViewBinder>,
        patchCache: Provider<DivPatchCache>,
        galleryFloat: Provider<Float>
    ) = Factory {
        // viewBinder alone is passed as the Provider itself, since DivViewBinder takes a
        // DivGalleryBinder. The gallery binder resolves it only when it asks for it.
        DivGalleryBinder(
            viewContext.get(), resourceHolder.get(), viewBinder, patchCache.get(), galleryFloat.get()
        )
    }
}
