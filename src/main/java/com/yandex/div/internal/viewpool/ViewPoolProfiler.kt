/*
 * Holds an enabled flag and a reporter of its nested Reporter type.
 */
package com.yandex.div.internal.viewpool

class ViewPoolProfiler(val enabled: Boolean, val reporter: Reporter) {
    interface Reporter
}
