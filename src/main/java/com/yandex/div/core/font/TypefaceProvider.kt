/*
 * An empty interface used by the tabs typeface holder and the typeface resolver.
 */
package com.yandex.div.core.font

interface TypefaceProvider
