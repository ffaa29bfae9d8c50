/*
 * maxRetries is mutable and starts at zero, and both the S2S service and the tracking manager
 * receive this object.
 */
package com.unity3d.mediation.retrymanager

class RetryManager {
    var maxRetries = 0
}
