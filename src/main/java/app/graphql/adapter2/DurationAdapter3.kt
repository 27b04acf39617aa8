/*
 * Converts a nanos/seconds JSON pair to OperateDeletionTime and back. nanos is read as an Int,
 * while seconds stays the string it arrives as, with no numeric parsing here.
 */
package app.graphql.adapter2

import app.model4.OperateDeletionTime
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DurationAdapter3 : Adapter<OperateDeletionTime> {
    val DURATION_KEYS = listOf("nanos", "seconds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperateDeletionTime {
        var nanos: Int? = null
        var seconds: String? = null
        while (true) {
            when (reader.selectName(DURATION_KEYS)) {
                0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Both keys are required; an object such as {"seconds":"120"} throws on nanos
                    // before seconds is ever checked.
                    if (nanos == null) {
                        missingField(reader, "nanos")
                    }
                    // Taken after the nanos check, num is a non-null Int; for
                    // {"nanos":500,"seconds":"120"} the result is OperateDeletionTime(500, "120").
                    val num = nanos
                    if (seconds == null) {
                        missingField(reader, "seconds")
                    }
                    return OperateDeletionTime(num, seconds)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OperateDeletionTime
    ) {
        // Written in the same nanos-then-seconds order as DURATION_KEYS.
        writer.name("nanos")
        IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
        writer.name("seconds")
        StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
    }
}
