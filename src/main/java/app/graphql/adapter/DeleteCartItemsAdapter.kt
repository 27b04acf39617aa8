/*
 * Maps app.order3.DeleteCartItemsV1Data, an object holding one required "deleteCartItemsV1" field,
 * to and from JSON; the nested content is read and written by CartPriceAdapter3 through obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object DeleteCartItemsAdapter : Adapter<app.order3.DeleteCartItemsV1Data> {
  private val RESPONSE_NAMES = ListUtils.listOf("deleteCartItemsV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.order3.DeleteCartItemsV1Data {
    var _deleteCartItemsV1: app.order3.DeleteCartItemsV1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _deleteCartItemsV1 = CartPriceAdapter3.obj().fromJson(reader,
              customScalarAdapters)
        }
        else -> {
          // If "deleteCartItemsV1" never appeared, throwMissingField is called instead of building
          // the data object.
          return app.order3.DeleteCartItemsV1Data(
              deleteCartItemsV1 = _deleteCartItemsV1 ?: throwMissingField(reader, "deleteCartItemsV1")
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.DeleteCartItemsV1Data) {
    writer.name("deleteCartItemsV1")
    // Writes only this one key with no beginObject, so the caller must already have opened the
    // enclosing object on the writer.
    CartPriceAdapter3.obj().toJson(writer, customScalarAdapters,
        value.deleteCartItemsV1)
  }
}
