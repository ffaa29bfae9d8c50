/*
 * DivTreeBuilderFactory takes the DivTransitionHelper itself, so every DivTreeBuilder it builds
 * shares that one helper. The DivViewHolder, by contrast, is resolved anew on each get().
 */
package com.yandex.div.core.view2

import dagger.internal.Factory
import javax.inject.Provider

class DivTreeBuilder(val transitionHelper: DivTransitionHelper, val viewHolder: DivViewHolder)

object DivTreeBuilderFactory {
    @JvmStatic fun create(
        transitionHelper: DivTransitionHelper,
        viewHolder: Provider<DivViewHolder>
    ) = Factory { DivTreeBuilder(transitionHelper, viewHolder.get()) }
}
