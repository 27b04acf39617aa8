package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.UserLoginMethod
import app.ui5.throwMissingField

/**
 * Reads a UserLoginMethod that holds only the enabled flag.
 */
object EnabledAdapter : ResponseAdapter<UserLoginMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserLoginMethod {
        var enabledVar: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> enabledVar = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // An absent flag throws rather than defaulting to false, so a missing value is never read
        // as disabled.
        return UserLoginMethod(enabled = enabledVar ?: throwMissingField(reader, "enabled"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserLoginMethod) {
        writer.name("enabled")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }

    val responseNames: List<String> = listOf("enabled")
}
