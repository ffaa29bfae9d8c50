/*
 * Supplies a Context. With the flag false it returns the injected ContextThemeWrapper itself and
 * never reads the Int; with the flag true it returns a new ContextThemeWrapper around it, using
 * the Int as the theme resource id.
 */
package com.yandex.div.core.dagger

import android.content.Context
import android.view.ContextThemeWrapper
import dagger.internal.Factory
import javax.inject.Provider

object ThemedContextFactory {
    @JvmStatic fun create(
        themeWrapper: Provider<ContextThemeWrapper>,
        color: Provider<Int>,
        themeFlag: Provider<Boolean>
    ) = Factory<Context> {
        if (themeFlag.get()) ContextThemeWrapper(themeWrapper.get(), color.get()) else themeWrapper.get()
    }
}
