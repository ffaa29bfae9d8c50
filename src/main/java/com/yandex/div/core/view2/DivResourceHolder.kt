/*
 * Collects the Context, ViewPoolManager, ViewRegistry and ViewPoolSettings into one
 * DivResourceHolder, which DivViewBuilder, DivBaseBinder and DivGridBinder each take instead of
 * these four separately. Each get() reads all four and builds a new holder.
 */
package com.yandex.div.core.view2

import android.content.Context
import com.yandex.div.internal.viewpool.ViewPoolManager
import com.yandex.div.internal.viewpool.ViewPoolSettings
import dagger.internal.Factory
import javax.inject.Provider

class DivResourceHolder(
    val context: Context,
    val viewPoolManager: ViewPoolManager,
    val viewRegistry: ViewRegistry,
    val viewPoolSettings: ViewPoolSettings
)

object DivResourceHolderFactory {
    @JvmStatic fun create(
        context: Provider<Context>,
        viewPoolManager: Provider<ViewPoolManager>,
        viewRegistry: Provider<ViewRegistry>,
        viewPoolSettings: Provider<ViewPoolSettings>
    ) = Factory { DivResourceHolder(context.get(), viewPoolManager.get(), viewRegistry.get(), viewPoolSettings.get()) }
}
