/*
 * Memberless interface that ViewPool takes as its storage.
 */
package com.yandex.div.histogram

interface HistogramStorage
