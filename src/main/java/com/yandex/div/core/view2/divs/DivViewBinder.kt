/*
 * Gathers one binder or helper per kind of div into a single object. It also holds the view
 * registry, base binder, extension handler and pager indicator connector.
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.extension.DivExtensionHandler
import com.yandex.div.core.view2.ViewRegistry
import com.yandex.div.core.view2.divs.gallery.DivGalleryBinder
import com.yandex.div.core.view2.divs.tabs.DivTabsHolder

/**
 * The pager, slider and gallery binders taken here each keep a Provider<DivViewBinder>, so this
 * class and those binders refer to each other. The provider is what keeps that loop from needing a
 * DivViewBinder before one exists.
 */
class DivViewBinder(
    val viewRegistry: ViewRegistry,
    val richTextBinder: DivRichTextBinder,
    val sliderBinder: DivSliderBinder,
    val switchBinder: DivSwitchBinder,
    val separatorBinder: DivSeparatorBinder,
    val containerBinder: DivContainerBinder,
    val pagerBinder: DivPagerBinder,
    val galleryBinder: DivGalleryBinder,
    val gridBinder: DivGridBinder,
    val tabsHolder: DivTabsHolder,
    val baseBinder: DivBaseBinder,
    val customBinder: DivCustomBinder,
    val indicatorBinder: DivIndicatorBinder,
    val textBinder: DivTextBinder,
    val inputBinder: DivInputBinder,
    val selectBinder: DivSelectBinder,
    val tabsBinder: DivTabsBinder,
    val extensionHandler: DivExtensionHandler,
    val pagerIndicatorConnector: PagerIndicatorConnector
)
