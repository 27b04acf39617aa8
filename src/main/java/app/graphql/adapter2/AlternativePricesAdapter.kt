/*
 * Reads and writes the AlternativePriceList2 object: a JSON array of alternative prices, each
 * parsed by PriceOptionAdapter, plus a selected item id. fromJson takes both fields in whatever
 * order they arrive, then checks that both were present. toJson emits them in the fixed order of
 * RESPONSE_NAMES.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.AlternativePrice
import app.model4.AlternativePriceList2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object AlternativePricesAdapter : Adapter<AlternativePriceList2> {
  val RESPONSE_NAMES: List<String> = listOf("alternativePriceList", "selectedItemId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlternativePriceList2 {
    var alternativePriceList: List<AlternativePrice>? = null
    var selectedItemId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val adapter = PriceOptionAdapter.obj()
          // The array is read one element at a time until hasNext is false. An empty JSON array
          // therefore gives an empty list, which still counts as present.
          reader.beginArray()
          val list = ArrayList<AlternativePrice>()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          alternativePriceList = list
        }
        1 -> selectedItemId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (alternativePriceList == null) throwMissingField(reader, 
        "alternativePriceList")
    if (selectedItemId == null) throwMissingField(reader, "selectedItemId")
    // The constructor takes selectedItemId first and the list second, the reverse of the JSON
    // field order. The list is copied into a fresh ArrayList.
    return AlternativePriceList2(
      selectedItemId,
      ArrayList(alternativePriceList),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlternativePriceList2,
  ) {
    writer.name("alternativePriceList")
    val adapter = PriceOptionAdapter.obj()
    writer.beginArray()
    for (item in value.alternativePriceList) {
      adapter.toJson(writer, customScalarAdapters, (item as AlternativePrice))
    }
    writer.endArray()
    writer.name("selectedItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.selectedItemId)
  }
}
