/*
 * Reads and writes the data object that wraps a single required cancelUnregisterUser entry, and
 * hands that entry's own fields to SuccessAdapter2. The obj() wrapper around SuccessAdapter2 opens
 * and closes the nested JSON object, so this adapter handles only the one key at its own level.
 */
package app.graphql.adapter2

import app.model4.CancelUnregisterUser
import app.model4.CancelUnregisterUserData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object CancelUnregisterUserDataAdapter : Adapter<CancelUnregisterUserData> {
    private val RESPONSE_NAMES = listOf(
            "cancelUnregisterUser",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelUnregisterUserData {
        var cancelUnregisterUser: CancelUnregisterUser? = null

        // A missing cancelUnregisterUser key leaves the local null, and the builder below then
        // passes it to throwMissingField.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cancelUnregisterUser = SuccessAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CancelUnregisterUserData(

            cancelUnregisterUser = cancelUnregisterUser ?: throwMissingField(reader, "cancelUnregisterUser"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelUnregisterUserData) {
        writer.name("cancelUnregisterUser")
        SuccessAdapter2.obj().toJson(writer, customScalarAdapters, value.cancelUnregisterUser)
    }
}
