/*
 * Converts the changePhone result object, which holds one required Boolean named success, to and
 * from JSON. It reads and writes only the fields inside the object, and the caller's obj() wrapper
 * adds the enclosing braces.
 */
package app.graphql.adapter2

import app.model4.ChangePhoneResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ChangePhonePayloadAdapter : Adapter<ChangePhoneResult> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePhoneResult {
        var success: Boolean? = null

        // Any selectName result other than 0 ends the loop, and if success appears twice the later
        // value wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ChangePhoneResult(
            success ?: missingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePhoneResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
