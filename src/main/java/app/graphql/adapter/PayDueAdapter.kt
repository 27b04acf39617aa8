package app.graphql.adapter

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.ResponseAdapter
import app.order3.UnpaidInfo
import app.ui5.throwMissingField

object PayDueAdapter : ResponseAdapter<UnpaidInfo> {
  /**
   * Index order must match the when branches in read: 0 is actualPrice, 1 is payDueTime, 2 is
   * title.
   */
  val payDueFields = listOf("actualPrice", "payDueTime", "title")

  @Suppress("NAME_SHADOWING")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnpaidInfo {
    var actualPrice: String? = null
    var payDueTime: String? = null
    var title: String? = null
    while (true) {
      when (reader.selectName(payDueFields)) {
        0 -> actualPrice = Adapters.StringAdapter.read(reader, customScalarAdapters)
        // payDueTime is taken as a raw string, bypassing StringAdapter. A JSON null throws at !!
        // rather than reaching throwMissingField.
        1 -> payDueTime = reader.nextString()!!
        2 -> title = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key that never appeared throws here. If a key repeats, the last value read wins.
    return UnpaidInfo(
      actualPrice = actualPrice ?: throwMissingField(reader, "actualPrice"),
      payDueTime = payDueTime ?: throwMissingField(reader, "payDueTime"),
      title = title ?: throwMissingField(reader, "title")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UnpaidInfo,
  ) {
    writer.name("actualPrice")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.actualPrice)
    writer.name("payDueTime")
    writer.value(value.payDueTime)
    writer.name("title")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.title)
  }
}
