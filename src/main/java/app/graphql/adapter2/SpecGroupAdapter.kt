/*
 * Converts a spec group object (category, id, itemList, type) to SpecList and back. itemList
 * elements are objects handled by CartItemAdapter2 through obj().list(), and type is a
 * string-backed SpecType. All four keys are required after the read loop. The JSON keys id and
 * type are held in specId and specType, while the missing-field names and the toJson keys keep the
 * JSON spelling.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import app.model4.ItemList
import app.model4.SpecList
import app.request.SpecType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object SpecGroupAdapter :
  Adapter<SpecList> {
  private val RESPONSE_NAMES: List<String> = listOf("category", "id", "itemList", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecList {
    var category: String? = null
    var specId: String? = null
    var itemList: List<ItemList>? = null
    var specType: SpecType? = null
    var _rawValue: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> specId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> itemList = CartItemAdapter2.obj().list()
            .fromJson(reader, customScalarAdapters)

        // An unrecognized type string falls back to SpecType.UNKNOWN__, so specType stays null
        // only when the key never appeared.
        3 -> {
          _rawValue = reader.nextString()!!
          specType = SpecType.entries.find { it.rawValue == _rawValue } ?: SpecType.UNKNOWN__
        }

        else -> break
      }
    }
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
    // Arguments are positional, in the order category, specId, a fresh ArrayList copy of itemList,
    // then specType.
    return SpecList(
      category,
      specId,
      ArrayList(itemList),
      specType,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SpecList,
  ) {
    writer.name("category")
    StringAdapter.toJson(writer, customScalarAdapters, value.category)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.specId)

    writer.name("itemList")
    CartItemAdapter2.obj().list()
        .toJson(writer, customScalarAdapters, (value.itemList as List<ItemList>))

    writer.name("type")
    // The enum is written as its rawValue string, the reverse of the lookup in fromJson.
    writer.value(value.specType.rawValue)
  }
}
