package app.graphql.adapter

import api.input.PriceType
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.ResponseAdapter
import app.order3.Alternative7
import app.ui5.throwMissingField

object TypedPriceAdapter : ResponseAdapter<Alternative7> {
  /**
   * Index order must match the when branches in read. Index 2 is type, the only enum field.
   */
  val typedPriceFields = listOf("name", "price", "type")

  @Suppress("NAME_SHADOWING")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alternative7 {
    var name: String? = null
    var price: String? = null
    var type: PriceType? = null
    while (true) {
      when (reader.selectName(typedPriceFields)) {
        0 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> price = Adapters.StringAdapter.read(reader, customScalarAdapters)
        // A rawValue that matches no PriceType becomes UNKNOWN__ instead of failing. A JSON null
        // throws at !!.
        2 -> type = reader.nextString()!!.let { rawValue -> PriceType.entries.firstOrNull {it.rawValue == rawValue} ?: PriceType.UNKNOWN__ }
        else -> break
      }
    }
    return Alternative7(
      name = name ?: throwMissingField(reader, "name"),
      price = price ?: throwMissingField(reader, "price"),
      type = type ?: throwMissingField(reader, "type")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Alternative7,
  ) {
    writer.name("name")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
    writer.name("price")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.price)
    writer.name("type")
    // The original string of an unmatched type is lost on read. Writing an UNKNOWN__ value emits
    // that entry's own rawValue.
    writer.value(value.type.rawValue)
  }
}
