/*
 * Joins a debug flag with a view pool profiler and the view pool itself.
 */
package com.yandex.div.internal.viewpool

class ViewPoolManager(val debug: Boolean, val profiler: ViewPoolProfiler, val viewPool: ViewPool)
