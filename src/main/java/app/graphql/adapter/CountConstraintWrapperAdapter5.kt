/*
 * Reads and writes a Constraint8 whose only JSON field, "countConstraint", is a nested object
 * handled by IdMaxMinSpecAdapter. The obj() wrapper opens and closes that inner object around the
 * delegate, while the outer object is left to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Constraint8
import app.order3.CountConstraint8
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

public object CountConstraintWrapperAdapter5 : Adapter<Constraint8> {
  private val RESPONSE_NAMES: List<String> = listOf("countConstraint")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Constraint8 {
    var countConstraint: CountConstraint8? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> countConstraint =
            IdMaxMinSpecAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: if the scan ends without "countConstraint", this check fires before
    // any Constraint8 is built.
    if (countConstraint == null) {
      throwMissingField(reader , "countConstraint")
    }
    return Constraint8(
        countConstraint = countConstraint
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Constraint8,
  ) {
    writer.name("countConstraint")
    IdMaxMinSpecAdapter.obj().toJson(writer, customScalarAdapters,
        value.countConstraint)
  }
}
