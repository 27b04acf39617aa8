/*
 * Converts between a JSON object with one required string field, aftersaleId, and
 * OrderAftersaleInfo. fromJson reads fields until selectName returns anything but a listed index,
 * and toJson writes the name and value back. Neither method begins or ends the object, so the
 * caller must already be positioned inside it.
 */
package app.graphql.adapter

import app.order3.OrderAftersaleInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AftersaleIdAdapter : Adapter<OrderAftersaleInfo> {
    val FIELD_NAMES = listOf("aftersaleId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderAftersaleInfo {
        var aftersaleId: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    aftersaleId = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // A null here means the field never arrived. If the field appears more than once, each
        // later copy overwrites the earlier value.
        if (aftersaleId == null) throwMissingField(reader, "aftersaleId")
        return OrderAftersaleInfo(aftersaleId)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderAftersaleInfo) {
        writer.name("aftersaleId")
        StringAdapter.toJson(writer, customScalarAdapters, value.aftersaleId)
    }
}
