package app.graphql.adapter

import api.input.PriceType
import app.order3.Alternative9
import app.ui5.throwMissingField

object PriceTypeAdapter : ResponseAdapter<Alternative9> {
  private val RESPONSE_NAMES: List<String> = listOf("name", "price", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Alternative9 {
    var name: String? = null
    var price: String? = null
    var type: PriceType? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = Adapters.String.fromJson(reader, customScalarAdapters)
        1 -> price = Adapters.String.fromJson(reader, customScalarAdapters)
        // type is read as a raw string and matched on rawValue. A string that matches no entry
        // becomes PriceType.UNKNOWN__ instead of failing.
        2 -> {
          val __rawValue: String = reader.nextString()!!
          type = PriceType.entries.find { it.rawValue == __rawValue } ?: PriceType.UNKNOWN__
        }
        else -> break@loop
      }
    }
    // name, price and type are all required. A missing key throws here even though the loop read
    // the others.
    return Alternative9(
       name = name ?: throwMissingField(reader, "name"),
       price = price ?: throwMissingField(reader, "price"),
       type = type ?: throwMissingField(reader, "type")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alternative9,
  ) {
    writer.name("name")
    Adapters.String.toJson(writer, customScalarAdapters, value.name)
    writer.name("price")
    Adapters.String.toJson(writer, customScalarAdapters, value.price)
    writer.name("type")
    // Written as its rawValue, the form fromJson matches on.
    writer.value(value.type.rawValue)
  }
}
