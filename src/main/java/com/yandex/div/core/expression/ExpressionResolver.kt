/*
 * Bundles a VariableBinder, a DivActionDispatcher, an ErrorCollector, a DivLogger and a
 * StoredValuesStore into an ExpressionResolver. VariableController and VariableHolder both take
 * such a resolver as a dependency.
 */
package com.yandex.div.core.expression

import com.yandex.div.core.DivActionDispatcher
import com.yandex.div.core.DivLogger
import com.yandex.div.core.expression.storedvalues.StoredValuesStore
import com.yandex.div.core.expression.variables.VariableBinder
import com.yandex.div.core.view2.errors.ErrorCollector
import dagger.internal.Factory
import javax.inject.Provider

class ExpressionResolver(
    val variableBinder: VariableBinder,
    val actionDispatcher: DivActionDispatcher,
    val errorCollector: ErrorCollector,
    val logger: DivLogger,
    val storedValuesStore: StoredValuesStore
)

object ExpressionResolverFactory {
    @JvmStatic fun create(
        variableBinder: Provider<VariableBinder>,
        actionDispatcher: Provider<DivActionDispatcher>,
        errorCollector: Provider<ErrorCollector>,
        logger: Provider<DivLogger>,
        storedValuesStore: Provider<StoredValuesStore>
    ) = Factory {
        // All five providers are read in constructor order on every get(), so each call returns a
        // separate resolver holding whatever instances those providers hand back.
        ExpressionResolver(
            variableBinder.get(), actionDispatcher.get(), errorCollector.get(), logger.get(), storedValuesStore.get()
        )
    }
}
