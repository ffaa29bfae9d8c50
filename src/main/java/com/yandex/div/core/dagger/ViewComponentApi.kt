/*
 * Declares a component whose getters expose view-level objects, from error handling and state
 * selection to view, widget and placeholder sources.
 */
package com.yandex.div.core.dagger

import com.yandex.div.core.view2.DivPlaceholderSource
import com.yandex.div.core.view2.ViewArgs
import com.yandex.div.core.view2.ViewHolder
import com.yandex.div.core.view2.ViewSource
import com.yandex.div.core.view2.divs.widgets.DivWidgetHolder
import com.yandex.div.core.view2.errors.ErrorCollector
import com.yandex.div.core.view2.errors.ErrorViewHolder
import com.yandex.div.core.view2.state.ViewStateSelector
import com.yandex.div.core.view2.state.ViewStateStore

interface ViewComponentApi {
    fun getErrorViewHolder(): ErrorViewHolder
    fun getViewStateSelector(): ViewStateSelector
    fun getErrorCollector(): ErrorCollector
    fun getViewHolder(): ViewHolder
    fun getViewSource(): ViewSource
    fun getDivWidgetHolder(): DivWidgetHolder
    fun getPlaceholderSource(): DivPlaceholderSource
    fun getViewStateStore(): ViewStateStore

    /**
     * viewArgs() takes the ViewArgs and returns the builder, so the call can be chained before
     * build() produces the component.
     */
    interface Builder {
        fun viewArgs(viewArgs: ViewArgs): Builder
        fun build(): ViewComponentApi
    }
}
