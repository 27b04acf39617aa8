/*
 * Reads and writes the one-key data object whose "createPaymentSlipV2" value is handled by
 * PaymentParamsAdapter wrapped in obj(); fromJson requires the key and toJson always writes it.
 */
package app.graphql.adapter

import app.order3.CreatePaymentSlipV2
import app.order3.CreatePaymentSlipV2Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object CreatePaymentSlipV2Adapter : Adapter<CreatePaymentSlipV2Data> {
    val RESPONSE_NAMES = listOf("createPaymentSlipV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePaymentSlipV2Data {
        var createPaymentSlipV2: CreatePaymentSlipV2? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createPaymentSlipV2 = PaymentParamsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent key leaves the slot null and sends it to throwMissingField; a repeated key
        // keeps the last value read.
        return CreatePaymentSlipV2Data(createPaymentSlipV2 ?: throwMissingField(reader, "createPaymentSlipV2"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePaymentSlipV2Data) {
        writer.name("createPaymentSlipV2")
        // Uses the same obj()-wrapped adapter as fromJson, so the value is written as a nested
        // object.
        PaymentParamsAdapter.obj().toJson(writer, customScalarAdapters, value.createPaymentSlipV2)
    }
}
