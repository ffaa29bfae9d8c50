/*
 * Declares no members, so any class can implement it without adding code.
 */
package com.yandex.div.histogram

interface HistogramConfiguration
