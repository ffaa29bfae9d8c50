/*
 * Plain holder of the view context, typeface resolver, image loader and enabled flag a rich text
 * binder is given.
 */
package com.yandex.div.core.view2.divs

import com.yandex.div.core.images.ImageLoader
import com.yandex.div.core.view2.DivTypefaceResolver

class DivRichTextBinder(
    val viewContext: DivViewContext,
    val typefaceResolver: DivTypefaceResolver,
    val imageLoader: ImageLoader,
    val enabled: Boolean
)
