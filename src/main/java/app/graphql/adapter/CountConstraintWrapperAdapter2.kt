/*
 * Decodes and encodes Constraint6, whose only field, countConstraint, is a nested object that
 * RangeAdapter2 handles inside an obj() wrapper.
 */
package app.graphql.adapter

import app.order3.CountConstraint6
import app.order3.Constraint6
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object CountConstraintWrapperAdapter2 : Adapter<Constraint6> {
  val fieldNames = listOf("countConstraint")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Constraint6 {
    var countConstraint: CountConstraint6? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj() wraps RangeAdapter2 so that the nested JSON object's braces are consumed around
        // its fields.
        0 -> countConstraint = RangeAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When the object has no countConstraint, missingField throws here instead of a Constraint6
    // being built with null.
    return Constraint6(
      countConstraint = countConstraint ?: missingField(reader, "countConstraint")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Constraint6) {
    writer.name("countConstraint")
    RangeAdapter2.obj().toJson(writer, customScalarAdapters, value.countConstraint)
  }
}
