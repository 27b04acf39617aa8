/*
 * Converts a DeviceInfo made of four required identifier strings to and from JSON object fields.
 * fromJson fills the locals in whatever order the fields arrive, fails through missingField if one
 * is absent, and builds the result by parameter name. toJson writes the four names in FIELD_NAMES
 * order.
 */
package app.graphql.adapter2

import app.model4.DeviceInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ThirdPartyIdsAdapter : Adapter<DeviceInfo> {
/**
 * A name's index here is the branch number that reads it in fromJson's when.
 */
val FIELD_NAMES: List<String> = listOf("aliAppId",
      "aliUserId",
      "wechatAppId",
      "wechatOpenId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceInfo {
    var aliAppId: String? = null
    var aliUserId: String? = null
    var wechatAppId: String? = null
    var wechatOpenId: String? = null
    while (true)  {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> aliAppId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aliUserId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> wechatAppId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> wechatOpenId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField does not return, so after these checks all four locals are non-null. A JSON
    // null was already refused by StringAdapter, while an empty string counts as present.
    if (aliAppId == null) {
      missingField(reader, "aliAppId")
    }
    if (aliUserId == null) {
      missingField(reader, "aliUserId")
    }
    if (wechatAppId == null) {
      missingField(reader, "wechatAppId")
    }
    if (wechatOpenId == null) {
      missingField(reader, "wechatOpenId")
    }
    return DeviceInfo(
      aliAppId = aliAppId,
      aliUserId = aliUserId,
      wechatAppId = wechatAppId,
      wechatOpenId = wechatOpenId
    )
  }

  /**
   * Only name and value pairs are written here; the enclosing braces come from the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeviceInfo) {writer.name("aliAppId")
    StringAdapter.toJson(writer, customScalarAdapters, value.aliAppId)
    writer.name("aliUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.aliUserId)
    writer.name("wechatAppId")
    StringAdapter.toJson(writer, customScalarAdapters, value.wechatAppId)
    writer.name("wechatOpenId")
    StringAdapter.toJson(writer, customScalarAdapters, value.wechatOpenId)
  }
  }
