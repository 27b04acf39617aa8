/*
 * Reads and writes a FieldRequirement whose five properties are all EmployeeAttributeEnum values.
 * fromJson reads each key as a string and matches it against the enum's rawValue entries, falling
 * back to UNKNOWN__. It requires all five keys before building the result. toJson writes the five
 * keys in the same order and passes each enum to RawScalarAdapter.writeCustomScalar.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.FieldRequirement
import app.request.EmployeeAttributeEnum
import app.ui5.throwMissingField
import app.ui6.RawScalarAdapter

object EmployeeInfoAdapter : Adapter<FieldRequirement> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldRequirement {
        var costCenterVar: EmployeeAttributeEnum? = null
        var departmentVar: EmployeeAttributeEnum? = null
        var emailVar: EmployeeAttributeEnum? = null
        var employeeNumberVar: EmployeeAttributeEnum? = null
        var nameVar: EmployeeAttributeEnum? = null
        // Branch numbers index responseNames, so 0 is costCenter and 4 is name. The five branches
        // repeat one lookup and differ only in the variable they set.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    // A JSON null here fails the non-null assertion rather than producing
                    // UNKNOWN__. A string such as "XYZ" that matches no rawValue becomes
                    // UNKNOWN__, so an unfamiliar value still parses.
                    val rawValue = reader.nextString()!!
                    costCenterVar = EmployeeAttributeEnum.entries.find { it.rawValue == rawValue }
                        ?: EmployeeAttributeEnum.UNKNOWN__
                }

                1 -> {
                    val rawValue = reader.nextString()!!
                    departmentVar = EmployeeAttributeEnum.entries.find { it.rawValue == rawValue }
                        ?: EmployeeAttributeEnum.UNKNOWN__
                }

                2 -> {
                    val rawValue = reader.nextString()!!
                    emailVar = EmployeeAttributeEnum.entries.find { it.rawValue == rawValue }
                        ?: EmployeeAttributeEnum.UNKNOWN__
                }

                3 -> {
                    val rawValue = reader.nextString()!!
                    employeeNumberVar = EmployeeAttributeEnum.entries.find { it.rawValue == rawValue }
                        ?: EmployeeAttributeEnum.UNKNOWN__
                }

                4 -> {
                    val rawValue = reader.nextString()!!
                    nameVar = EmployeeAttributeEnum.entries.find { it.rawValue == rawValue }
                        ?: EmployeeAttributeEnum.UNKNOWN__
                }

                else -> break
            }
        }
        // Arguments are positional, so their order must match the FieldRequirement constructor's
        // parameter order. The first absent key in this order is the one reported to
        // throwMissingField.
        return FieldRequirement(costCenterVar ?: throwMissingField(reader, "costCenter"),
            departmentVar ?: throwMissingField(reader, "department"),
            emailVar ?: throwMissingField(reader, "email"),
            employeeNumberVar ?: throwMissingField(reader, "employeeNumber"),
            nameVar ?: throwMissingField(reader, "name"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FieldRequirement) {
        value as FieldRequirement
        writer.name("costCenter")
        RawScalarAdapter.writeCustomScalar(writer, customScalarAdapters, value.costCenter)
        writer.name("department")
        RawScalarAdapter.writeCustomScalar(writer, customScalarAdapters, value.department)
        writer.name("email")
        RawScalarAdapter.writeCustomScalar(writer, customScalarAdapters, value.email)
        writer.name("employeeNumber")
        RawScalarAdapter.writeCustomScalar(writer, customScalarAdapters, value.employeeNumber)
        writer.name("name")
        RawScalarAdapter.writeCustomScalar(writer, customScalarAdapters, value.name)
    }

    val responseNames: List<String> = listOf("costCenter", "department", "email", "employeeNumber", "name")
}
