/*
 * Wraps a single required countConstraint object into Constraint4, decoding and encoding its
 * contents through RangeIdAdapter.
 */
package app.graphql.adapter

import app.order3.CountConstraint4
import app.order3.Constraint4
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object CountConstraintResultAdapter2 : Adapter<Constraint4> {
  val fieldNames = listOf("countConstraint")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Constraint4 {
    var countConstraint: CountConstraint4? = null
    // Only index 0 is handled, and the loop stops when selectName returns anything else. A
    // repeated countConstraint replaces the earlier one.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> countConstraint = RangeIdAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If countConstraint never appeared, missingField throws, so a Constraint4 is only built with
    // a non-null value.
    return Constraint4(
      countConstraint = countConstraint ?: missingField(reader, "countConstraint")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Constraint4) {
    writer.name("countConstraint")
    RangeIdAdapter.obj().toJson(writer, customScalarAdapters, value.countConstraint)
  }
}
