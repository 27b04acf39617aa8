/*
 * Reads and writes a JSON object with a single boolean success field as an UnbindCardResult,
 * requiring the field to be present.
 */
package app.graphql.adapter2

import app.model4.UnbindCardResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SuccessDataAdapter : Adapter<UnbindCardResult> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnbindCardResult {
        var _success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The value is passed positionally to the constructor's first parameter. A missing success
        // key makes missingField throw instead of defaulting to false.
        return UnbindCardResult(
            _success ?: missingField(reader,"success"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnbindCardResult) {
        // Writes only the key and value; the caller opens and closes the enclosing object.
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf("success")
}
