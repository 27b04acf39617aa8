package app.graphql.adapter2

import app.graphql.api.GraphQlApi.Adapters
import app.graphql.api.GraphQlApi.CustomScalarAdapters
import app.graphql.api.GraphQlApi.ResponseAdapter
import app.graphql.json.JsonIo.JsonReader
import app.graphql.json.JsonIo.JsonWriter
import app.model4.DepartmentInfo2
import app.ui5.listOfMany
import app.ui5.throwMissingField

/**
 * Maps an object with required "id", "name" and "path" strings to DepartmentInfo2.
 */
object IdNamePathAdapter3: ResponseAdapter<DepartmentInfo2> {
    private val RESPONSE_FIELDS = listOfMany("id","name","path")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DepartmentInfo2 {
        var id: String? = null
        var name: String? = null
        var path: String? = null
        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
                2 -> path = Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
                else -> {
                    // The checks run in field order, so when several fields are missing the error
                    // names the first one, e.g. "id" before "path". Empty strings pass; only
                    // absent values fail.
                    if (id == null) throwMissingField(reader,"id")
                    if (name == null) throwMissingField(reader,"name")
                    if (path == null) throwMissingField(reader,"path")
                    return DepartmentInfo2(id,name,path)
                }
            }
        }
    }

    /**
     * Writes the three names in RESPONSE_FIELDS order, inside an object the caller has already
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DepartmentInfo2) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)


        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)


        writer.name("path")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
}
