/*
 * Reads and writes a Segment6 made of three string fields: code, id and name. fromJson maps each
 * incoming name to its FIELD_NAMES index and keeps the last value seen for each. After the loop it
 * requires all three before constructing the result. toJson writes them back in the same order,
 * and the caller supplies the surrounding object start and end.
 */
package app.graphql.adapter

import app.order3.Segment6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CodeIdNameAdapter2 : Adapter<Segment6> {
    val FIELD_NAMES = listOf("code", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Segment6 {
        var code: String? = null
        var id: String? = null
        var name: String? = null

        // Field order in the JSON is free: {"name":"a","code":"b","id":"c"} hits branches 2, 0 and
        // 1 and yields the same Segment6 as the listed order.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required; none of them is read through a nullable adapter.
        if (code == null) throwMissingField(reader, "code")
        if (id == null) throwMissingField(reader, "id")
        if (name == null) throwMissingField(reader, "name")
        return Segment6(
            code = code,
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Segment6) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
