/*
 * Maps an object with a single required boolean key, enabled, to UserLoginMethod and back, using
 * Apollo's BooleanAdapter in both directions.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.UserLoginMethod
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object EnabledAdapter : Adapter<UserLoginMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserLoginMethod {
        var enabledVar: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> enabledVar = BooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // If enabled is absent, the loop ends with a null and throwMissingField gets the key name.
        // A present false is kept, since only null triggers the fallback.
        return UserLoginMethod(enabledVar ?: throwMissingField(reader, "enabled"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserLoginMethod) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }

    val responseNames: List<String> = listOf("enabled")
}
