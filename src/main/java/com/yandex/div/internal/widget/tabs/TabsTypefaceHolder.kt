/*
 * Wraps a typeface provider; DivTabsHolder is given this holder.
 */
package com.yandex.div.internal.widget.tabs

import com.yandex.div.core.font.TypefaceProvider

class TabsTypefaceHolder(val typefaceProvider: TypefaceProvider)
