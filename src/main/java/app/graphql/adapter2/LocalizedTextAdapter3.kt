package app.graphql.adapter2

import app.model4.Remark3

/**
 * Reads and writes a Remark3. Both content and language are required.
 */
object LocalizedTextAdapter3 : F4.a_2 {
   val RESPONSE_FIELDS = listOf("content", "language")

      override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Any {
         var content: kotlin.String? = null
         var language: kotlin.String? = null
         while (true) {
            when (reader.j0(RESPONSE_FIELDS)) {
               0 -> content = F4.c_2.a.G(reader, customScalarAdapters) as kotlin.String?
               1 -> language = F4.c_2.a.G(reader, customScalarAdapters) as kotlin.String?
               // no further known field
               else -> break
            }
         }
         // each check reports the missing required field and throws
         if (content == null) {
            // An empty string is non-null and passes. Only a field never set fails, and if both
            // are absent, content is the one reported.
            app.ui5.P4_2.b(reader, "content")
         }
         if (language == null) {
            app.ui5.P4_2.b(reader, "language")
         }
         return Remark3(
            content = content,
            language = language
         )
      }

      override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Any) {
         val remark = value as Remark3
         writer.p0("content")
         // Both fields use the same string adapter, matching G.
         val stringAdapter = F4.c_2.a
         stringAdapter.u(writer, customScalarAdapters, remark.content)
         writer.p0("language")
         stringAdapter.u(writer, customScalarAdapters, remark.language)
      }

}
