/*
 * Holds a layout provider, a custom view adapter, an action handler and an extension handler, and
 * has no behavior of its own.
 */
package com.yandex.div.core

import com.yandex.div.core.extension.DivExtensionHandler
import com.yandex.div.core.view2.DivLayoutProvider

class DivTracker(
    val layoutProvider: DivLayoutProvider,
    val customViewAdapter: DivCustomViewAdapter,
    val actionHandler: DivActionHandler,
    val extensionHandler: DivExtensionHandler
)
