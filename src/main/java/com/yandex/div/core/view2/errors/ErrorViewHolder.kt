/*
 * Pairs an error collector and a placeholder source with an enabled flag.
 */
package com.yandex.div.core.view2.errors

import com.yandex.div.core.view2.DivPlaceholderSource

class ErrorViewHolder(
    val errorCollector: ErrorCollector,
    val enabled: Boolean,
    val placeholderSource: DivPlaceholderSource
)
