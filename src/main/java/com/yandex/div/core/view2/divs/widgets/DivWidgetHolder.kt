/*
 * Holds view args, a custom view adapter, an action handler and an extension handler, which
 * DivWidgetHolderFactory supplies in this order.
 */
package com.yandex.div.core.view2.divs.widgets

import com.yandex.div.core.DivActionHandler
import com.yandex.div.core.DivCustomViewAdapter
import com.yandex.div.core.extension.DivExtensionHandler
import com.yandex.div.core.view2.ViewArgs

class DivWidgetHolder(
    val viewArgs: ViewArgs,
    val customViewAdapter: DivCustomViewAdapter,
    val actionHandler: DivActionHandler,
    val extensionHandler: DivExtensionHandler
)
