package app.graphql.adapter

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.ResponseAdapter
import app.order3.Constraint2
import app.order3.CountConstraint2
import app.ui5.throwMissingField

object CountConstraintWrapperAdapter4 : ResponseAdapter<Constraint2> {
  /**
   * There is one field, so only index 0 is handled. Any other selectName result ends the loop.
   */
  val countConstraintWrapperFields = listOf("countConstraint")

  @Suppress("NAME_SHADOWING")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Constraint2 {
    var countConstraint: CountConstraint2? = null
    while (true) {
      when (reader.selectName(countConstraintWrapperFields)) {
        // The nested object is parsed by IdMaxMinAdapter. write uses the same adapter, so the
        // shape is the same in both directions.
        0 -> countConstraint = Adapters.nonNull(IdMaxMinAdapter).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent countConstraint key throws here.
    return Constraint2(
      countConstraint = countConstraint ?: throwMissingField(reader, "countConstraint")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Constraint2,
  ) {
    writer.name("countConstraint")
    Adapters.nonNull(IdMaxMinAdapter).write(writer, customScalarAdapters, value.countConstraint)
  }
}
