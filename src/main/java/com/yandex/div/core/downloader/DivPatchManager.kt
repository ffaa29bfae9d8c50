/*
 * Builds a DivPatchManager from a resolved DivPatchCache and the DivViewBuilder provider itself,
 * so no DivViewBuilder is built until the manager calls get() on it.
 */
package com.yandex.div.core.downloader

import com.yandex.div.core.view2.DivViewBuilder
import dagger.internal.Factory
import javax.inject.Provider

class DivPatchManager(val patchCache: DivPatchCache, val viewBuilder: Provider<DivViewBuilder>)

object DivPatchManagerFactory {
    @JvmStatic fun create(
        patchCache: Provider<DivPatchCache>,
        viewBuilder: Provider<DivViewBuilder>
    ) = Factory { DivPatchManager(patchCache.get(), viewBuilder) }
}
