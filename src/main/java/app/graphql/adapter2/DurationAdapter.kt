/*
 * Converts a two-field object of nanos and seconds to and from UpdateTime. nanos is read as an Int
 * while seconds stays a String, so no numeric parsing of seconds happens here. Both keys are
 * required, and toJson writes them in list order without enclosing braces.
 */
package app.graphql.adapter2

import app.model4.UpdateTime
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DurationAdapter : Adapter<UpdateTime> {
    private val DURATION_FIELDS = listOf("nanos", "seconds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTime {
        var nanos: Int? = null
        var seconds: String? = null

        while (true) {
            when (reader.selectName(DURATION_FIELDS)) {
                0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // An object holding only nanos, for example nanos 500, hands "seconds" to
                    // throwMissingField.
                    return UpdateTime(
                        nanos = nanos ?: throwMissingField(reader, "nanos"),
                        seconds = seconds ?: throwMissingField(reader, "seconds"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTime) {
        writer.name("nanos")
        IntAdapter.toJson(writer, customScalarAdapters, value.nanos)

        writer.name("seconds")
        StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
    }
}
