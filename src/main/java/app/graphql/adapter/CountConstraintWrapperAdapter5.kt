package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.Constraint8
import app.order3.CountConstraint8
import app.ui5.throwMissingField

/**
 * Constraint8 carries one required countConstraint, and both directions use IdMaxMinSpecAdapter
 * for it.
 */
public object CountConstraintWrapperAdapter5 : ResponseAdapter<Constraint8> {
  private val RESPONSE_NAMES: List<String> = listOf("countConstraint")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Constraint8 {
    var countConstraint: CountConstraint8? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the key repeats, the last object read replaces the earlier ones.
        0 -> countConstraint =
            Adapters.notNull(IdMaxMinSpecAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only an absent key fails here; the nested object's own checks happen inside
    // IdMaxMinSpecAdapter.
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
    Adapters.notNull(IdMaxMinSpecAdapter).toJson(writer, customScalarAdapters,
        value.countConstraint)
  }
}
