/*
 * Reads and writes the data of a mutation whose single required root field,
 * cancelUserOrderAftersaleV1, holds a CancelAftersaleResult. The nested value is handled by
 * SuccessResponseAdapter3 wrapped in obj(), which opens and closes that inner object. This adapter
 * itself only reads and writes the field name, inside an object its caller has opened.
 */
package app.graphql.adapter

import app.order3.CancelAftersaleResult
import app.order3.CancelUserOrderAftersaleData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CancelAftersaleMutationAdapter : Adapter<CancelUserOrderAftersaleData> {
    val FIELD_NAMES = listOf("cancelUserOrderAftersaleV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelUserOrderAftersaleData {

        var cancelUserOrderAftersaleV1: CancelAftersaleResult? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // If the field appears more than once, the last value read is the one kept.
                0 -> cancelUserOrderAftersaleV1 = SuccessResponseAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (cancelUserOrderAftersaleV1 == null) {
            missingField(reader, "cancelUserOrderAftersaleV1")
        }

        return CancelUserOrderAftersaleData(cancelUserOrderAftersaleV1)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelUserOrderAftersaleData) {

        writer.name("cancelUserOrderAftersaleV1")
        SuccessResponseAdapter3.obj().toJson(writer, customScalarAdapters, value.cancelUserOrderAftersaleV1)
    }
}
