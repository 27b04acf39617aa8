/*
 * Converts a JSON object with one required boolean key, success, to
 * CancelUnregisterUserWithVerifyCode and back.
 */
package app.graphql.adapter2

import app.model4.CancelUnregisterUserWithVerifyCode
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessAdapter3 : Adapter<CancelUnregisterUserWithVerifyCode> {
    private val RESPONSE_NAMES = listOf(
        "success",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelUnregisterUserWithVerifyCode {
        var success: Boolean? = null

        // success is stored only when its key is matched. For an empty object {}, success stays
        // null, and the builder calls throwMissingField with "success" instead of passing a value
        // to the constructor.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CancelUnregisterUserWithVerifyCode(

            success ?: throwMissingField(reader, "success"),
        )
    }

    /**
     * toJson writes only the name and value, so the caller must already have opened the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelUnregisterUserWithVerifyCode) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
