/*
 * Pairs a ContextThemeWrapper with a ViewSource in a new ViewHolder on every get(), reading both
 * providers at that point.
 */
package com.yandex.div.core.view2

import android.view.ContextThemeWrapper
import dagger.internal.Factory
import javax.inject.Provider

class ViewHolder(val context: ContextThemeWrapper, val viewSource: ViewSource)

object ViewHolderFactory {
    @JvmStatic fun create(
        context: Provider<ContextThemeWrapper>,
        viewSource: Provider<ViewSource>
    ) = Factory { ViewHolder(context.get(), viewSource.get()) }
}
