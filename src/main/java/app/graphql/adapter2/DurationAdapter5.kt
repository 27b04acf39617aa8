package app.graphql.adapter2

import app.model4.ReservedDeletedAt2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes a ReservedDeletedAt2. Both nanos and seconds are required.
 */
object DurationAdapter5 : Adapter<ReservedDeletedAt2> {
   val RESPONSE_FIELDS = listOf("nanos", "seconds")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReservedDeletedAt2 {
         var nanos: kotlin.Int? = null
         var seconds: kotlin.String? = null
         while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
               // nanos is read as an Int, but seconds is read as a String, so seconds stays text
               // in the model. toJson writes each one back with the same adapter.
               0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
               1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
               // no further known field
               else -> break
            }
         }
         // each check reports the missing required field and throws
         if (nanos == null) {
            throwMissingField(reader, "nanos")
         }
         if (seconds == null) {
            throwMissingField(reader, "seconds")
         }
         return ReservedDeletedAt2(
            nanos = nanos,
            seconds = seconds
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReservedDeletedAt2) {
         val timestamp = value as ReservedDeletedAt2
         writer.name("nanos")
         IntAdapter.toJson(writer, customScalarAdapters, timestamp.nanos)
         writer.name("seconds")
         StringAdapter.toJson(writer, customScalarAdapters, timestamp.seconds)
      }

}
