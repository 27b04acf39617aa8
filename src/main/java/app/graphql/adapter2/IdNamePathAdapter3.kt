/*
 * Converts a JSON object with three required strings, "id", "name" and "path", to a
 * DepartmentInfo2 and back. It reads only the members and does not open or close the object
 * itself, so a caller nests it through obj().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.DepartmentInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object IdNamePathAdapter3: Adapter<DepartmentInfo2> {
    private val RESPONSE_FIELDS = listOf("id","name","path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartmentInfo2 {
        var id: String? = null
        var name: String? = null
        var path: String? = null
        while (true) {
            // Positions in RESPONSE_FIELDS choose the branch. For {"path":"a","id":"1","name":"b"}
            // the calls return 2, 0, 1, then an index outside the list at the end of the object.
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader,customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader,customScalarAdapters)
                2 -> path = StringAdapter.fromJson(reader,customScalarAdapters)
                else -> {
                    // Each required string that never appeared is still null here and is passed by
                    // name to throwMissingField before DepartmentInfo2 is built.
                    if (id == null) throwMissingField(reader,"id")
                    if (name == null) throwMissingField(reader,"name")
                    if (path == null) throwMissingField(reader,"path")
                    return DepartmentInfo2(id,name,path)
                }
            }
        }
    }

    /**
     * Keys are written in RESPONSE_FIELDS order; reading does not depend on that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartmentInfo2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)


        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)


        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
}
