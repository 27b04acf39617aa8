/*
 * Converts between a JSON object holding a single userOrderAftersaleUIDetailV1 entry and
 * UserOrderAftersaleUIDetailData, handing the nested object to OrderDetailAdapter through obj() in
 * both directions. fromJson fills one nullable local as names arrive and fails through
 * throwMissingField if the entry never appeared, so the result never carries a null value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UserOrderAftersaleUIDetailData
import app.order3.UserOrderAftersaleUIDetailV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object AftersaleDetailAdapter : Adapter<UserOrderAftersaleUIDetailData> {
  private val RESPONSE_NAMES = listOf("userOrderAftersaleUIDetailV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserOrderAftersaleUIDetailData {
    var userOrderAftersaleUIDetailV1: UserOrderAftersaleUIDetailV1? = null

    // Any result of selectName other than 0 ends the loop, and a repeated key overwrites the
    // earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userOrderAftersaleUIDetailV1 = OrderDetailAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (userOrderAftersaleUIDetailV1 == null) throwMissingField(reader, "userOrderAftersaleUIDetailV1")

    return UserOrderAftersaleUIDetailData(
      userOrderAftersaleUIDetailV1 = userOrderAftersaleUIDetailV1
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserOrderAftersaleUIDetailData) {
    writer.name("userOrderAftersaleUIDetailV1")
    OrderDetailAdapter.obj().toJson(writer, customScalarAdapters, value.userOrderAftersaleUIDetailV1)
  }
}
