package app.graphql.adapter

import app.graphql.GraphqlApi.Adapters
import app.graphql.GraphqlApi.CustomScalarAdapters
import app.graphql.GraphqlApi.ResponseAdapter
import app.graphql.JsonIo.JsonReader
import app.graphql.JsonIo.JsonWriter
import app.order3.UserOrderAftersaleUIDetailData
import app.order3.UserOrderAftersaleUIDetailV1
import app.ui5.throwMissingField

/**
 * Wraps a single required field. The JSON object holds only userOrderAftersaleUIDetailV1, which
 * OrderDetailAdapter decodes.
 */
object AftersaleDetailAdapter : ResponseAdapter<UserOrderAftersaleUIDetailData> {
  private val RESPONSE_NAMES = listOf("userOrderAftersaleUIDetailV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOrderAftersaleUIDetailData {
    var userOrderAftersaleUIDetailV1: UserOrderAftersaleUIDetailV1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userOrderAftersaleUIDetailV1 = Adapters.nonNull(OrderDetailAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Checked after the loop, because the key may be missing altogether and the loop then simply
    // ends.
    if (userOrderAftersaleUIDetailV1 == null) throwMissingField(reader, "userOrderAftersaleUIDetailV1")

    return UserOrderAftersaleUIDetailData(
      userOrderAftersaleUIDetailV1 = userOrderAftersaleUIDetailV1
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserOrderAftersaleUIDetailData) {
    writer.name("userOrderAftersaleUIDetailV1")
    Adapters.nonNull(OrderDetailAdapter).toJson(writer, customScalarAdapters, value.userOrderAftersaleUIDetailV1)
  }
}
