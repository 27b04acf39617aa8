/*
 * Converts a JSON object with the single field cancelUnregisterUserWithVerifyCode to and from
 * CancelUnregisterUserWithVerifyCodeData. The nested value is handed to SuccessAdapter3, wrapped
 * with obj() so that it opens and closes the inner object itself. Neither fromJson nor toJson
 * begins or ends the outer object, so the caller must already be positioned inside it.
 */
package app.graphql.adapter2

import app.model4.CancelUnregisterUserWithVerifyCode
import app.model4.CancelUnregisterUserWithVerifyCodeData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object CancelUnregisterAdapter : Adapter<CancelUnregisterUserWithVerifyCodeData> {
    /**
     * Key list for selectName; a returned index refers to a position in this list, so the when
     * branches must keep the same order.
     */
    val RESPONSE_KEYS = listOf("cancelUnregisterUserWithVerifyCode")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelUnregisterUserWithVerifyCodeData {
        var cancelUnregisterUserWithVerifyCode: CancelUnregisterUserWithVerifyCode? = null

        while (true) {
            // Index 0 means the wanted key was found; any other result ends the loop. If the key
            // repeats, it is read again and the last value wins.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    cancelUnregisterUserWithVerifyCode = SuccessAdapter3.obj().fromJson(reader, customScalarAdapters)
                    continue
                }
                else -> break
            }
        }

        // missingField throws, so an object without this key stops parsing here. Past this check
        // the value is non-null, which lets the constructor call compile.
        if (cancelUnregisterUserWithVerifyCode == null) {
            missingField(reader, "cancelUnregisterUserWithVerifyCode")
        }
        return CancelUnregisterUserWithVerifyCodeData(
            cancelUnregisterUserWithVerifyCode = cancelUnregisterUserWithVerifyCode
        )
    }

    /**
     * Writes only the name and the nested object; the enclosing braces come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelUnregisterUserWithVerifyCodeData) {
        writer.name("cancelUnregisterUserWithVerifyCode")
        SuccessAdapter3.obj().toJson(writer, customScalarAdapters, value.cancelUnregisterUserWithVerifyCode)
    }
}
