/*
 * Holds the view context, typeface resolver, variable controller and error collector a select
 * binder works with. Its Dagger factory builds a new binder on every get() and resolves all four
 * providers each time, so binders share a service only as far as its provider is scoped.
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.expression.variables.VariableController
import com.yandex.div.core.view2.DivTypefaceResolver
import com.yandex.div.core.view2.errors.ErrorCollector
import dagger.internal.Factory
import javax.inject.Provider

class DivSelectBinder(
    val viewContext: DivViewContext,
    val typefaceResolver: DivTypefaceResolver,
    val variableController: VariableController,
    val errorCollector: ErrorCollector
)

object DivSelectBinderFactory {
    @JvmStatic fun create(
        viewContext: Provider<DivViewContext>,
        typefaceResolver: Provider<DivTypefaceResolver>,
        variableController: Provider<VariableController>,
        errorCollector: Provider<ErrorCollector>
    ) = Factory {
        DivSelectBinder(
            viewContext.get(), typefaceResolver.get(), variableController.get(), errorCollector.get()
        )
    }
}
