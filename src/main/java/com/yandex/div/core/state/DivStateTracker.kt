/*
 * Pairs a StateStore with a DivStateRegistry in a DivStateTracker, reading both on each get().
 * DivBaseBinder takes the same two types directly.
 */
package com.yandex.div.core.state

import com.yandex.div.state.StateStore
import dagger.internal.Factory
import javax.inject.Provider

class DivStateTracker(val stateStore: StateStore, val stateRegistry: DivStateRegistry)

object DivStateTrackerFactory {
    @JvmStatic fun create(
        stateStore: Provider<StateStore>,
        stateRegistry: Provider<DivStateRegistry>
    ) = Factory { DivStateTracker(stateStore.get(), stateRegistry.get()) }
}
