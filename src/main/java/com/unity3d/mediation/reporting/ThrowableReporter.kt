/*
 * ExecutorServiceImpl passes it every throwable that escapes a task run through execute.
 */
package com.unity3d.mediation.reporting

interface ThrowableReporter {
    fun reportThrowable(throwable: Throwable)
}
