/*
 * Builds a DivLayoutProvider around the ImageLoader that its provider returns, once per get()
 * call.
 */
package com.yandex.div.core.view2

import com.yandex.div.core.images.ImageLoader
import dagger.internal.Factory
import javax.inject.Provider

class DivLayoutProvider(val imageLoader: ImageLoader)

object DivLayoutProviderFactory {
    @JvmStatic fun create(imageLoader: Provider<ImageLoader>) = Factory { DivLayoutProvider(imageLoader.get()) }
}
