/*
 * Builds a DivTypefaceResolver from a String-keyed map of TypefaceProvider and a default provider.
 * @JvmWildcard keeps the map's value type as ? extends TypefaceProvider in the JVM signature.
 */
package com.yandex.div.core.view2

import com.yandex.div.core.font.TypefaceProvider
import dagger.internal.Factory
import javax.inject.Provider

class DivTypefaceResolver(val typefaceProviders: Map<String, TypefaceProvider>, val defaultTypeface: TypefaceProvider)

object DivTypefaceResolverFactory {
    @JvmStatic fun create(
        typefaceProviders: Provider<Map<String, @JvmWildcard TypefaceProvider>>,
        defaultTypeface: Provider<TypefaceProvider>
    ) = Factory { DivTypefaceResolver(typefaceProviders.get(), defaultTypeface.get()) }
}
