/*
 * Gathers the nine services a tabs holder is built from, among them the view pool manager, the tab
 * typeface holder, the tree builder and an Android Context. It also gives Dagger a factory for the
 * holder. Each get() on that factory resolves all nine providers in constructor order and returns
 * a new holder.
 */
package com.yandex.div.core.view2.divs.tabs

import android.content.Context
import com.yandex.div.core.DivLogger
import com.yandex.div.core.downloader.DivPatchCache
import com.yandex.div.core.view2.DivResourceHolder
import com.yandex.div.core.view2.DivTreeBuilder
import com.yandex.div.core.view2.divs.DivContextBinder
import com.yandex.div.core.view2.divs.DivViewContext
import com.yandex.div.internal.viewpool.ViewPoolManager
import com.yandex.div.internal.widget.tabs.TabsTypefaceHolder
import dagger.internal.Factory
import javax.inject.Provider

class DivTabsHolder(
    val viewContext: DivViewContext,
    val resourceHolder: DivResourceHolder,
    val viewPoolManager: ViewPoolManager,
    val typefaceHolder: TabsTypefaceHolder,
    val contextBinder: DivContextBinder,
    val logger: DivLogger,
    val treeBuilder: DivTreeBuilder,
    val patchCache: DivPatchCache,
    val context: Context
)

object DivTabsHolderFactory {
    @JvmStatic fun create(
        viewContext: Provider<DivViewContext>,
        resourceHolder: Provider<DivResourceHolder>,
        viewPoolManager: Provider<ViewPoolManager>,
        typefaceHolder: Provider<TabsTypefaceHolder>,
        contextBinder: Provider<DivContextBinder>,
        logger: Provider<DivLogger>,
        treeBuilder: Provider<DivTreeBuilder>,
        patchCache: Provider<DivPatchCache>,
        context: Provider<Context>
    ) = Factory {
        // Nothing is cached between calls, so two holders share a service only when its provider
        // returns the same object each time.
        DivTabsHolder(
            viewContext.get(), resourceHolder.get(), viewPoolManager.get(), typefaceHolder.get(), contextBinder.get(),
            logger.get(), treeBuilder.get(), patchCache.get(), context.get()
        )
    }
}
