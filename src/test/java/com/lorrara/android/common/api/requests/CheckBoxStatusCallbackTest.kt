/*
 * Feeds ResultResponse objects to CheckBoxStatusCallback.onResult inside Single.create and reads
 * what the emitter received through a TestObserver.
 */
package com.lorrara.android.common.api.requests

import app.dispatch2.ResponseErrorException
import com.google.gson.JsonObject
import com.lorrara.android.common.api.responses.ResultResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CheckBoxStatusCallbackTest {
    /**
     * Every response gets the description why, so the error can be checked for carrying it.
     */
    private fun response(code: String) = ResultResponse().apply { resultCode = code; resultDescription = "why" }

    private fun handOn(kind: Int, value: Any) = Single.create<Any> { CheckBoxStatusCallback(it, kind).onResult(value) }.test()

    @Test
    fun flowsHandOnTheDataOrFailWithTheServersCode() {
        val ok = response("OK")
        // Kind 1 with code OK emits the response's data object itself, not an equal copy.
        handOn(1, ok).assertValue { it is JsonObject && it === ok.data }
        // createSuffixFlow's kind hands the response on whole, for the mappers that read its code.
        handOn(2, ok).assertValue(ok)

        val refused = response("LIMITED")
        // A code other than OK fails the Single with a ResponseErrorException holding the code,
        // the description and the very response object.
        val error = handOn(1, refused).errors().single() as ResponseErrorException
        assertEquals("LIMITED", error.code)
        assertEquals("why", error.errorDescription)
        assertSame(refused, error.response)
    }
}
