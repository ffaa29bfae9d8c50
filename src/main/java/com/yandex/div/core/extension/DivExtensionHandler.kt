/*
 * Wraps the injected list of DivExtension in a DivExtensionHandler. @JvmWildcard keeps the element
 * type as ? extends DivExtension in the JVM signature.
 */
package com.yandex.div.core.extension

import dagger.internal.Factory
import javax.inject.Provider

class DivExtensionHandler(val extensions: List<DivExtension>)

object DivExtensionHandlerFactory {
    @JvmStatic fun create(
        extensions: Provider<List<@JvmWildcard DivExtension>>
    ) = Factory { DivExtensionHandler(extensions.get()) }
}
