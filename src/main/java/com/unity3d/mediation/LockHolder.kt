/*
 * An empty class whose instances are passed to GameInfoStore and InstantiationService.
 */
package com.unity3d.mediation

class LockHolder
