package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.CrossGroupCombination4
import app.order3.ItemInfoList
import app.ui5.throwMissingField

/**
 * Converts between the affectedGroups/itemInfo object and CrossGroupCombination4. Both fields are
 * required.
 */
public object CartItemChangeAdapter : ResponseAdapter<CrossGroupCombination4> {
  public val RESPONSE_NAMES: List<String> = listOf("affectedGroups", "itemInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CrossGroupCombination4 {
    var _affectedGroups: List<String>? = null
    var _itemInfo: ItemInfoList? = null

    while (true) {
      // 0 and 1 follow the order of RESPONSE_NAMES. Any other result stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _affectedGroups = Adapters.StringAdapter.list().fromJson(reader, customScalarAdapters)
        1 -> _itemInfo = Adapters.obj(ItemListAdapter2).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing affectedGroups or itemInfo fails here. An empty affectedGroups list passes.
    return CrossGroupCombination4(
      affectedGroups = _affectedGroups ?: throwMissingField(reader, "affectedGroups"),
      itemInfo = _itemInfo ?: throwMissingField(reader, "itemInfo")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CrossGroupCombination4,
  ) {
    writer.name("affectedGroups")
    Adapters.StringAdapter.list().toJson(writer, customScalarAdapters, value.affectedGroups)
    writer.name("itemInfo")
    Adapters.obj(ItemListAdapter2).toJson(writer, customScalarAdapters, value.itemInfo)
  }
}
