/*
 * Converts the JSON object holding the single allowUserUnregister key to and from
 * AllowUserUnregisterData. The nested value is handed to ItemCheckAdapter wrapped by obj(), which
 * consumes and writes that inner object's braces.
 */
package app.graphql.adapter2

import app.model4.AllowUserUnregister
import app.model4.AllowUserUnregisterData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object AllowUserUnregisterAdapter : Adapter<AllowUserUnregisterData> {
    val ALLOW_UNREGISTER_KEYS = listOf("allowUserUnregister")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AllowUserUnregisterData {
        var allowUserUnregister: AllowUserUnregister? = null
        // The loop runs only while selectName reports index 0, the one listed key, and any other
        // result ends it; a repeated key simply overwrites the earlier value.
        while (reader.selectName(ALLOW_UNREGISTER_KEYS) == 0) {
            allowUserUnregister = ItemCheckAdapter.obj()
                .fromJson(reader, customScalarAdapters)
        }
        if (allowUserUnregister == null) {
            // missingField never returns, so past this check allowUserUnregister is smart-cast to
            // non-null for the constructor.
            missingField(reader, "allowUserUnregister")
        }
        return AllowUserUnregisterData(allowUserUnregister)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AllowUserUnregisterData
    ) {
        writer.name("allowUserUnregister")
        ItemCheckAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.allowUserUnregister
        )
    }
}
