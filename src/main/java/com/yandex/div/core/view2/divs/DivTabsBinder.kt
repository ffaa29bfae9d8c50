/*
 * Groups the view context, variable holder, action dispatcher and player view mapper a tabs binder
 * uses. Its Dagger factory builds one binder per get() and asks each of the four providers for a
 * value every time.
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.DivActionDispatcher
import com.yandex.div.core.expression.variables.VariableHolder
import com.yandex.div.core.player.PlayerViewMapper
import dagger.internal.Factory
import javax.inject.Provider

class DivTabsBinder(
    val viewContext: DivViewContext,
    val variableHolder: VariableHolder,
    val actionDispatcher: DivActionDispatcher,
    val playerViewMapper: PlayerViewMapper
)

object DivTabsBinderFactory {
    @JvmStatic fun create(
        viewContext: Provider<DivViewContext>,
        variableHolder: Provider<VariableHolder>,
        actionDispatcher: Provider<DivActionDispatcher>,
        playerViewMapper: Provider<PlayerViewMapper>
    ) = Factory {
        DivTabsBinder(
            viewContext.get(), variableHolder.get(), actionDispatcher.get(), playerViewMapper.get()
        )
    }
}
