package app.graphql.adapter

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.ResponseAdapter
import app.order3.MealPointPrice5
import app.ui5.throwMissingField

object ProductQuantityAdapter : ResponseAdapter<MealPointPrice5> {
  /**
   * Index order must match the when branches in read. Swapping two names would store each value in
   * the other's slot.
   */
  val productQuantityFields = listOf("id", "name", "quantity")

  @Suppress("NAME_SHADOWING")
  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MealPointPrice5 {
    var id: String? = null
    var name: String? = null
    var quantity: Long? = null
    while (true) {
      when (reader.selectName(productQuantityFields)) {
        0 -> id = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
        // quantity must be a Long. An absent key does not default to zero; it throws at
        // construction.
        2 -> quantity = Adapters.LongAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key that never appeared throws here. If a key repeats, the last value read wins.
    return MealPointPrice5(
      id = id ?: throwMissingField(reader, "id"),
      name = name ?: throwMissingField(reader, "name"),
      quantity = quantity ?: throwMissingField(reader, "quantity")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MealPointPrice5,
  ) {
    writer.name("id")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
    writer.name("quantity")
    Adapters.LongAdapter.write(writer, customScalarAdapters, value.quantity)
  }
}
