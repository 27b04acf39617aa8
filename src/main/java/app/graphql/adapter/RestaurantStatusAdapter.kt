/*
 * Maps an object carrying an id, a restaurant name and a status text, all required strings, to
 * RecordInfo and back. fromJson collects the three fields in any order, then checks them for null.
 * toJson writes them back in RESPONSE_NAMES order using StringAdapter for each.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.RecordInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object RestaurantStatusAdapter : Adapter<RecordInfo> {
    val RESPONSE_NAMES = listOf("id", "restaurantName", "statusText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecordInfo {
      var id: String? = null
      var restaurantName: String? = null
      var statusText: String? = null
      while (true) {
        // Each branch number is the index in RESPONSE_NAMES. A key seen twice keeps its last
        // value, and any other selectName result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> restaurantName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> statusText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty object leaves all three locals null. The checks run in the order id,
      // restaurantName, statusText, so id is the first name handed to throwMissingField.
      if (id == null) throwMissingField(reader, "id")
      if (restaurantName == null) throwMissingField(reader, "restaurantName")
      if (statusText == null) throwMissingField(reader, "statusText")

      return RecordInfo(
        id = id,
        restaurantName = restaurantName,
        statusText = statusText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:RecordInfo
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("restaurantName")
      StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
      writer.name("statusText")
      StringAdapter.toJson(writer, customScalarAdapters, value.statusText)
    }
  }
