/*
 * Checks that the container's executor runs tasks on pool threads named with numbers 1 to 8. It
 * also checks that an exception thrown by a task reaches the diagnostics server as an event
 * carrying its message.
 */
package com.unity3d.mediation.executorservice

import com.unity3d.mediation.containerReportingTo
import com.unity3d.mediation.takeEvent
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class ExecutorServiceImplTest {
    @Test
    fun runsTasksOnAtMostEightNamedThreadsAndReportsWhatTheyThrow() {
        val server = MockWebServer()
        val executor = containerReportingTo(server).executorService
        val names = ConcurrentHashMap.newKeySet<String>()
        // Submits twenty 50 ms tasks and awaits them all; any thread named outside 1 to 8 would
        // fail the regex below.
        List(20) { executor.submit { names.add(Thread.currentThread().name); Thread.sleep(50) } }.forEach { it.get() }
        assertTrue(names.all { it.matches(Regex("unity-mediation-thread-[1-8]")) })
        executor.execute { throw IllegalStateException("task failed") }
        assertEquals("task failed", server.takeEvent().stringTagsMap["THROWABLE_MSG"])
        server.shutdown()
    }
}
