/*
 * Converts a restaurant's after-sale block between JSON and AftersaleInfo4: optional attachments,
 * a required list of info entries, and the restaurant's id and name. Nested entries are delegated
 * to ImageUrlAdapter and KeyValueAdapter2, each wrapped in obj() so they handle their own JSON
 * objects.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import app.order3.Attachment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AftersaleInfo4
import app.order3.Info2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import app.order3.Info4

internal object RestaurantInfoAdapter: Adapter<AftersaleInfo4> {
  private val FIELD_NAMES = listOf("attachments", "infos", "restaurantId", "restaurantName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AftersaleInfo4 {
    var attachments: List<Attachment>? = null
    var infos: List<Info4>? = null
    var restaurantId: String? = null
    var restaurantName: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // In list().nullable(), the order matters: it makes the array itself optional, while each
        // attachment inside must be a non-null object. nullable().list() would instead mean a
        // required array of optional items.
        0 -> attachments = ImageUrlAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        // infos has no nullable(), so a JSON null here is not accepted, and an absent key is
        // caught by throwMissingField below.
        1 -> infos = KeyValueAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        2 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> restaurantName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // attachments is passed through unchecked, so an empty array gives an empty list, while an
    // absent key or a null gives null.
    return AftersaleInfo4(
      attachments = attachments,
      infos = infos ?: throwMissingField(reader, "infos"),
      restaurantId = restaurantId ?: throwMissingField(reader, "restaurantId"),
      restaurantName = restaurantName ?: throwMissingField(reader, "restaurantName")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AftersaleInfo4
  ) {
    writer.name("attachments")
    ImageUrlAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.attachments)
    writer.name("infos")
    KeyValueAdapter2.obj().list().toJson(writer, customScalarAdapters, value.infos)
    writer.name("restaurantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
    writer.name("restaurantName")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
  }
}
