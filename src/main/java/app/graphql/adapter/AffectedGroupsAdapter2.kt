package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import app.order3.ItemInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

/**
 * Reads and writes a CrossGroupCombination, and both fields are required when reading.
 */
object AffectedGroupsAdapter2 : Adapter<app.order3.CrossGroupCombination> {
  private val RESPONSE_NAMES = ListUtils.listOf("affectedGroups", "itemInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.CrossGroupCombination {
    var _affectedGroups: kotlin.collections.List<String>? = null
    var _itemInfo: app.order3.ItemInfo3? = null

    while (true) {
      // Each index is a position in RESPONSE_NAMES, so the branch order must follow that list. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _affectedGroups = StringAdapter.list().fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _itemInfo = ItemsAdapter2.obj().fromJson(reader, customScalarAdapters)
        }
        else -> {
          // Any other result ends the object. An empty affectedGroups list is kept; only a field
          // never set throws here.
          return app.order3.CrossGroupCombination(
              _affectedGroups ?: throwMissingField(reader, "affectedGroups"),
              _itemInfo ?: throwMissingField(reader, "itemInfo")
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.CrossGroupCombination) {
    writer.name("affectedGroups")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.affectedGroups)
    writer.name("itemInfo")
    ItemsAdapter2.obj().toJson(writer, customScalarAdapters, value.itemInfo)
  }
}
