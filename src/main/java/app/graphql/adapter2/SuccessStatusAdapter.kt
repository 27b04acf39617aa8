package app.graphql.adapter2

import app.model4.GetMailVerificationCodeResult

/**
 * Same shape as SuccessResultAdapter8; only the result type, GetMailVerificationCodeResult,
 * differs.
 */
object SuccessStatusAdapter : F4.a_2 {
   val RESPONSE_FIELDS = listOf("success")

      override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Any {
         var success: kotlin.Boolean? = null
         while (true) {
            when (reader.j0(RESPONSE_FIELDS)) {
               0 -> success = F4.c_2.e.G(reader, customScalarAdapters) as kotlin.Boolean?
               // no further known field
               else -> break
            }
         }
         // reports the missing required field and throws
         if (success == null) {
            // false passes this check. Only an absent field fails, so the flag itself still
            // decides the outcome.
            app.ui5.P4_2.b(reader, "success")
         }
         return GetMailVerificationCodeResult(
            success = success
         )
      }

      override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Any) {
         val result = value as GetMailVerificationCodeResult
         writer.p0("success")
         F4.c_2.e.u(writer, customScalarAdapters, result.success)
      }

}
