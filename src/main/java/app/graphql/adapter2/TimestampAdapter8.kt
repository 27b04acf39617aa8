/*
 * Reads and writes an object of two required fields as ExpiredAt2: nanos as an Int and seconds as
 * a String. fromJson collects them in any order, and toJson writes nanos and then seconds.
 */
package app.graphql.adapter2

import app.model4.ExpiredAt2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TimestampAdapter8 : Adapter<ExpiredAt2> {
    val RESPONSE_NAMES = listOf("nanos", "seconds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpiredAt2 {
        var nanos: Int? = null
        var seconds: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IntAdapter reads nanos as an Int. seconds is read with StringAdapter and stays a
                // String in ExpiredAt2, with no numeric conversion here.
                0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // nanos is checked before seconds, so when both are missing the error names nanos.
        return ExpiredAt2(
            nanos = nanos ?: missingField(reader, "nanos"),
            seconds = seconds ?: missingField(reader, "seconds")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpiredAt2) {
        writer.name("nanos")
        IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
        writer.name("seconds")
        StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
    }
}
