/*
 * Writes an EmployeeAttributeEnum into Apollo JSON as its rawValue. The static companion method
 * ignores the custom scalar adapters it is given, so the output depends only on the enum value.
 */
package app.ui6

import app.request.EmployeeAttributeEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

abstract class RawScalarAdapter : Adapter<EmployeeAttributeEnum> {
    companion object {
        @JvmStatic
        fun writeCustomScalar(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EmployeeAttributeEnum,
        ) {
            writer.value(value.rawValue)
        }
    }
}
