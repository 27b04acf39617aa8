/*
 * Maps a JSON object with client, isLegacy, name and remark onto Client3. The nested client object
 * goes to ConfigDetailAdapter wrapped in obj().nullable(), so it may be absent or null. The other
 * three fields are required once the loop ends. toJson writes all four names in RESPONSE_NAMES
 * order and emits JSON null for a missing client.
 */
package app.graphql.adapter2

import app.model4.Client2
import app.model4.Client3
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * @see Client3
 * */
object ClientInfoAdapter : Adapter<Client3> {
    private val RESPONSE_NAMES = listOf("client", "isLegacy", "name", "remark")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Client3 {
        var client: Client2? = null
        // Holds the JSON field isLegacy; the Kotlin name drops the prefix, but the missing-field
        // report below still uses the JSON name.
        var legacy: Boolean? = null
        var name: String? = null
        var remark: String? = null
        while (true) {
            // Branch indices follow RESPONSE_NAMES: 0 client, 1 isLegacy, 2 name, 3 remark.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> client = ConfigDetailAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> legacy = BooleanAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // client is passed through unchecked, so {"isLegacy":false,"name":"a","remark":"b"} yields
        // a Client3 whose client is null.
        return Client3(
            client = client,
            legacy = legacy ?: throwMissingField(
                reader,
                "isLegacy"
            ),
            name = name ?: throwMissingField(reader, "name"),
            remark = remark ?: throwMissingField(reader, "remark")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Client3
    ) {
        writer.name("client")
        ConfigDetailAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.client
        )
        writer.name("isLegacy")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.legacy)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("remark")
        StringAdapter.toJson(writer, customScalarAdapters, value.remark)
    }
}
