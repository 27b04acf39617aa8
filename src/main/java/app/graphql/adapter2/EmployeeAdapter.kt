/*
 * Maps a JSON object with department, employeeNumber and name strings to a FieldAlias and back.
 * fromJson gathers the three strings by key index, requires all of them, and builds FieldAlias
 * with named arguments. toJson writes them in the same order.
 */
package app.graphql.adapter2

import app.model4.FieldAlias
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object EmployeeAdapter :Adapter<FieldAlias> {
    /**
     * Indices 0, 1 and 2 drive the branches in fromJson. employeeNumber is kept as a string, so
     * leading zeros such as "007" survive.
     */
    val responseKeys = listOf("department","employeeNumber","name")

    override fun fromJson(each: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldAlias {
        var department:String? = null
        var employeeNumber:String? = null
        var name:String? = null

        while (true) {
            // Any result other than 0 to 2 ends the loop, and a name that appears twice overwrites
            // the earlier value.
            when (each.selectName(responseKeys)) {

                0 -> {
                    department = StringAdapter.fromJson(each,customScalarAdapters)
                }
                1 ->{
                    employeeNumber = StringAdapter.fromJson(each,customScalarAdapters)
                }
                2 -> {
                    name = StringAdapter.fromJson(each,customScalarAdapters)
                }
                else -> break
            }
        }

        // A field that is still null after the loop never appeared in the object. The checks
        // follow responseKeys order.
        if(department == null){
            throwMissingField(each,"department")
        }
        if(employeeNumber == null){
            throwMissingField(each,"employeeNumber")
        }
        if(name == null){
            throwMissingField(each,"name")
        }

        return FieldAlias(
            department = department,
            employeeNumber = employeeNumber,
            name=name
        )

    }
    /**
     * Only names and values are written, with no beginObject or endObject, so the output nests
     * inside whatever object the caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldAlias) {
        writer.name("department")
        StringAdapter.toJson(writer,customScalarAdapters,value.department)
        writer.name("employeeNumber")
        StringAdapter.toJson(writer, customScalarAdapters,value.employeeNumber)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters,value.name)
        
    }
}
