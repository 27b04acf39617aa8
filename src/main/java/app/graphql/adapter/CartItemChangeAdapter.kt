/*
 * Converts a JSON object holding an affectedGroups string list and an itemInfo object to and from
 * CrossGroupCombination4, passing the nested object to ItemListAdapter2 through obj(). On reading
 * the keys may come in any order, while writing always emits affectedGroups first and itemInfo
 * second.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CrossGroupCombination4
import app.order3.ItemInfoList
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

public object CartItemChangeAdapter : Adapter<CrossGroupCombination4> {
  /**
   * selectName returns a position in this list, so 0 means affectedGroups and 1 means itemInfo in
   * the when below.
   */
  public val RESPONSE_NAMES: List<String> = listOf("affectedGroups", "itemInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CrossGroupCombination4 {
    var _affectedGroups: List<String>? = null
    var _itemInfo: ItemInfoList? = null

    // Any other result ends the loop, and a key seen twice just overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _affectedGroups = StringAdapter.list().fromJson(reader, customScalarAdapters)
        1 -> _itemInfo = ItemListAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A field still null here never had its key read, and goes to throwMissingField with its JSON
    // name.
    return CrossGroupCombination4(
      _affectedGroups ?: throwMissingField(reader, "affectedGroups"),
      _itemInfo ?: throwMissingField(reader, "itemInfo")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CrossGroupCombination4,
  ) {
    writer.name("affectedGroups")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.affectedGroups)
    writer.name("itemInfo")
    ItemListAdapter2.obj().toJson(writer, customScalarAdapters, value.itemInfo)
  }
}
