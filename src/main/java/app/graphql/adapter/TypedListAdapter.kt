/*
 * Converts a JSON object with a "list" array of nested resource objects and a "type" enum string
 * into MealGroupSectionUIList and back. Elements go through ResourceNodeAdapter wrapped by obj()
 * and list(), and the enum is matched by its raw string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.MealGroupSectionUIList
import api.input.MealGroupSectionUIType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.order3.ClientResourceList

public object TypedListAdapter : Adapter<MealGroupSectionUIList> {
  private val RESPONSE_NAMES: List<String> = listOf("list", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealGroupSectionUIList {
    var list: List<ClientResourceList>? = null
    var type: MealGroupSectionUIType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> list =
            ResourceNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        // A type string with no matching entry becomes MealGroupSectionUIType.UNKNOWN__, so an
        // unlisted string still yields a value instead of failing.
        1 -> type = reader.nextString().let { rawValue ->
          MealGroupSectionUIType.entries.find { knownValue ->
            knownValue.rawValue == rawValue
          } ?: MealGroupSectionUIType.UNKNOWN__
        }
        else -> break
      }
    }
    if (list == null) {
      throwMissingField(reader , "list")
    }
    if (type == null) {
      throwMissingField(reader , "type")
    }
    // Arguments are positional, list then type, matching the JSON key order.
    return MealGroupSectionUIList(
        list,
        type
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealGroupSectionUIList,
  ) {
    writer.name("list")
    ResourceNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.list)
    writer.name("type")
    // The enum is written back as its rawValue string, the same form fromJson matches against.
    writer.value(value.type.rawValue)
  }
}
