package app.graphql.adapter

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.ResponseAdapter
import app.order3.OrderProgress3
import app.ui5.throwMissingField

object DescriptionTextAdapter : ResponseAdapter<OrderProgress3> {
  /**
   * Index order must match the when branches in read. Index 2 is time, which is read differently
   * from the other two.
   */
  val descriptionTextFields = listOf("desc", "text", "time")

  @Suppress("NAME_SHADOWING")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderProgress3 {
    var desc: String? = null
    var text: String? = null
    var time: String? = null
    while (true) {
      when (reader.selectName(descriptionTextFields)) {
        0 -> desc = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> text = Adapters.StringAdapter.read(reader, customScalarAdapters)
        // time is taken as a raw string, bypassing StringAdapter. A JSON null throws at !! rather
        // than reaching throwMissingField.
        2 -> time = reader.nextString()!!
        else -> break
      }
    }
    // A key that never appeared throws here. If a key repeats, the last value read wins.
    return OrderProgress3(
      desc = desc ?: throwMissingField(reader, "desc"),
      text = text ?: throwMissingField(reader, "text"),
      time = time ?: throwMissingField(reader, "time")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderProgress3,
  ) {
    writer.name("desc")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.desc)
    writer.name("text")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.text)
    writer.name("time")
    writer.value(value.time)
  }
}
