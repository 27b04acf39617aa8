/*
 * Wraps a single required userFaceConfigV1 object, read and written through FaceSwitchAdapter,
 * into and out of a UserFaceConfigData. The JSON name differs from the Kotlin property, which is
 * config.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UserFaceConfig
import app.order3.UserFaceConfigData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object UserFaceConfigDataAdapter : Adapter<UserFaceConfigData> {
  private val FIELD_NAMES: List<String> = listOf("userFaceConfigV1")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserFaceConfigData {
    var userFaceConfigV1: UserFaceConfig? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Without nullable(), the value must be a JSON object. Only an absent field leaves the
        // local null for the check below.
        0 -> userFaceConfigV1 = FaceSwitchAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (userFaceConfigV1 == null) {
      throwMissingField(reader, "userFaceConfigV1")
    }
    return UserFaceConfigData(userFaceConfigV1)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserFaceConfigData,
  ) {
    writer.name("userFaceConfigV1")
    FaceSwitchAdapter.obj().toJson(writer, customScalarAdapters, value.config)
  }
}
