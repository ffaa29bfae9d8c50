/*
 * Carries the game id that ServiceProvider.setGameId receives.
 */
package com.unity3d.mediation

class InitializationConfiguration(val gameId: String)
