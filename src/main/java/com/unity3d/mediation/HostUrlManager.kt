package com.unity3d.mediation

interface HostUrlManager {
    /**
     * HostUrlProvider maps each of these types to one URL string.
     */
    enum class HostType { INSTANTIATION, TRACKING, DIAGNOSTICS, S2S }
}

/** The host URL of each [HostUrlManager.HostType], as the last configuration gave it. */
class HostUrlProvider : HostUrlManager {
    val urls = mutableMapOf<HostUrlManager.HostType, String>()
}
