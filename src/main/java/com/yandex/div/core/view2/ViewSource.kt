/*
 * An empty class whose factory builds a new ViewSource on each get().
 */
package com.yandex.div.core.view2

import dagger.internal.Factory

class ViewSource

object ViewSourceFactory {
    @JvmStatic fun create() = Factory { ViewSource() }
}
