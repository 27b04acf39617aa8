/*
 * Parses and writes model classes through a plain Moshi instance. It checks defaults for missing
 * lists, rejection of missing or null required fields, and how prices are formatted.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GeneratedJsonAdaptersTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun invitationWithoutListsGetsTheirDefaultsAndNeedsRegisterType() {
        val adapter = moshi.adapter(InvitationV4BizData.RegisterJoinData::class.java)
        // personalInfoTypeList may be null and the unknown key x is skipped; the absent
        // mealPlanList and emailSuffixList become empty lists.
        val data = adapter.fromJson("""{"invitationID":"i","clientID":"c","clientName":"n","registerType":2,"personalInfoTypeList":null,"x":1}""")!!
        assertEquals(emptyList<SimpleMealPlan>(), data.mealPlanList)
        assertEquals(emptyList<String>(), data.emailSuffixList)
        assertEquals(2, data.registerType)
        // Without registerType parsing fails, and an explicit null for mealPlanList fails too,
        // although leaving that key out is allowed.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"invitationID":"i","clientID":"c","clientName":"n"}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"invitationID":"i","clientID":"c","clientName":"n","registerType":2,"mealPlanList":null}""") }
    }

    @Test
    fun latLngRoundTripsAndRejectsNull() {
        val adapter = moshi.adapter(LatLng::class.java)
        // Keys are written in latitude, longitude order whatever the input order, and the integer
        // 2 comes back as 2.0.
        assertEquals("""{"latitude":1.5,"longitude":2.0}""", adapter.toJson(adapter.fromJson("""{"longitude":2,"latitude":1.5}""")))
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"latitude":null,"longitude":2}""") }
    }

    @Test
    fun surchargeFormatsItsPricesFromCentsAndNonNumbersAsZero() {
        val adapter = moshi.adapter(Surcharge::class.java)
        val surcharge = adapter.fromJson("""{"id":"s","totalPrice":"1250","orderPriceWithSurcharge":{"price":"305","isVipPrice":false}}""")!!
        // Prices are strings of cents: 305 becomes 3.05 with a ¥ sign and two decimals, while a
        // total of 1250 becomes 12.5 with no sign and no trailing zero.
        assertEquals("\u00a53.05", surcharge.formattedSurchargePrice)
        assertEquals("12.5", surcharge.formattedTotalPrice)
        // A value that is not whole cents, such as 12.50, formats as 0.
        assertEquals("0", adapter.fromJson("""{"id":"s","totalPrice":"12.50","orderPriceWithSurcharge":{"price":"x","isVipPrice":true}}""")!!.formattedTotalPrice)
    }
}
