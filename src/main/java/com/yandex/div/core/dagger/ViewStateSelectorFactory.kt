/*
 * Builds a ViewStateSelector from a state-change flag, a ViewStateHolder and a ViewStateTracker.
 * All three providers are read, and a new selector is created, on each get() call.
 */
package com.yandex.div.core.dagger

import com.yandex.div.core.view2.state.ViewStateHolder
import com.yandex.div.core.view2.state.ViewStateSelector
import com.yandex.div.core.view2.state.ViewStateTracker
import dagger.internal.Factory
import javax.inject.Provider

object ViewStateSelectorFactory {
    @JvmStatic fun create(
        stateChangeFlag: Provider<Boolean>,
        holder: Provider<ViewStateHolder>,
        tracker: Provider<ViewStateTracker>
    ) = Factory { ViewStateSelector(stateChangeFlag.get(), holder.get(), tracker.get()) }
}
