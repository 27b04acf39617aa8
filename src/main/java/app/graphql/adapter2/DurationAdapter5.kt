package app.graphql.adapter2

import app.model4.ReservedDeletedAt2

/**
 * Reads and writes a ReservedDeletedAt2. Both nanos and seconds are required.
 */
object DurationAdapter5 : F4.a_2 {
   val RESPONSE_FIELDS = listOf("nanos", "seconds")

      override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Any {
         var nanos: kotlin.Int? = null
         var seconds: kotlin.String? = null
         while (true) {
            when (reader.j0(RESPONSE_FIELDS)) {
               // nanos is read as an Int, but seconds is read as a String, so seconds stays text
               // in the model. u writes each one back with the same adapter.
               0 -> nanos = F4.c_2.b.G(reader, customScalarAdapters) as kotlin.Int?
               1 -> seconds = F4.c_2.a.G(reader, customScalarAdapters) as kotlin.String?
               // no further known field
               else -> break
            }
         }
         // each check reports the missing required field and throws
         if (nanos == null) {
            app.ui5.P4_2.b(reader, "nanos")
         }
         if (seconds == null) {
            app.ui5.P4_2.b(reader, "seconds")
         }
         return ReservedDeletedAt2(
            nanos = nanos,
            seconds = seconds
         )
      }

      override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Any) {
         val timestamp = value as ReservedDeletedAt2
         writer.p0("nanos")
         F4.c_2.b.u(writer, customScalarAdapters, timestamp.nanos)
         writer.p0("seconds")
         F4.c_2.a.u(writer, customScalarAdapters, timestamp.seconds)
      }

}
