/*
 * Maps a two-key JSON object onto ClientSupport2. phone goes through PhoneNumberAdapter2 wrapped
 * in obj() and nullable(), so a JSON null or an absent key leaves it null. The other key is a
 * required string that is checked after the loop. The writer always emits both keys.
 */
package app.graphql.adapter2

import app.model4.ClientSupport2
import app.model4.Phone2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object ContactDataAdapter :
  Adapter<ClientSupport2> {
  private val RESPONSE_NAMES: List<String> = listOf("phone", "workWechatUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClientSupport2 {
    var phone: Phone2? = null
    var workWechatUrl: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> phone = PhoneNumberAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> workWechatUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only this string is checked, because phone is allowed to stay null.
    if (workWechatUrl == null) {
      throwMissingField(reader, "workWechatUrl")
    }
    return ClientSupport2(
      phone = phone,
      workWechatUrl = workWechatUrl
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClientSupport2,
  ) {
    writer.name("phone")
    // nullable() writes a JSON null when value.phone is null instead of calling the phone adapter.
    PhoneNumberAdapter2.obj().nullable().toJson(writer,
        customScalarAdapters, value.phone)

    writer.name("workWechatUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.workWechatUrl)
  }
}
