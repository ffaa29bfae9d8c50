/*
 * Each InstantiationService creates one Session at construction, with a random UUID string as its
 * id, and keeps it for its lifetime.
 */
package com.unity3d.mediation.instantiationservice

import com.unity3d.mediation.LockHolder
import java.util.UUID

class Session(val id: String)

class InstantiationService(val lockHolder: LockHolder) {
    val session = Session(UUID.randomUUID().toString())
}
