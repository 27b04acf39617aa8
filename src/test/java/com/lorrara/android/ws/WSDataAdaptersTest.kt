/*
 * Reads JSON into the cafeteria payload types and checks how absent, extra and null keys are
 * handled.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The socket's payloads are read through the adapters Moshi finds for their @JsonClass types. */
class WSDataAdaptersTest {
    /**
     * A bare Moshi with no reflective Kotlin factory added.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun offlinePayPayloadTakesTheSlipDefaultOnlyWhenTheKeyIsAbsent() {
        val adapter = moshi.adapter(WSData.OfflinePayData.CafeteriaCustomConsume::class.java)
        // With no paymentSlipId key, that field is null and url falls back to businessID, here
        // "b1".
        val withoutSlip = adapter.fromJson("""{"businessID":"b1","title":"t","content":"c"}""")!!
        assertEquals(WSData.OfflinePayData.CafeteriaCustomConsume("b1", "t", "c", null), withoutSlip)
        assertEquals("b1", withoutSlip.url)
        // The unknown key "x" is skipped, not refused.
        val withSlip = adapter.fromJson("""{"businessID":"b1","title":"t","content":"c","paymentSlipId":"s9","x":1}""")!!
        assertEquals("s9", withSlip.paymentSlipId)
        // Writing and reading back gives an equal value.
        assertEquals(withSlip, adapter.fromJson(adapter.toJson(withSlip)))
    }

    @Test
    fun payloadWithoutARequiredKeyOrWithANullOneIsRefused() {
        val adapter = moshi.adapter(WSData.OfflinePayData.CafeteriaRefund::class.java)
        // businessID is missing entirely.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"title":"t","content":"c"}""") }
        assertThrows(JsonDataException::class.java) {
            // businessID is present but explicitly null; this is refused as well.
            adapter.fromJson("""{"businessID":null,"title":"t","content":"c"}""")
        }
    }
}
