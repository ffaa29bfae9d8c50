/*
 * Wraps a single Boolean flag, read from its provider when get() runs.
 */
package com.yandex.div.core.view2

import dagger.internal.Factory
import javax.inject.Provider

class DivViewLogger(val hoverFlag: Boolean)

object DivViewLoggerFactory {
    @JvmStatic fun create(hoverFlag: Provider<Boolean>) = Factory { DivViewLogger(hoverFlag.get()) }
}
