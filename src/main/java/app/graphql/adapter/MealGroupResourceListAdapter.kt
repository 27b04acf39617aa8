/*
 * Maps a JSON object with one required array, mealGroupResourceUIListV1, to MealGroupResourceData
 * and back. Each array element is read and written as an object by MealSetAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealGroupResourceData
import app.order3.MealGroupResource
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

public object MealGroupResourceListAdapter : Adapter<MealGroupResourceData> {
  public val RESPONSE_NAMES: List<String> = listOf("mealGroupResourceUIListV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealGroupResourceData {
    var _mealGroupResourceUIListV1: List<MealGroupResource>? = null

    while (true) {
      // Index 0 is the only known key, and any other selectName result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _mealGroupResourceUIListV1 = MealSetAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // An absent key leaves the list null and sends it to throwMissingField, while an empty array
    // is kept as an empty list.
    return MealGroupResourceData(
      _mealGroupResourceUIListV1
          ?: throwMissingField(reader, "mealGroupResourceUIListV1")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealGroupResourceData,
  ) {
    writer.name("mealGroupResourceUIListV1")
    // obj().list() writes a JSON array and opens and closes one object per element, in list order.
    MealSetAdapter.obj().list().toJson(writer, customScalarAdapters, value.mealGroupResourceUIListV1)
  }
}
