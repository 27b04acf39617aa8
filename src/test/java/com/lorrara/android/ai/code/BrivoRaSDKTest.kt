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

// The pay code is made offline (the native generator, src/main/jni) from the key the server handed out at
// set-up: the account id, then the six-digit one-time code of the key's secret for the time step since its epoch.
// Without a key (after a login cleared it) the SDK says it is missing; empty credentials set nothing up.
@RunWith(RobolectricTestRunner::class)
class BrivoRaSDKTest {

    @Test
    fun codeIsTheAccountIdAndTheOneTimeCodeOfTheTimeStep() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // RFC 4226's test secret ("12345678901234567890" in base32); its HOTP values for steps 1 and 2 are 287082 and 359152.
        val options = PlatformOptions { builder -> builder.addInterceptor(answering {
            """{"code":0,"msg":"","data":{"epoch":1000,"id":42,"interval_in_milliseconds":30000,"prime":7,"secret":"GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ","validity_period_in_seconds":60,"version":1}}"""
        }) }
        BrivoRaSDK.clearApiKey(context)
        assertEquals(ErrorCode.toError(ErrorCode.ClientNoAPIKeyInfo), BrivoRaSDK.generateCode(context, 31_000L))
        assertEquals(ErrorCode.toError(ErrorCode.ClientSaveBrivoRaError), BrivoRaSDK.init(context, "", "id", "secret", ServerEnvironment.SANDBOX, options))

        assertTrue(BrivoRaSDK.init(context, "tok", "id", "secret", ServerEnvironment.SANDBOX, options) is CodeSuccess<*>)
        assertEquals(CodeSuccess(BrivoRa("42287082", 91_000L)), BrivoRaSDK.generateCode(context, 31_000L))
        assertEquals(CodeSuccess(BrivoRa("42359152", 121_000L)), BrivoRaSDK.generateCode(context, 61_000L))
        // A time before the key's epoch makes no code.
        assertEquals(ErrorCode.toError(ErrorCode.ClientGenerateCodeError), BrivoRaSDK.generateCode(context, 999L))
    }
}
