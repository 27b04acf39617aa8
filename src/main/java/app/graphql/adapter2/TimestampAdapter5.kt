/*
 * Converts a timestamp object to CreateTime2 and back. The object holds "nanos" as an Int and
 * "seconds" as a String, which is kept as text and not parsed. Both fields are required on read.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.CreateTime2
import app.order3.BuilderHelpers
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object TimestampAdapter5 : Adapter<CreateTime2> {
    val FIELD_NAMES = ListUtils.listOf("nanos", "seconds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTime2 {
        var nanos: Int? = null
        var seconds: String? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)
            // Keys are matched by name, so {"seconds": "12", "nanos": 5} and the reverse order
            // both give nanos 5 and seconds "12".
            when (index) {
                0 -> {
                    nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    seconds = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Zero is a valid value: nanos 0 passes, since only a missing key leaves nanos
                    // null. When both keys are absent, nanos is reported before seconds.
                    if (nanos == null) {
                        throwMissingField(reader, "nanos")
                    }
                    val nanosValue = nanos
                    if (seconds == null) {
                        throwMissingField(reader, "seconds")
                    }
                    return CreateTime2(nanosValue, seconds)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateTime2
    ) {
        writer.name("nanos")
        // Writes the nanos value, then the name of the next field
        BuilderHelpers.writeIntAdapter(
            value.nanos,
            IntAdapter,
            writer,
            customScalarAdapters,
            "seconds"
        )
        // The seconds name is not written here because the helper call above writes it after the
        // nanos value. Adding writer.name here would write it twice.
        StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
    }
}
