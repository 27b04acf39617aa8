/*
 * Maps a JSON object containing one boolean success field onto RefuseBindUserByClientMemberId and
 * back. It follows the same pattern as the other single-field adapters: read the field, then check
 * it was present.
 */
package app.graphql.adapter2

import app.model4.RefuseBindUserByClientMemberId
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SuccessResultAdapter2 : Adapter<RefuseBindUserByClientMemberId> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefuseBindUserByClientMemberId {
        var _success: Boolean? = null
        while (true) {
            // Index 0 is the only known key; the else branch ends the loop once no listed name
            // remains.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The value is passed positionally. A missing success key makes missingField throw instead
        // of falling back to false.
        return RefuseBindUserByClientMemberId(
            _success ?: missingField(reader,"success"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefuseBindUserByClientMemberId) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf("success")
}
