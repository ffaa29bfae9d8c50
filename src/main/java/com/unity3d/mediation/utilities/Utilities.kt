/*
 * A marker interface with an implementation that adds no members.
 */
package com.unity3d.mediation.utilities

interface Utilities

class UtilitiesImpl : Utilities
