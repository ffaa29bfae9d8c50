/*
 * Holds the histogram storage given at construction, which is its only state.
 */
package com.yandex.div.internal.viewpool

import com.yandex.div.histogram.HistogramStorage

class ViewPool(val storage: HistogramStorage)
