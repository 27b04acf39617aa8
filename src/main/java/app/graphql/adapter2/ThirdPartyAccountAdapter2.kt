/*
 * Converts a JSON object with four required string keys, aliAppId, aliUserId, wechatAppId and
 * wechatOpenId, to and from DeviceInfo2. UserInfoAdapter2 uses it through obj().nullable() for its
 * deviceInfo field, so the object's braces and a null value are handled there. fromJson collects
 * the keys in any order, checks all four, then builds the model by name.
 */
package app.graphql.adapter2

import app.model4.DeviceInfo2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ThirdPartyAccountAdapter2 : Adapter<DeviceInfo2> {
  /**
   * These indices, 0 to 3, select the branches of the when in fromJson, so adding a key means
   * adding both an entry here and a branch there.
   */
  private val fieldNames = ListUtils.listOf(
    "aliAppId",
    "aliUserId",
    "wechatAppId",
    "wechatOpenId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeviceInfo2 {
    var aliAppId: String? = null
    var aliUserId: String? = null
    var wechatAppId: String? = null
    var wechatOpenId: String? = null
   
    // The loop runs until selectName returns an index outside 0 to 3, which happens once no more
    // keys in fieldNames are found.
    loop@while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> aliAppId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> aliUserId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> wechatAppId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> wechatOpenId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Each key that never appeared is reported through throwMissingField, so a DeviceInfo2 is
    // built only after all four keys have been read.
    if (aliAppId == null) { throwMissingField(reader, "aliAppId") }
    if (aliUserId == null) { throwMissingField(reader, "aliUserId") }
    if (wechatAppId == null) { throwMissingField(reader, "wechatAppId") }
    if (wechatOpenId == null) { throwMissingField(reader, "wechatOpenId") }

    return DeviceInfo2(
      aliAppId = aliAppId,
      aliUserId = aliUserId,
      wechatAppId = wechatAppId,
      wechatOpenId = wechatOpenId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeviceInfo2
  ) {
    // The four keys are written in fieldNames order, each through StringAdapter.
    writer.name("aliAppId")
    StringAdapter.toJson(writer, customScalarAdapters, value.aliAppId)
    writer.name("aliUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.aliUserId)
    writer.name("wechatAppId")
    StringAdapter.toJson(writer, customScalarAdapters, value.wechatAppId)
    writer.name("wechatOpenId")
    StringAdapter.toJson(writer, customScalarAdapters, value.wechatOpenId)
  }
}
