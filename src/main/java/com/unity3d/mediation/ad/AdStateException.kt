/*
 * Defines the exception an ad unit throws for a call made in the wrong state. It carries that
 * state and its message, and two instances are equal when both match.
 */
package com.unity3d.mediation.ad

import com.unity3d.mediation.AdState

internal class AdStateException(val state: AdState, val msg: String) :
    IllegalStateException(msg) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdStateException) return false

        if (state != other.state) return false
        if (msg != other.msg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        // Hashes the same two fields that equals compares, so equal exceptions give equal hashes.
        result = 31 * result + msg.hashCode()
        return result
    }

    override fun toString(): String {
        return "IllegalAdStateException(state=$state, msg=$msg)"
    }
}
