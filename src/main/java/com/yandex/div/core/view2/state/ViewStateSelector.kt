/*
 * Holds a state change flag together with a view state holder and tracker.
 */
package com.yandex.div.core.view2.state

class ViewStateSelector(val stateChangeFlag: Boolean, val holder: ViewStateHolder, val tracker: ViewStateTracker)
