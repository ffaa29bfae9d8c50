/*
 * Holds the Context it is given and declares no other members.
 */
package com.unity3d.mediation

import android.content.Context

class ConnectivityMonitor(val context: Context)
