/*
 * Converts a DepartmentInfo to and from a JSON object with the required string fields id, name and
 * path. fromJson gathers the values in any order through selectName, then fails through
 * missingField on the first one that is absent. toJson always writes id, name and path in that
 * order. The caller is responsible for the object's braces.
 */
package app.graphql.adapter2

import app.model4.DepartmentInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object IdNamePathAdapter2 : Adapter<DepartmentInfo> {
    /**
     * The positions in this list correspond to the when branches: 0 is id, 1 is name and 2 is
     * path.
     */
    val RESPONSE_KEYS = listOf("id", "name", "path")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartmentInfo {
        var id: String? = null
        var name: String? = null
        var path: String? = null

        while (true) {
            // A key that shows up twice replaces the earlier value. A non-matching index ends the
            // scan.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws rather than returning, so the three values passed to the constructor
        // are all known to be non-null.
        if (id == null) {
            missingField(reader, "id")
        }

        if (name == null) {
            missingField(reader, "name")
        }

        if (path == null) {
            missingField(reader, "path")
        }
        return DepartmentInfo(
            id = id,
            name = name,
            path = path
        )
    }

    /**
     * Output follows the key-list order, not any order seen on input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartmentInfo) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
}
