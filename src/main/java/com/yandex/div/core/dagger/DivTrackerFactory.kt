/*
 * Builds a DivTracker from four injected collaborators, reading each provider only when the
 * factory's get() runs, so every call yields a new tracker over whatever instances the providers
 * return at that moment.
 */
package com.yandex.div.core.dagger

import com.yandex.div.core.DivActionHandler
import com.yandex.div.core.DivCustomViewAdapter
import com.yandex.div.core.DivTracker
import com.yandex.div.core.extension.DivExtensionHandler
import com.yandex.div.core.view2.DivLayoutProvider
import dagger.internal.Factory
import javax.inject.Provider

object DivTrackerFactory {
    @JvmStatic fun create(
        layoutProvider: Provider<DivLayoutProvider>,
        customViewAdapter: Provider<DivCustomViewAdapter>,
        actionHandler: Provider<DivActionHandler>,
        extensionHandler: Provider<DivExtensionHandler>
    ) = Factory {
        DivTracker(
            layoutProvider.get(), customViewAdapter.get(), actionHandler.get(), extensionHandler.get()
        )
    }
}
