/*
 * Checks the AdUnit load and show state machine. load moves a new unit to LOADING and show moves a
 * LOADED unit to SHOWING. Refused calls throw an AdStateException carrying the current state and a
 * message, and leave the state unchanged.
 */
package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdUnitTest {
    @Test
    fun loadThenShowMovesThroughTheStates() {
        val unit = AdUnit("unit")
        unit.load()
        assertEquals(AdState.LOADING, unit.state)
        // The state is set to LOADED directly, since nothing here completes a load.
        unit.state = AdState.LOADED
        unit.show()
        assertEquals(AdState.SHOWING, unit.state)
    }

    @Test
    fun refusedCallsThrowWithTheirStateAndMessage() {
        // Each triple holds a starting state, the call to make and the exact message expected.
        // Every message embeds the ad unit id "unit".
        val refusals = listOf(
            Triple(AdState.LOADING, AdUnit::load, "You cannot call load on a currently loading ad. AdUnit with adUnitId: unit is currently being loaded."),
            Triple(AdState.SHOWING, AdUnit::load, "You cannot call load on a currently showing ad. AdUnit with adUnitId: unit is currently showing."),
            Triple(AdState.LOADED, AdUnit::load, "AdUnit with adUnitId: unit has already loaded."),
            Triple(AdState.LOADING, AdUnit::show, "Cannot show a loading ad unit. Ad with adUnitId: unit is currently loading."),
            Triple(AdState.SHOWING, AdUnit::show, "Ad with adUnitId: unit is already showing. You cannot call show on it again."),
            Triple(AdState.UNLOADED, AdUnit::show, "Must load AdUnit before showing. Ad with adUnitId: unit is currently not loaded.")
        )
        for ((state, call, message) in refusals) {
            val unit = AdUnit("unit").apply { this.state = state }
            // Compares the thrown exception with a freshly built one by equals, so the test relies
            // on AdStateException equality covering both state and message.
            assertEquals(AdStateException(state, message), assertThrows(AdStateException::class.java) { call(unit) })
            assertEquals(state, unit.state)
        }
    }
}
