/*
 * Reads and writes Groups as two required JSON arrays, crossGroupCombinations and groups. Their
 * elements are objects handled by CartItemChangeAdapter and AltOptionGroupAdapter through obj().
 * Each array is read element by element into a new ArrayList until the reader has no more items.
 * On writing, the code loops over the list between beginArray and endArray, so element order is
 * kept in both directions.
 */
package app.graphql.adapter

import app.order3.Group
import app.order3.CrossGroupCombination4
import app.order3.Groups
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

/**
 * The branch numbers in fromJson are positions in FIELD_NAMES, so reordering the list means renumbering
 * the when branches to match.
 */
public object GroupCombinationsAdapter : Adapter<Groups> {
  public val FIELD_NAMES: List<String> = listOf("crossGroupCombinations", "groups")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Groups {
    var _crossGroupCombinations: List<CrossGroupCombination4>? = null
    var _groups: List<Group>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // JSON array: one object per element
          val combinationAdapter = CartItemChangeAdapter.obj()
          reader.beginArray()
          val combinations = ArrayList<CrossGroupCombination4>()
          // The list is stored before any element is read, so an empty array [] gives an empty
          // list that passes the missing-field check, and a repeated key replaces the earlier
          // list.
          _crossGroupCombinations = combinations
          while (reader.hasNext()) {
            combinations.add(combinationAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
        }
        1 -> {
          val groupAdapter = AltOptionGroupAdapter.obj()
          reader.beginArray()
          val groups = ArrayList<Group>()
          _groups = groups
          while (reader.hasNext()) {
            groups.add(groupAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
        }
        else -> break
      }
    }
    // crossGroupCombinations is checked first, so if both arrays are absent that is the name
    // reported.
    val crossGroupCombinations_ = _crossGroupCombinations
    if (crossGroupCombinations_ == null) {
      throwMissingField(reader, "crossGroupCombinations")
    }
    val groups_ = _groups
    if (groups_ == null) {
      throwMissingField(reader, "groups")
    }
    return Groups(crossGroupCombinations_, groups_)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Groups,
  ) {
    writer.name("crossGroupCombinations")
    val combinationAdapter = CartItemChangeAdapter.obj()
    // Elements are written in list order, and an empty list is written as [].
    writer.beginArray()
    for (combination in value.crossGroupCombinations) {
      combinationAdapter.toJson(writer, customScalarAdapters, combination)
    }
    writer.endArray()
    writer.name("groups")
    val groupAdapter = AltOptionGroupAdapter.obj()
    writer.beginArray()
    for (group in value.groups) {
      groupAdapter.toJson(writer, customScalarAdapters, group)
    }
    writer.endArray()
  }
}
