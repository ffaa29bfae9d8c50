package com.unity3d.mediation.anrmonitor

import android.os.Handler
import android.os.Looper

/** The main thread's handler that the watchdog posts its ticks to. */
class AnrSignalHandler : Handler(Looper.getMainLooper())
