/*
 * The four states an ad can be in: unloaded, loading, loaded or showing.
 */
package com.unity3d.mediation

enum class AdState { UNLOADED, LOADING, LOADED, SHOWING }
