/*
 * Builds a DivViewBuilder from a DivResourceHolder and a DivViewBinder, reading both and
 * constructing a new builder each time get() is called.
 */
package com.yandex.div.core.view2

import com.yandex.div.core.view2.divs.DivViewBinder
import dagger.internal.Factory
import javax.inject.Provider

class DivViewBuilder(val resourceHolder: DivResourceHolder, val viewBinder: DivViewBinder)

object DivViewBuilderFactory {
    @JvmStatic fun create(
        resourceHolder: Provider<DivResourceHolder>,
        viewBinder: Provider<DivViewBinder>
    ) = Factory { DivViewBuilder(resourceHolder.get(), viewBinder.get()) }
}
