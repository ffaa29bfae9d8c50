/*
 * An empty class; its factory returns a new instance on each get().
 */
package com.yandex.div.core.view2

import dagger.internal.Factory

class DivPlaceholderSource

object DivPlaceholderSourceFactory {
    @JvmStatic fun create() = Factory { DivPlaceholderSource() }
}
