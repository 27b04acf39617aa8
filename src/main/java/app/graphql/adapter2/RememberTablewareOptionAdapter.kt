/*
 * Wraps the single rememberTablewareOption field into RememberTablewareOptionData, delegating the
 * nested object to SuccessResultAdapter4 via obj(). fromJson loops until no further known field
 * appears, then requires the field. toJson writes the one name and hands the nested value to the
 * same adapter.
 */
package app.graphql.adapter2

import app.model4.RememberTablewareOptionData
import app.model4.RememberTablewareOptionResult
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object RememberTablewareOptionAdapter : Adapter<RememberTablewareOptionData> {
    private val RESPONSE_NAMES = listOf("rememberTablewareOption")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RememberTablewareOptionData {
        var rememberTablewareOption: RememberTablewareOptionResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() lets SuccessResultAdapter4 open and close the nested JSON object itself,
                // so this loop only sees the outer field.
                0 -> rememberTablewareOption = SuccessResultAdapter4.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // A missing key is reported by throwMissingField under its JSON name rather than passed on
        // as null.
        return RememberTablewareOptionData(
            rememberTablewareOption = rememberTablewareOption ?: throwMissingField(
                reader,
                "rememberTablewareOption"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RememberTablewareOptionData
    ) {
        writer.name("rememberTablewareOption")
        SuccessResultAdapter4.obj().toJson(
            writer,
            customScalarAdapters,
            value.rememberTablewareOption
        )
    }
}
