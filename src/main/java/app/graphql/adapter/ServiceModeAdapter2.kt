/*
 * Converts an object holding two Boolean flags, supportDineIn and supportOpenKitchen, to
 * SupervisionSetting2 and back. fromJson stores each flag as selectName reports its index and,
 * once no listed name remains, requires both to have appeared before building. toJson writes them
 * in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.order3.SupervisionSetting2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

object ServiceModeAdapter2 : Adapter<SupervisionSetting2> {
    val RESPONSE_NAMES: List<String> = listOf("supportDineIn", "supportOpenKitchen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupervisionSetting2 {
        var supportDineIn: Boolean? = null
        var supportOpenKitchen: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Neither flag has a nullable() wrapper, so each is required; a false value counts
                // as present, since only null triggers the check.
                0 -> supportDineIn = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> supportOpenKitchen = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (supportDineIn == null) {
                        throwMissingField(reader, "supportDineIn")
                    }
                    if (supportOpenKitchen == null) {
                        throwMissingField(reader, "supportOpenKitchen")
                    }
                    return SupervisionSetting2(supportDineIn, supportOpenKitchen)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SupervisionSetting2,
    ) {
        writer.name("supportDineIn")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.supportDineIn)
        writer.name("supportOpenKitchen")
        // Both flags are always written, false included, since toJson receives them as non-null
        // Booleans.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.supportOpenKitchen)
    }
}
