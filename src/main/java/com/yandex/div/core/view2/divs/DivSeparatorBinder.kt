/*
 * Holds the view context, image loader, placeholder holder and error collector for a separator
 * binder, and provides a Dagger factory that builds it.
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.images.ImageLoader
import com.yandex.div.core.view2.DivPlaceholderHolder
import com.yandex.div.core.view2.errors.ErrorCollector
import dagger.internal.Factory
import javax.inject.Provider

class DivSeparatorBinder(
    val viewContext: DivViewContext,
    val imageLoader: ImageLoader,
    val placeholderHolder: DivPlaceholderHolder,
    val errorCollector: ErrorCollector
)

object DivSeparatorBinderFactory {
    @JvmStatic fun create(
        viewContext: Provider<DivViewContext>,
        imageLoader: Provider<ImageLoader>,
        placeholderHolder: Provider<DivPlaceholderHolder>,
        errorCollector: Provider<ErrorCollector>
    ) = Factory {
        // Arguments go in constructor order. Each get() of the factory resolves all four providers
        // and returns a new binder.
        DivSeparatorBinder(
            viewContext.get(), imageLoader.get(), placeholderHolder.get(), errorCollector.get()
        )
    }
}
