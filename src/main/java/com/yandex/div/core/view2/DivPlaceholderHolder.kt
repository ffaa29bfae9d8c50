/*
 * Builds a DivPlaceholderHolder from a PlaceholderHolderSource and an ExecutorService.
 * DivContainerBinder takes the result, and each get() constructs a new holder.
 */
package com.yandex.div.core.view2

import com.yandex.div.core.PlaceholderHolderSource
import dagger.internal.Factory
import java.util.concurrent.ExecutorService
import javax.inject.Provider

class DivPlaceholderHolder(val source: PlaceholderHolderSource, val executor: ExecutorService)

object DivPlaceholderHolderFactory {
    @JvmStatic fun create(
        source: Provider<PlaceholderHolderSource>,
        executor: Provider<ExecutorService>
    ) = Factory { DivPlaceholderHolder(source.get(), executor.get()) }
}
