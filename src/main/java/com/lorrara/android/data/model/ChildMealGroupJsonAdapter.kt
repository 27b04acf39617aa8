/*
 * Reads and writes a tree of meal groups, where each object holds a mealGroup node and a
 * subMealGroups array. The elements of that array are again ChildMealGroup objects. The list
 * adapter asks Moshi for List<ChildMealGroup>, whose element type is the type this class handles.
 * Nested levels are therefore parsed and written by recursion until an empty array ends a branch.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChildMealGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ChildMealGroup>() {
  private val options = JsonReader.Options.of("mealGroup", "subMealGroups")

  private val groupNodeAdapter: JsonAdapter<GroupNode> = moshi.adapter(GroupNode::class.java, emptySet(), "mealGroup")

  private val listOfChildMealGroupAdapter = moshi.adapter<List<ChildMealGroup>>(Types.newParameterizedType(List::class.java,
      ChildMealGroup::class.java), emptySet(), "subMealGroups")

  override fun fromJson(reader: JsonReader): ChildMealGroup? {
    var mealGroup: GroupNode? = null
    var subMealGroups: List<ChildMealGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mealGroup = groupNodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mealGroup",
            "mealGroup", reader)
        }
        1 -> {
          // subMealGroups must be present as an array. A leaf group needs [] here, because both
          // null and an omitted key throw.
          subMealGroups = listOfChildMealGroupAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subMealGroups", "subMealGroups", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mealGroup is checked first, so an object missing both keys reports mealGroup.
    return ChildMealGroup(
        mealGroup = mealGroup ?: throw Util.missingProperty("mealGroup", "mealGroup", reader),
        subMealGroups = subMealGroups ?: throw Util.missingProperty("subMealGroups",
            "subMealGroups", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChildMealGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mealGroup")
    groupNodeAdapter.toJson(writer, value_.mealGroup)
    writer.name("subMealGroups")
    // Writing recurses through the list adapter, so the nesting of the output follows the depth of
    // the tree.
    listOfChildMealGroupAdapter.toJson(writer, value_.subMealGroups)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChildMealGroup)"
}
