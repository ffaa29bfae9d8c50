/*
 * Builds a DivTimer from a DivActionDispatcher and an ErrorCollector, both read when get() runs,
 * so every call produces a timer with the instances current at that moment.
 */
package com.yandex.div.core.timer

import com.yandex.div.core.DivActionDispatcher
import com.yandex.div.core.view2.errors.ErrorCollector
import dagger.internal.Factory
import javax.inject.Provider

class DivTimer(val actionDispatcher: DivActionDispatcher, val errorCollector: ErrorCollector)

object DivTimerFactory {
    @JvmStatic fun create(
        actionDispatcher: Provider<DivActionDispatcher>,
        errorCollector: Provider<ErrorCollector>
    ) = Factory { DivTimer(actionDispatcher.get(), errorCollector.get()) }
}
