/*
 * A marker interface with no members.
 */
package com.unity3d.mediation.reporting

interface AnrEventSource
