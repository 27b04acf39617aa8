/*
 * Reads and writes a FieldRequirements built from five EmployeeAttributeEnum values. fromJson
 * turns each JSON string into an enum entry by comparing rawValue, requires every field to be
 * present, and passes the values positionally to the constructor. toJson hands each value to
 * RawScalarAdapter.writeCustomScalar under the same names, so reading and writing run through
 * different code.
 */
package app.graphql.adapter2

import app.model4.FieldRequirements
import app.request.EmployeeAttributeEnum
import app.ui6.RawScalarAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EmployeeInfoAdapter2 : Adapter<FieldRequirements> {
/**
 * A name's index here is the branch number that handles it in fromJson's when.
 */
val FIELD_NAMES: List<String> = listOf("costCenter",
      "department",
      "email",
      "employeeNumber",
      "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldRequirements {
    var costCenter: EmployeeAttributeEnum? = null
    var department: EmployeeAttributeEnum? = null
    var email: EmployeeAttributeEnum? = null
    var employeeNumber: EmployeeAttributeEnum? = null
    var name: EmployeeAttributeEnum? = null
    while (true)  {
      when (reader.selectName(FIELD_NAMES)) {
        // nextString()!! demands a non-null string. The lookup compares it with each entry's
        // rawValue and falls back to UNKNOWN__, so a string that matches no entry decodes without
        // error instead of failing. The four branches below repeat this exactly for their own
        // fields.
        0 -> costCenter = reader.nextString()!!.let { value ->
            EmployeeAttributeEnum.entries.find { it.rawValue == value } ?: EmployeeAttributeEnum.UNKNOWN__
         }
        1 -> department = reader.nextString()!!.let { value ->
            EmployeeAttributeEnum.entries.find { it.rawValue == value } ?: EmployeeAttributeEnum.UNKNOWN__
         }
        2 -> email = reader.nextString()!!.let { value ->
            EmployeeAttributeEnum.entries.find { it.rawValue == value } ?: EmployeeAttributeEnum.UNKNOWN__
         }
        3 -> employeeNumber = reader.nextString()!!.let { value ->
            EmployeeAttributeEnum.entries.find { it.rawValue == value } ?: EmployeeAttributeEnum.UNKNOWN__
         }
        4 -> name = reader.nextString()!!.let { value ->
            EmployeeAttributeEnum.entries.find { it.rawValue == value } ?: EmployeeAttributeEnum.UNKNOWN__
         }
        else -> break
      }
    }
    // Only absence fails here. An unmatched string has already become UNKNOWN__ and passes these
    // checks.
    if (costCenter == null) {
      missingField(reader, "costCenter")
    }
    if (department == null) {
      missingField(reader, "department")
    }
    if (email == null) {
      missingField(reader, "email")
    }
    if (employeeNumber == null) {
      missingField(reader, "employeeNumber")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    // All five positional arguments share one type, so swapping two of them would compile and
    // quietly mix up the fields.
    return FieldRequirements(
      costCenter,
      department,
      email,
      employeeNumber,
      name
    )
  }

  /**
   * Encoding goes through RawScalarAdapter, not through the rawValue lookup used when reading, so
   * keep the two in agreement when changing either.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FieldRequirements) {writer.name("costCenter")
    RawScalarAdapter.writeCustomScalar(writer, customScalarAdapters, value.costCenter)
    writer.name("department")
    RawScalarAdapter.writeCustomScalar(writer, customScalarAdapters, value.department)
    writer.name("email")
    RawScalarAdapter.writeCustomScalar(writer, customScalarAdapters, value.email)
    writer.name("employeeNumber")
    RawScalarAdapter.writeCustomScalar(writer, customScalarAdapters, value.employeeNumber)
    writer.name("name")
    RawScalarAdapter.writeCustomScalar(writer, customScalarAdapters, value.`name`)
  }
  }
