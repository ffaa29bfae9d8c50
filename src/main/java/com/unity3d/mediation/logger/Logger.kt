/*
 * Writes info and error messages to the Android log under one fixed tag, and an error message can
 * carry a throwable.
 */
package com.unity3d.mediation.logger

import android.util.Log

object Logger {
    private const val TAG = "Mediation"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }
}
