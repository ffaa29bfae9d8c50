/*
 * Builds a DivContextBinder from an action dispatcher, a logger, a DivAccessibilityBinder and
 * three Boolean flags.
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.DivActionDispatcher
import com.yandex.div.core.DivLogger
import dagger.internal.Factory
import javax.inject.Provider

class DivContextBinder(
    val actionDispatcher: DivActionDispatcher,
    val logger: DivLogger,
    val accessibilityBinder: DivAccessibilityBinder,
    val accessibilityFlag: Boolean,
    val divFlag: Boolean,
    val hoverFlag: Boolean
)

object DivContextBinderFactory {
    @JvmStatic fun create(
        actionDispatcher: Provider<DivActionDispatcher>,
        logger: Provider<DivLogger>,
        accessibilityBinder: Provider<DivAccessibilityBinder>,
        accessibilityFlag: Provider<Boolean>,
        divFlag: Provider<Boolean>,
        hoverFlag: Provider<Boolean>
    ) = Factory {
        // The three Booleans are matched only by position, and passing them out of order still
        // compiles. The order accessibility, div, hover must therefore stay aligned with the
        // constructor.
        DivContextBinder(
            actionDispatcher.get(), logger.get(), accessibilityBinder.get(), accessibilityFlag.get(), divFlag.get(),
            hoverFlag.get()
        )
    }
}
