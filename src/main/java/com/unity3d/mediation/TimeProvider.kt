/*
 * A marker interface with an implementation that adds no members.
 */
package com.unity3d.mediation

interface TimeProvider

class TimeProviderImpl : TimeProvider
