/*
 * Converts a data object whose single required takeawayCancelAlterUserOrderV1 field holds a
 * TakeawayCancelAlterOrderData to TakeawayCancelAlterUserOrderData and back. OrderDetailV2Adapter
 * does the nested work in both directions.
 */
package app.graphql.adapter

import app.order3.TakeawayCancelAlterOrderData
import app.order3.TakeawayCancelAlterUserOrderData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TakeawayCancelOrderAdapter : Adapter<TakeawayCancelAlterUserOrderData> {

    val RESPONSE_KEYS: List<String> = listOf("takeawayCancelAlterUserOrderV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayCancelAlterUserOrderData {
        var takeawayCancelAlterUserOrderV1: TakeawayCancelAlterOrderData? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // OrderDetailV2Adapter is wrapped in obj() so it reads the nested braces itself.
                // Without nullable(), this field must be an object.
                0 -> takeawayCancelAlterUserOrderV1 = OrderDetailV2Adapter.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // Runs after the last name is consumed. A missing field makes missingField
                    // throw with the key name instead of returning partial data.
                    return TakeawayCancelAlterUserOrderData(
                        takeawayCancelAlterUserOrderV1 = takeawayCancelAlterUserOrderV1 ?: missingField(reader, "takeawayCancelAlterUserOrderV1"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakeawayCancelAlterUserOrderData) {
        writer.name("takeawayCancelAlterUserOrderV1")
        // The key written here must equal RESPONSE_KEYS[0], so that output read back by fromJson
        // lands in branch 0.
        OrderDetailV2Adapter.obj().toJson(writer, customScalarAdapters, value.takeawayCancelAlterUserOrderV1)
    }
}
