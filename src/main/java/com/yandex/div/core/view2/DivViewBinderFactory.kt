/*
 * Assembles a DivViewBinder from a ViewRegistry, one binder per element kind, a tabs holder, the
 * extension handler and a PagerIndicatorConnector. Each get() reads all nineteen providers in the
 * listed order and constructs a new DivViewBinder. DivGridBinder and DivBaseBinder keep a
 * Provider<DivViewBinder> rather than an instance, which lets them be built here before any
 * DivViewBinder exists.
 */
package com.yandex.div.core.view2

import com.yandex.div.core.extension.DivExtensionHandler
import com.yandex.div.core.view2.divs.DivBaseBinder
import com.yandex.div.core.view2.divs.DivContainerBinder
import com.yandex.div.core.view2.divs.DivCustomBinder
import com.yandex.div.core.view2.divs.DivGridBinder
import com.yandex.div.core.view2.divs.DivIndicatorBinder
import com.yandex.div.core.view2.divs.DivInputBinder
import com.yandex.div.core.view2.divs.DivPagerBinder
import com.yandex.div.core.view2.divs.DivRichTextBinder
import com.yandex.div.core.view2.divs.DivSelectBinder
import com.yandex.div.core.view2.divs.DivSeparatorBinder
import com.yandex.div.core.view2.divs.DivSliderBinder
import com.yandex.div.core.view2.divs.DivSwitchBinder
import com.yandex.div.core.view2.divs.DivTabsBinder
import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.DivViewBinder
import com.yandex.div.core.view2.divs.PagerIndicatorConnector
import com.yandex.div.core.view2.divs.gallery.DivGalleryBinder
import com.yandex.div.core.view2.divs.tabs.DivTabsHolder
import dagger.internal.Factory
import javax.inject.Provider

object DivViewBinderFactory {
    @JvmStatic fun create(
        viewRegistry: Provider<ViewRegistry>,
        richTextBinder: Provider<DivRichTextBinder>,
        sliderBinder: Provider<DivSliderBinder>,
        switchBinder: Provider<DivSwitchBinder>,
        separatorBinder: Provider<DivSeparatorBinder>,
        containerBinder: Provider<DivContainerBinder>,
        pagerBinder: Provider<DivPagerBinder>,
        galleryBinder: Provider<DivGalleryBinder>,
        gridBinder: Provider<DivGridBinder>,
        tabsHolder: Provider<DivTabsHolder>,
        baseBinder: Provider<DivBaseBinder>,
        customBinder: Provider<DivCustomBinder>,
        indicatorBinder: Provider<DivIndicatorBinder>,
        textBinder: Provider<DivTextBinder>,
        inputBinder: Provider<DivInputBinder>,
        selectBinder: Provider<DivSelectBinder>,
        tabsBinder: Provider<DivTabsBinder>,
        extensionHandler: Provider<DivExtensionHandler>,
        pagerIndicatorConnector: Provider<PagerIndicatorConnector>
    ) = Factory {
        // Arguments are positional and must follow DivViewBinder's constructor order. Distinct
        // types turn most slips into compile errors, but reordering the list also changes the
        // order in which the providers are read, and so the order in which their objects get
        // built.
        DivViewBinder(
            viewRegistry.get(), richTextBinder.get(), sliderBinder.get(), switchBinder.get(), separatorBinder.get(),
            containerBinder.get(), pagerBinder.get(), galleryBinder.get(), gridBinder.get(), tabsHolder.get(),
            baseBinder.get(), customBinder.get(), indicatorBinder.get(), textBinder.get(), inputBinder.get(),
            selectBinder.get(), tabsBinder.get(), extensionHandler.get(), pagerIndicatorConnector.get()
        )
    }
}
