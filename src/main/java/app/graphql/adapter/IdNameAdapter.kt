/*
 * Maps a JSON object with two required strings, id and name, to a MealTableInfo and back; fromJson
 * accepts them in any order and toJson writes id first.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealTableInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object IdNameAdapter : Adapter<MealTableInfo> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealTableInfo {
        var id: String? = null
        var name: String? = null

        // A repeated name overwrites the earlier value, because each branch just reassigns its
        // local, so the last occurrence wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, and an absent one is passed to throwMissingField before
        // MealTableInfo is built.
        return MealTableInfo(
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealTableInfo) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
