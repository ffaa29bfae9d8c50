/*
 * Gathers a DivLogger, a DivErrorLogger, a DivActionDispatcher and a DivAccessibilityBinder into a
 * DivViewHolder. Each get() reads the four providers in that order and builds a new holder;
 * DivTreeBuilder receives one through its own factory.
 */
package com.yandex.div.core.view2

import com.yandex.div.core.DivActionDispatcher
import com.yandex.div.core.DivErrorLogger
import com.yandex.div.core.DivLogger
import com.yandex.div.core.view2.divs.DivAccessibilityBinder
import dagger.internal.Factory
import javax.inject.Provider

class DivViewHolder(
    val logger: DivLogger,
    val errorLogger: DivErrorLogger,
    val actionDispatcher: DivActionDispatcher,
    val accessibilityBinder: DivAccessibilityBinder
)

object DivViewHolderFactory {
    @JvmStatic fun create(
        logger: Provider<DivLogger>,
        errorLogger: Provider<DivErrorLogger>,
        actionDispatcher: Provider<DivActionDispatcher>,
        accessibilityBinder: Provider<DivAccessibilityBinder>
    ) = Factory { DivViewHolder(logger.get(), errorLogger.get(), actionDispatcher.get(), accessibilityBinder.get()) }
}
