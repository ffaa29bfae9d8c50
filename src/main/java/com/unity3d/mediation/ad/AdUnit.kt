/*
 * Holds an ad unit's lifecycle state in an AtomicReference. load and show each make exactly one
 * guarded transition with compareAndSet: UNLOADED to LOADING, and LOADED to SHOWING. Any other
 * move goes through the state setter, which writes without checking the current value. On a
 * refused transition, both methods log the reason and then throw AdStateException carrying the
 * state they saw.
 */
package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState
import com.unity3d.mediation.logger.Logger
import java.util.concurrent.atomic.AtomicReference

internal class AdUnit(val adUnitId: String) {
    val adState = AtomicReference<AdState>(AdState.UNLOADED)

    var state: AdState
        get() = adState.get()
        set(value) {
            adState.set(value)
        }

    /**
     * Sets the AdUnit to a Loading state immediately.
     *
     * @throws AdStateException if called in any state other than Unloaded.
     */
    @Throws(AdStateException::class)
    fun load() {
        // compareAndSet makes concurrent callers race safely: of two simultaneous load calls, only
        // one moves the unit to LOADING and the other throws.
        if (!adState.compareAndSet(AdState.UNLOADED, AdState.LOADING)) {
            val prepend = "AdUnit with adUnitId: $adUnitId"
            // The state is read again after the failed swap, so another thread may already have
            // changed it; that is why UNLOADED has a branch.
            val currentState = adState.get()
            val append = when (currentState) {
                AdState.LOADING -> " is currently being loaded."
                AdState.SHOWING -> " is currently showing."
                AdState.LOADED -> " has already loaded."
                // Null is listed because the AtomicReference's value has a nullable platform type.
                AdState.UNLOADED,
                null -> " cannot be loaded"
            }
            val errMsg = when (currentState) {
                AdState.LOADING -> "You cannot call load on a currently loading ad. "
                AdState.SHOWING -> "You cannot call load on a currently showing ad. "
                else -> ""
            }
            // For a LOADED unit with id "a", the message is "AdUnit with adUnitId: a has already
            // loaded." with no prefix.
            val message = errMsg + prepend + append
            Logger.error(message)
            throw AdStateException(currentState, message)
        }
    }

    /**
     * Sets the AdUnit to a Showing state immediately.
     *
     * @throws AdStateException if called in any state other than Loaded.
     */
    @Throws(AdStateException::class)
    fun show() {
        // The same single-winner rule applies as in load: only one concurrent show call gets
        // SHOWING.
        if (!adState.compareAndSet(AdState.LOADED, AdState.SHOWING)) {
            val prepend = "Ad with adUnitId: $adUnitId"
            val currentState = adState.get()
            val msg = when (currentState) {
                AdState.LOADING -> "Cannot show a loading ad unit. $prepend is currently loading."
                AdState.SHOWING -> "$prepend is already showing. You cannot call show on it again."
                AdState.UNLOADED -> "Must load AdUnit before showing. $prepend is currently not loaded."
                else -> "$prepend cannot be shown"
            }
            Logger.error(msg)
            throw AdStateException(currentState, msg)
        }
    }
}
