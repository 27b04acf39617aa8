package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads and writes a CrossGroupCombination, and both fields are required when reading.
 */
object AffectedGroupsAdapter2 : ResponseAdapter<api.order3.CrossGroupCombination> {
  private val RESPONSE_NAMES = ListUtils.responseNames("affectedGroups", "itemInfo")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): api.order3.CrossGroupCombination {
    var _affectedGroups: kotlin.collections.List<String>? = null
    var _itemInfo: api.order3.ItemInfo? = null

    while (true) {
      // Each index is a position in RESPONSE_NAMES, so the branch order must follow that list. A
      // repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _affectedGroups = Adapters.list(Adapters.scalarAdapter).fromResponse(reader, customScalarAdapters)
        }
        1 -> {
          _itemInfo = Adapters.nonNull(ItemListAdapter).fromResponse(reader, customScalarAdapters)
        }
        else -> {
          // Any other result ends the object. An empty affectedGroups list is kept; only a field
          // never set throws here.
          return api.order3.CrossGroupCombination(
              affectedGroups = _affectedGroups ?: throwMissingField(reader, "affectedGroups"),
              itemInfo = _itemInfo ?: throwMissingField(reader, "itemInfo")
          )
        }
      }
    }
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: api.order3.CrossGroupCombination) {
    writer.name("affectedGroups")
    Adapters.list(Adapters.scalarAdapter).toResponse(writer, customScalarAdapters, value.affectedGroups)
    writer.name("itemInfo")
    Adapters.nonNull(ItemListAdapter).toResponse(writer, customScalarAdapters, value.itemInfo)
  }
}
