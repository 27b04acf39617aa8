/*
 * Converts a GetMyPhoneCodeResult to and from a JSON object that carries one required boolean,
 * success. fromJson loops until selectName stops matching, then checks that the flag was seen
 * before wrapping it. toJson writes the name and the flag.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.GetMyPhoneCodeResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessPayloadAdapter2 : Adapter<GetMyPhoneCodeResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPhoneCodeResult {
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A present false still passes this check, and only an absent key reaches
        // throwMissingField.
        if (success == null) throwMissingField(reader, "success")
        return GetMyPhoneCodeResult(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyPhoneCodeResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_FIELDS: List<String> = listOf("success")
}
