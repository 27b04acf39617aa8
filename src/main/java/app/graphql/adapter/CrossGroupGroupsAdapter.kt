/*
 * Handles the same two-list shape for Groups3. crossGroupCombinations elements go through
 * AffectedGroupsAdapter2 and groups elements through ItemOptionAdapter, each wrapped by obj() and
 * list().
 */
package app.graphql.adapter

import app.order3.CrossGroupCombination
import app.order3.Groups3
import app.order3.Group4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object CrossGroupGroupsAdapter : Adapter<Groups3> {
  val FIELD_NAMES = listOf(
      "crossGroupCombinations",
      "groups"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Groups3 {
    var crossGroupCombinations_: List<CrossGroupCombination>? = null
    var groups: List<Group4>? = null

    // The loop ends once selectName yields something outside 0..1, so a key read twice just
    // overwrites the earlier list.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> 
          crossGroupCombinations_ = AffectedGroupsAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        1 -> 
          groups = ItemOptionAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Arguments are positional, so they must stay in Groups3's constructor order. An empty array
    // for either key is accepted; only a missing key reaches throwMissingField.
    return Groups3(
      crossGroupCombinations_ ?: throwMissingField(reader, FIELD_NAMES[0]),
      groups ?: throwMissingField(reader, FIELD_NAMES[1])
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Groups3
  ) {
    writer.name("crossGroupCombinations")
    AffectedGroupsAdapter2.obj().list().toJson(writer, customScalarAdapters, value.crossGroupCombinations)

    writer.name("groups")
    ItemOptionAdapter.obj().list().toJson(writer, customScalarAdapters, value.groups)
  }
}
