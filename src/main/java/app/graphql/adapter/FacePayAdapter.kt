/*
 * Reads and writes AppConfig as a JSON object with a single required boolean, isEnableFacePay,
 * using Apollo's BooleanAdapter in both directions. fromJson keeps the last value seen for the
 * field. It stops at the first name result that is not an index in FIELD_NAMES.
 */
package app.graphql.adapter

import app.order3.AppConfig
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object FacePayAdapter : Adapter<AppConfig> {
    val FIELD_NAMES = listOf("isEnableFacePay")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppConfig {
        var isEnableFacePay: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    isEnableFacePay = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // A false flag is a real value and passes this check. Only an absent field leaves the
        // variable null.
        if (isEnableFacePay == null) throwMissingField(reader, "isEnableFacePay")
        return AppConfig(isEnableFacePay)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppConfig) {
        writer.name("isEnableFacePay")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnableFacePay)
    }
}
