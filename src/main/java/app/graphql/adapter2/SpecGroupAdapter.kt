package app.graphql.adapter2

import app.model4.SpecList
import app.request.SpecType
import app.ui5.throwMissingField

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object SpecGroupAdapter :
  ResponseAdapter<SpecList> {
  /**
   * Positions matter. selectName returns an index into this list, and the when branches below are
   * keyed by it (0 = category, 3 = type).
   */
  private val RESPONSE_NAMES: List<String> = listOf("category", "id", "itemList", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecList {
    var category: String? = null
    var specId: String? = null
    var itemList: List<CartItem>? = null
    var specType: SpecType? = null
    var _rawValue: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> category = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> specId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> itemList = Adapters.responseAdapter(CartItemAdapter2).list()
            .fromJson(reader, customScalarAdapters)

        3 -> {
          // A JSON null here fails on !!. An unmatched string becomes UNKNOWN__ and is not kept,
          // so toJson writes UNKNOWN__'s rawValue instead.
          _rawValue = reader.nextString()!!
          specType = SpecType.entries.find { it.rawValue == _rawValue } ?: SpecType.UNKNOWN__
        }

        else -> break
      }
    }
    // These checks run after the loop, so key order in the JSON does not matter. A repeated key
    // keeps its last value.
    if (category == null) {
      throwMissingField(reader, "category")
    }
    if (specId == null) {
      throwMissingField(reader, "id")
    }
    if (itemList == null) {
      throwMissingField(reader, "itemList")
    }
    if (specType == null) {
      throwMissingField(reader, "type")
    }
    return SpecList(
      category = category,
      specId = specId,
      itemList = itemList,
      specType = specType,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SpecList,
  ) {
    writer.name("category")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.category)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.specId)

    writer.name("itemList")
    Adapters.responseAdapter(CartItemAdapter2).list()
        .toJson(writer, customScalarAdapters, value.itemList)

    writer.name("type")
    writer.value(value.specType.rawValue)
  }
}
