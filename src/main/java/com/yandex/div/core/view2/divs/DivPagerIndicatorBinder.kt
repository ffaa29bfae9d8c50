/*
 * Wraps an image loader in a pager indicator binder. The factory fetches the loader afresh for
 * each binder it builds.
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.images.ImageLoader
import dagger.internal.Factory
import javax.inject.Provider

class DivPagerIndicatorBinder(val imageLoader: ImageLoader)

object DivPagerIndicatorBinderFactory {
    @JvmStatic fun create(imageLoader: Provider<ImageLoader>) = Factory { DivPagerIndicatorBinder(imageLoader.get()) }
}
