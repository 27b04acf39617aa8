/*
 * Covers three parts of LogUtils. After init, records are written to logFilePath and realtime ones
 * to a file beside it. A replaced logger receives each call's type and extra map merged with
 * globalParams. stackTraceToString drops traces tied to host lookup failures.
 */
package com.lorrara.android.common.utils

import android.app.Application
import app.di.LogFormatter
import me.pqpo.librarylog4a.LogData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class LogUtilsTest {
    @Test
    fun initWritesRecordsToTheLogFileAndRealtimeOnesBesideIt() {
        val app = RuntimeEnvironment.getApplication() as Application
        LogUtils.init(app, LogData.a_2.Andriod, "2.3.4", hashMapOf("device" to "d1"), LogFormatter(1))
        LogUtils.setUserIdentifier("u9")
        LogUtils.logErrorWithMessage("payment failed", IllegalStateException("boom"))
        LogUtils.log("error_realtime", "thirdApp", "", null, null)

        val log = File(LogUtils.logFilePath).readText()
        // The expected line holds the platform, the version 2.3.4, the user id u9 and the type
        // error, then the message in brackets.
        assertTrue(log, log.contains("tablemate-android Andriod 2.3.4 u9 error null[payment failed]"))
        assertTrue(log.contains("device=d1") && log.contains("IllegalStateException: boom"))
        // The error_realtime record goes only to the _realtime file, so its thirdApp text never
        // reaches the main log.
        assertFalse(log.contains("thirdApp"))
        assertTrue(File(LogUtils.logFilePath + "_realtime").readText().contains("error_realtime thirdApp[]"))
    }

    @Test
    fun globalParamsOverwriteCallerKeysExceptForStatistics() {
        val records = mutableListOf<Pair<String, Map<String, Any>?>>()
        // Replacing the logger captures each call's type and extra map instead of writing files.
        LogUtils.logger = logging.Logger { type, _, _, extra -> records.add(type to extra) }
        LogUtils.globalParams = hashMapOf("user" to "global")
        // For a normal type, globalParams win over the caller's user key, other caller keys stay,
        // and a source key is added.
        LogUtils.log("local", "m", null, null, hashMapOf<String, Any>("user" to "caller", "k" to "v"))
        // The statistic type gets the caller's map unchanged: no global user and no source.
        LogUtils.log("statistic", "m", null, "stack", hashMapOf<String, Any>("user" to "caller"))

        assertEquals("global", records[0].second!!["user"])
        assertEquals("v", records[0].second!!["k"])
        assertTrue(records[0].second!!.containsKey("source"))
        assertEquals(mapOf("user" to "caller"), records[1].second)
    }

    @Test
    fun stackTraceIsDroppedForHostLookupFailuresAnywhereInTheCauseChain() {
        // The UnknownHostException is only the cause here, yet the trace is still dropped; null
        // also gives an empty string.
        assertEquals("", LogUtils.stackTraceToString(IOException("wrapped", UnknownHostException("h"))))
        assertEquals("", LogUtils.stackTraceToString(null))
        assertTrue(LogUtils.stackTraceToString(IOException("io")).contains("java.io.IOException: io"))
    }
}
