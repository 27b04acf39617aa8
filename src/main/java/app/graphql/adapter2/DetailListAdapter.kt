/*
 * Decodes and encodes the object carrying a details array. Each element of the array is an object
 * handled by MealTimesAdapter through obj().list(). The list is required: if the key never
 * appears, throwMissingField is called, while an empty array yields an empty list rather than a
 * missing field.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import app.model4.DeliveryDetail
import app.model4.ClientMealTypeDetailList
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object DetailListAdapter :
  Adapter<ClientMealTypeDetailList> {
  private val RESPONSE_NAMES: List<String> = listOf("details")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClientMealTypeDetailList {
    var details: List<DeliveryDetail>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> details = MealTimesAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (details == null) {
      throwMissingField(reader, "details")
    }
    // The decoded list is copied into a new ArrayList before being passed by position to the
    // constructor.
    return ClientMealTypeDetailList(
      ArrayList(details)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClientMealTypeDetailList,
  ) {
    writer.name("details")
    MealTimesAdapter.obj().list().toJson(writer, customScalarAdapters,
        (value.details as List<DeliveryDetail>))
  }
}
