/*
 * Converts a nanos/seconds JSON pair to EstimatedDeleteTime and back with the same steps as the
 * OperateDeletionTime adapter. nanos is read as an Int, while seconds is kept as its string.
 */
package app.graphql.adapter2

import app.model4.EstimatedDeleteTime
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TimestampAdapter3 : Adapter<EstimatedDeleteTime> {
    val TIMESTAMP_KEYS = listOf("nanos", "seconds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EstimatedDeleteTime {
        var nanos: Int? = null
        var seconds: String? = null
        while (true) {
            when (reader.selectName(TIMESTAMP_KEYS)) {
                0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Neither key is optional. With {"nanos":0}, missingField throws on seconds,
                    // and a nanos of 0 counts as present because only null is tested.
                    if (nanos == null) {
                        missingField(reader, "nanos")
                    }
                    // Copied after the check, num is smart-cast to Int;
                    // {"nanos":250,"seconds":"60"} yields EstimatedDeleteTime(250, "60").
                    val num = nanos
                    if (seconds == null) {
                        missingField(reader, "seconds")
                    }
                    return EstimatedDeleteTime(num, seconds)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EstimatedDeleteTime
    ) {
        // Output field order matches TIMESTAMP_KEYS.
        writer.name("nanos")
        IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
        writer.name("seconds")
        StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
    }
}
