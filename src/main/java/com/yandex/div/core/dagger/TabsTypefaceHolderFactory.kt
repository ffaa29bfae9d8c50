/*
 * Hands the injected TypefaceProvider to a new TabsTypefaceHolder on every get(), reading the
 * provider only at that point.
 */
package com.yandex.div.core.dagger

import com.yandex.div.core.font.TypefaceProvider
import com.yandex.div.internal.widget.tabs.TabsTypefaceHolder
import dagger.internal.Factory
import javax.inject.Provider

object TabsTypefaceHolderFactory {
    @JvmStatic fun create(
        typefaceProvider: Provider<TypefaceProvider>
    ) = Factory { TabsTypefaceHolder(typefaceProvider.get()) }
}
