/*
 * Maps a JSON object with the string fields department, employeeNumber and name to and from
 * FieldAlias2. In fromJson, each key that selectName matches fills its local, and each local is
 * then required to be set. toJson writes the same three names in the same order. Neither method
 * opens or closes the surrounding object.
 */
package app.graphql.adapter2

import app.model4.FieldAlias2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object EmployeeAdapter2 : Adapter<FieldAlias2> {
    /**
     * Order matters: indices 0, 1 and 2 in the when below refer to department, employeeNumber and
     * name respectively.
     */
    val RESPONSE_KEYS = listOf("department", "employeeNumber", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldAlias2 {
        var department: String? = null
        var employeeNumber: String? = null
        var name: String? = null

        while (true) {
            // Example: for the input {"name":"A","department":"B","employeeNumber":"C"},
            // selectName returns 2, then 0, then 1, and the loop exits once no wanted key remains.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> department = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> employeeNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each missing field throws at its own check, so only the first absent key, in list order,
        // is reported.
        if (department == null) {
            missingField(reader, "department")
        }

        if (employeeNumber == null) {
            missingField(reader, "employeeNumber")
        }

        if (name == null) {
            missingField(reader, "name")
        }
        return FieldAlias2(
            department = department,
            employeeNumber = employeeNumber,
            name = name
        )
    }

    /**
     * Every field is written, since all three are non-null in FieldAlias2 after parsing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldAlias2) {
        writer.name("department")
        StringAdapter.toJson(writer, customScalarAdapters, value.department)
        writer.name("employeeNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.employeeNumber)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
