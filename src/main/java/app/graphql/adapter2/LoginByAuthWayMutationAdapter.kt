/*
 * Parses the data of the loginByAuthWay mutation into LoginByAuthWayData and writes it back. The
 * single required field is a nested object handed to DataMetaResponseAdapter through obj(), which
 * wraps it in beginObject and endObject. toJson emits only the field name and that object, leaving
 * the outer object to the caller.
 */
package app.graphql.adapter2

import app.model4.LoginByAuthWayData
import app.ui5.throwMissingField
import app.model4.LoginByAuthWayView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object LoginByAuthWayMutationAdapter : Adapter<LoginByAuthWayData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "loginByAuthWay"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoginByAuthWayData {
    var loginByAuthWay: LoginByAuthWayView? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike the optional fields elsewhere in this package, this object adapter is not wrapped
        // in nullable().
        0 -> loginByAuthWay = DataMetaResponseAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (loginByAuthWay == null) {
      throwMissingField(reader, "loginByAuthWay")
    }
    return LoginByAuthWayData(
      loginByAuthWay = loginByAuthWay
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginByAuthWayData,
  ) {
    writer.name("loginByAuthWay")
    DataMetaResponseAdapter.obj().toJson(writer,
        customScalarAdapters, value.loginByAuthWay)
  }
}
