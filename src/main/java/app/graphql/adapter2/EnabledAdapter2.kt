/*
 * Converts a UserLoginMethodStatus, which holds one required boolean named enabled, to and from
 * its JSON field.
 */
package app.graphql.adapter2

import app.model4.UserLoginMethodStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EnabledAdapter2 : Adapter<UserLoginMethodStatus> {
val FIELD_NAMES: List<String> = listOf("enabled")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserLoginMethodStatus {
    var enabled: Boolean? = null
    // Any selectName result other than 0 ends the loop. An absent enabled then fails through
    // missingField, and a JSON null already fails inside BooleanAdapter.
    while (true)  {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (enabled == null) {
      missingField(reader, "enabled")
    }
    return UserLoginMethodStatus(
      enabled
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: UserLoginMethodStatus) {writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }
}
