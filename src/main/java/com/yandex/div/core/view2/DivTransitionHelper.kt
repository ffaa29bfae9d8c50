/*
 * create() returns a new helper on each call, without any Factory wrapper.
 */
package com.yandex.div.core.view2

class DivTransitionHelper {
    companion object {
        @JvmStatic fun create() = DivTransitionHelper()
    }
}
