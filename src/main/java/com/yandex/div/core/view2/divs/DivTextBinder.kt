/*
 * Holds the services a text binder uses: view context, logger, typeface provider, variable holder
 * and error collector, along with an enabled flag.
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.DivLogger
import com.yandex.div.core.expression.variables.VariableHolder
import com.yandex.div.core.font.TypefaceProvider
import com.yandex.div.core.view2.errors.ErrorCollector

class DivTextBinder(
    val viewContext: DivViewContext,
    val logger: DivLogger,
    val typefaceProvider: TypefaceProvider,
    val variableHolder: VariableHolder,
    val errorCollector: ErrorCollector,
    val enabled: Boolean
)
