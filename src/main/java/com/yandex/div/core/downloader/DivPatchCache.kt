/*
 * An empty class plus a factory that creates a fresh DivPatchCache on each get().
 */
package com.yandex.div.core.downloader

import dagger.internal.Factory

class DivPatchCache

object DivPatchCacheFactory {
    @JvmStatic fun create() = Factory { DivPatchCache() }
}
