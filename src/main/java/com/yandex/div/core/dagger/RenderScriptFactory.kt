/*
 * Each get() creates a new RenderScript for the supplied Context, and Provider<out Context>
 * accepts providers of any Context subtype.
 */
package com.yandex.div.core.dagger

import android.content.Context
import android.renderscript.RenderScript
import dagger.internal.Factory
import javax.inject.Provider

object RenderScriptFactory {
    @JvmStatic fun create(context: Provider<out Context>) = Factory { RenderScript.create(context.get()) }
}
