/*
 * A fixed pool whose core and maximum sizes are both maxActiveThreads, fed by an unbounded queue.
 * Extra tasks wait in the queue rather than being rejected, and the zero keep-alive never retires
 * core threads.
 */
package com.unity3d.mediation.executorservice

import com.unity3d.mediation.reporting.ThrowableReporter
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Runs tasks on at most [maxActiveThreads] threads; a task's uncaught throwable goes to [reporter]. */
class ExecutorServiceImpl(maxActiveThreads: Int, val reporter: ThrowableReporter) :
    ThreadPoolExecutor(maxActiveThreads, maxActiveThreads, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue()) {
    private val threadCount = AtomicInteger()

    init {
        // Threads are numbered from 1 in the order they are created, using a counter local to this
        // pool.
        setThreadFactory { Thread(it, "unity-mediation-thread-${threadCount.incrementAndGet()}") }
    }

    override fun afterExecute(task: Runnable?, throwable: Throwable?) {
        // A non-null throwable arrives here only for tasks given to execute. submit captures
        // failures inside the returned Future, so those failures arrive here as null.
        if (throwable != null) reporter.reportThrowable(throwable)
    }
}
