package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.UnregisterUser
import app.model4.UnregisterUserData
import app.ui5.throwMissingField

/**
 * Wraps the single required unregisterUser object, which PermanentUnregisterTimeAdapter parses.
 */
object UnregisterUserAdapter : ResponseAdapter<UnregisterUserData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnregisterUserData {
        var unregisterUserVar: UnregisterUser? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> unregisterUserVar = Adapters.notNull(PermanentUnregisterTimeAdapter).fromJson(reader,
                    customScalarAdapters)

                else -> break
            }
        }
        // Throws only when the key never appeared in the object.
        return UnregisterUserData(unregisterUser = unregisterUserVar ?: throwMissingField(reader, "unregisterUser"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnregisterUserData) {
        writer.name("unregisterUser")
        // Uses the same adapter as fromJson, so the written output reads back in the same shape.
        Adapters.notNull(PermanentUnregisterTimeAdapter).toJson(writer, customScalarAdapters, value.unregisterUser)
    }

    val responseNames: List<String> = listOf("unregisterUser")
}
