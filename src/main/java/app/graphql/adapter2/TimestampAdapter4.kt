/*
 * Converts between an object of nanos and seconds and ReservedDeletedAt. nanos is read and written
 * as an Int, while seconds stays a String on both sides and is never parsed as a number here.
 */
package app.graphql.adapter2

import app.model4.ReservedDeletedAt
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TimestampAdapter4 : Adapter<ReservedDeletedAt> {

    val RESPONSE_NAMES = listOf("nanos", "seconds")

    /**
     * Both fields are required and may come in either order, and after the loop a null one goes to
     * throwMissingField. Example: {"seconds":"12","nanos":5} yields nanos 5 and seconds "12".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReservedDeletedAt {
        var nanos: Int? = null
        var seconds: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ReservedDeletedAt(
            nanos = nanos ?: throwMissingField(reader, "nanos"),
            seconds = seconds ?: throwMissingField(reader, "seconds"),
        )
    }

    /**
     * Key names and value types match fromJson, so the output reads back with the same values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReservedDeletedAt) {
        writer.name("nanos")
        IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
        writer.name("seconds")
        StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
    }

}
