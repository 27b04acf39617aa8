/*
 * Checks generated Apollo operations with no network: answers are parsed from JSON strings read
 * through okio buffers, and variables are written with variablesJson. The query and the mutation
 * are each checked both ways, and the mutation's own adapter is given a data object with a field
 * left out to check the parse error.
 */
package app.order3

import api.input.AppLoginV1Input
import api.input.CreatePaymentSlipInput
import api.input.OrderType
import app.model3.PaymentSlip
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import com.apollographql.apollo.api.variablesJson
import com.apollographql.apollo.exception.ApolloParseException
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class OperationsTest {
    /**
     * Wraps the string in an okio Buffer and returns Apollo's JsonReader over it, the form that
     * parseJsonResponse and adapters read.
     */
    private fun reader(json: String) = Buffer().writeUtf8(json).jsonReader()

    /**
     * The first field is Absent and the price Present, so the written variables show which one is
     * left out.
     */
    private val slipInput = CreatePaymentSlipInput(Optional.Absent, "o1", OrderType.DineIn, Optional.Present("12.5"))

    @Test
    fun queryReadsItsDataAndWritesItsInput() {
        val query = AppLoginV1Query(AppLoginV1Input("app7"))
        // dataOrThrow returns data, or throws if the answer has errors or no data.
        val data = query.parseJsonResponse(reader("""{"data":{"appLoginV1":{"url":"https://login/7"}}}""")).dataOrThrow()
        assertEquals("https://login/7", data.appLoginV1.url)
        assertEquals("""{"input":{"appId":"app7"}}""", query.variablesJson(CustomScalarAdapters.Empty))
    }

    @Test
    fun mutationResultIsReadThroughItsFragmentInterface() {
        val mutation = CreatePaymentSlipV2Mutation(slipInput)
        val data = mutation.parseJsonResponse(reader(
            """{"data":{"createPaymentSlipV2":{"id":"p1","mchID":"m9","nonceStr":"n","sign":"s","timestamp":"t","token":null}}}"""
        )).dataOrThrow()
        // The declared type makes this line compile only if the generated result class implements
        // PaymentSlip.
        val slip: PaymentSlip = data.createPaymentSlipV2
        // The JSON key mchID is read into mchId, and a null token is accepted.
        assertEquals(listOf("p1", "m9", "n", "s", "t", null), listOf(slip.id, slip.mchId, slip.nonceStr, slip.sign, slip.timestamp, slip.token))
        // an absent optional is left out, a present one is written
        assertEquals("""{"input":{"orderNo":"o1","orderType":"DineIn","price":"12.5"}}""", mutation.variablesJson(CustomScalarAdapters.Empty))
    }

    @Test
    fun missingNonNullFieldFailsWithItsName() {
        val mutation = CreatePaymentSlipV2Mutation(slipInput)
        // The adapter reads the data object itself, so there is no outer "data" here; "sign" is
        // left out.
        val json = """{"createPaymentSlipV2":{"id":"p1","mchID":"m9","nonceStr":"n","timestamp":"t","token":"k"}}"""
        val error = assertThrows(ApolloParseException::class.java) {
            mutation.adapter().fromJson(reader(json), CustomScalarAdapters.Empty)
        }
        assertTrue(error.message, error.message!!.contains("'sign'"))
    }
}
