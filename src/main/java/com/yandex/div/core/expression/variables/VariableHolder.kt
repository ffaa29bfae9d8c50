/*
 * Builds a VariableHolder from an ErrorCollector and an ExpressionResolver on each get(), taking
 * exactly the same inputs in the same order as VariableController.
 */
package com.yandex.div.core.expression.variables

import com.yandex.div.core.expression.ExpressionResolver
import com.yandex.div.core.view2.errors.ErrorCollector
import dagger.internal.Factory
import javax.inject.Provider

class VariableHolder(val errorCollector: ErrorCollector, val expressionResolver: ExpressionResolver)

object VariableHolderFactory {
    @JvmStatic fun create(
        errorCollector: Provider<ErrorCollector>,
        expressionResolver: Provider<ExpressionResolver>
    ) = Factory { VariableHolder(errorCollector.get(), expressionResolver.get()) }
}
