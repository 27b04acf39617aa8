/*
 * Converts between a JSON object holding the string fields id, name and path and a DepartmentInfo3
 * value. fromJson stores each field in a nullable local as the reader reaches it, then builds the
 * value, and missingField throws if any of the three never appeared. toJson writes the same three
 * names in a fixed order.
 */
package app.graphql.adapter2

import app.model4.DepartmentInfo3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdNamePathAdapter : Adapter<DepartmentInfo3> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartmentInfo3 {
        var _id: String? = null
        var _name: String? = null
        var _path: String? = null
        while (true) {
            // Keys may arrive in any order. For {"path":"a","id":"1","name":"n"} selectName yields
            // 2, then 0, then 1, and the next result outside 0..2 falls to the else branch, which
            // ends the loop at the end of the object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DepartmentInfo3(
            id = _id ?: missingField(reader,"id"),
            name = _name ?: missingField(reader,"name"),
            path = _path ?: missingField(reader,"path"),
        )
    }

    /**
     * Writes only names and values; opening and closing the surrounding object is left to the
     * caller, as the obj() wrapping used by other adapters in this package shows.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartmentInfo3) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }

    /**
     * The when branches in fromJson depend on these positions, so reordering or inserting a name
     * without renumbering the branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id","name","path")
}
