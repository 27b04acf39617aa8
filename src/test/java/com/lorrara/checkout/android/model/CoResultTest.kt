/*
 * Passes backend Result values through CoResult.transform and checks success, error codes and
 * messages, and the expired-token case.
 */
package com.lorrara.checkout.android.model

import app.checkout.CheckoutSdk
import app.checkout.config.LocalizedResources
import app.network2.TokenExpiredException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoResultTest {
    @Test
    fun backendResponsesBecomeSuccessErrorOrAnExpiredToken() {
        // Error messages are looked up through stringManager, so it has to be set before errorMsg
        // is called.
        CheckoutSdk.stringManager = LocalizedResources(RuntimeEnvironment.getApplication())
        // Code 0 with data counts as success, and receive() returns that data.
        assertEquals("slip", CoResult.transform(Result(0, "ok", "slip")).receive())
        // Code 0 with null data is not a success; it is given error code 30001.
        val noData = CoResult.transform(Result<String?>(0, "ok", null))
        assertFalse(noData.isSuccess())
        assertEquals(30001, noData.errorCode())
        val failed = CoResult.transform(Result<String?>(32001, "", null, "d"))
        assertEquals(32001, failed.errorCode())
        // The message comes from the error_32001 resource for "en", not from the Result's empty
        // message.
        assertEquals(CheckoutSdk.getString(app.ui5.R.string.error_32001, "en"), failed.errorMsg("en"))
        // Code 10000 makes transform itself throw TokenExpiredException instead of returning a
        // result.
        assertTrue(runCatching { CoResult.transform(Result(10000, "expired", "x")) }.exceptionOrNull() is TokenExpiredException)
    }
}
