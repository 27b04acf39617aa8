/*
 * Reads and writes a GroupSet made of two required lists, crossGroupCombinations and groups. Each
 * element is handed to AffectedGroupsAdapter or CustomFieldAdapter, wrapped by obj() and list().
 */
package app.graphql.adapter

import app.order3.CrossGroupCombination2
import app.order3.Group3
import app.order3.GroupSet
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object CombinationGroupsAdapter : Adapter<GroupSet> {
  val FIELD_NAMES = listOf(
      "crossGroupCombinations",
      "groups"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupSet {
    var crossGroupCombinations_: List<CrossGroupCombination2>? = null
    var groups: List<Group3>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> 
          crossGroupCombinations_ = AffectedGroupsAdapter.obj().list().fromJson(reader, customScalarAdapters)
        1 -> 
          groups = CustomFieldAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // GroupSet is built by position, so the argument order here must follow its constructor. An
    // empty array is accepted; only an absent key goes to throwMissingField.
    return GroupSet(
      crossGroupCombinations_ ?: throwMissingField(reader, FIELD_NAMES[0]),
      groups ?: throwMissingField(reader, FIELD_NAMES[1])
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GroupSet
  ) {
    // Keys are written in FIELD_NAMES order, although fromJson itself does not depend on key
    // order.
    writer.name("crossGroupCombinations")
    AffectedGroupsAdapter.obj().list().toJson(writer, customScalarAdapters, value.crossGroupCombinations)

    writer.name("groups")
    CustomFieldAdapter.obj().list().toJson(writer, customScalarAdapters, value.groups)
  }
}
