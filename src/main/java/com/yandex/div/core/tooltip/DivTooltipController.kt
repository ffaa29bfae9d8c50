/*
 * Assembles a DivTooltipController from a view builder, a variable tracker, a tree builder, a
 * DivTracker and an error collector.
 */
package com.yandex.div.core.tooltip

import com.yandex.div.core.DivTracker
import com.yandex.div.core.VariableTracker
import com.yandex.div.core.view2.DivTreeBuilder
import com.yandex.div.core.view2.DivViewBuilder
import com.yandex.div.core.view2.errors.ErrorCollector
import dagger.internal.Factory
import javax.inject.Provider

class DivTooltipController(
    val viewBuilder: Provider<DivViewBuilder>,
    val variableTracker: VariableTracker,
    val treeBuilder: DivTreeBuilder,
    val divTracker: DivTracker,
    val errorCollector: ErrorCollector
)

object DivTooltipControllerFactory {
    @JvmStatic fun create(
        viewBuilder: Provider<DivViewBuilder>,
        variableTracker: Provider<VariableTracker>,
        treeBuilder: Provider<DivTreeBuilder>,
        divTracker: Provider<DivTracker>,
        errorCollector: Provider<ErrorCollector>
    ) = Factory {
        // Only the DivViewBuilder is passed as its unresolved provider, so creating the controller
        // builds no view builder; the controller must call get() to obtain one. The other four are
        // read now.
        DivTooltipController(
            viewBuilder, variableTracker.get(), treeBuilder.get(), divTracker.get(), errorCollector.get()
        )
    }
}
