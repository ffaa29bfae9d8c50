/*
 * Declares DivCustomBinder, which holds a view context, container and plain custom view adapters,
 * an action handler and the extension handler; DivCustomBinderFactory builds it.
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.DivActionHandler
import com.yandex.div.core.DivCustomContainerViewAdapter
import com.yandex.div.core.DivCustomViewAdapter
import com.yandex.div.core.extension.DivExtensionHandler

class DivCustomBinder(
    val viewContext: DivViewContext,
    val customContainerViewAdapter: DivCustomContainerViewAdapter,
    val customViewAdapter: DivCustomViewAdapter,
    val actionHandler: DivActionHandler,
    val extensionHandler: DivExtensionHandler
)
