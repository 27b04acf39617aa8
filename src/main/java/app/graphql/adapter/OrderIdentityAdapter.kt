/*
 * Reads and writes a CreateUserOrderAndClearCartV2Input made of an optional identityToken and a
 * required orderNo, both strings. It works inside an object opened by the caller or an obj()
 * wrapper.
 */
package app.graphql.adapter

import app.order3.CreateUserOrderAndClearCartV2Input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OrderIdentityAdapter : Adapter<CreateUserOrderAndClearCartV2Input> {

    val RESPONSE_KEYS: List<String> = listOf("identityToken", "orderNo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserOrderAndClearCartV2Input {
        var identityToken: String? = null
        var orderNo: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // NullableStringAdapter accepts JSON null, so a token that is null and one that is
                // absent both end as null.
                0 -> identityToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Only orderNo is checked. An object containing just identityToken reaches
                    // here with orderNo null, and missingField throws naming orderNo.
                    return CreateUserOrderAndClearCartV2Input(
                        identityToken = identityToken,
                        orderNo = orderNo ?: missingField(reader, "orderNo"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateUserOrderAndClearCartV2Input) {
        writer.name("identityToken")
        // A null identityToken is written as JSON null, so toJson always emits both keys.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.identityToken)
        writer.name("orderNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
    }
}
