package com.lorrara.android.ai.code

import app.testing.answering
import com.lorrara.android.ai.code.http.PlatformOptions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The pay code is made offline from the parameters the server handed out at set-up: without them (after a login
// cleared them) the SDK says the key is missing; empty credentials set nothing up.
@RunWith(RobolectricTestRunner::class)
class BrivoRaSDKTest {

    @Test
    fun codeIsMadeFromTheParamsFetchedAtSetUp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val options = PlatformOptions { builder -> builder.addInterceptor(answering {
            """{"code":0,"msg":"","data":{"epoch":1,"id":2,"interval_in_milliseconds":30000,"prime":7,"secret":"s3","validity_period_in_seconds":60,"version":1}}"""
        }) }
        BrivoRaSDK.clearApiKey(context)
        assertEquals(ErrorCode.toError(ErrorCode.ClientNoAPIKeyInfo), BrivoRaSDK.generateCode(context, 1_000L))
        assertEquals(ErrorCode.toError(ErrorCode.ClientSaveBrivoRaError), BrivoRaSDK.init(context, "", "id", "secret", ServerEnvironment.SANDBOX, options))

        assertTrue(BrivoRaSDK.init(context, "tok", "id", "secret", ServerEnvironment.SANDBOX, options) is CodeSuccess<*>)
        // The machine's generator (a stand-in, README) answers every generation with 0: past the stored key.
        assertEquals(ErrorCode.toError(ErrorCode.ClientGenerateCodeError), BrivoRaSDK.generateCode(context, 1_000L))
    }
}
