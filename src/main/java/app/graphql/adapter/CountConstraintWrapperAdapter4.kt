/*
 * Maps a JSON object with a single nested "countConstraint" object to Constraint2 and back, with
 * IdMaxMinAdapter, wrapped by obj(), handling the nested object in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Constraint2
import app.order3.CountConstraint2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object CountConstraintWrapperAdapter4 : Adapter<Constraint2> {
  val countConstraintWrapperFields = listOf("countConstraint")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Constraint2 {
    var countConstraint: CountConstraint2? = null
    while (true) {
      when (reader.selectName(countConstraintWrapperFields)) {
        0 -> countConstraint = IdMaxMinAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the loop ended without ever seeing index 0, countConstraint is still null and
    // throwMissingField receives its name instead of a Constraint2 being built.
    return Constraint2(
      countConstraint = countConstraint ?: throwMissingField(reader, "countConstraint")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Constraint2,
  ) {
    writer.name("countConstraint")
    IdMaxMinAdapter.obj().toJson(writer, customScalarAdapters, value.countConstraint)
  }
}
