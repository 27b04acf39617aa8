/*
 * Wraps the unregisterUser result. fromJson decodes the one required key into UnregisterUser with
 * PermanentUnregisterTimeAdapter inside obj(), and toJson writes it back under that key.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.UnregisterUser
import app.model4.UnregisterUserData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object UnregisterUserAdapter : Adapter<UnregisterUserData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnregisterUserData {
        var unregisterUserVar: UnregisterUser? = null
        while (true) {
            // selectName skips unknown keys and returns -1 at the end of the object, so the loop
            // runs once per recognised key. A repeated unregisterUser key overwrites the earlier
            // value.
            when (reader.selectName(responseNames)) {
                0 -> unregisterUserVar = PermanentUnregisterTimeAdapter.obj().fromJson(reader,
                    customScalarAdapters)

                else -> break
            }
        }
        return UnregisterUserData(unregisterUser = unregisterUserVar ?: throwMissingField(reader, "unregisterUser"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnregisterUserData) {
        writer.name("unregisterUser")
        PermanentUnregisterTimeAdapter.obj().toJson(writer, customScalarAdapters, value.unregisterUser)
    }

    val responseNames: List<String> = listOf("unregisterUser")
}
