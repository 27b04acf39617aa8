/*
 * Maps a JSON object of four required string identifiers, two starting with ali and two with
 * wechat, to a DeviceInfo3 and back. fromJson stores each value under its RESPONSE_NAMES index as
 * the reader reaches it. It builds the result only after the object ends, so all four must be
 * present. toJson writes the four in the list's order, which is also the order fromJson uses to
 * number them.
 */
package app.graphql.adapter2

import app.model4.DeviceInfo3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ThirdPartyAccountAdapter : Adapter<DeviceInfo3> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceInfo3 {
        var _aliAppId: String? = null
        var _aliUserId: String? = null
        var _wechatAppId: String? = null
        var _wechatOpenId: String? = null
        while (true) {
            // For input starting {"wechatOpenId":"o","aliAppId":"a",...} the indices come back as
            // 3, then 0, and so on. Input order does not matter, and a repeated key keeps its last
            // value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _aliAppId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _aliUserId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _wechatAppId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _wechatOpenId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the four is still null, missingField throws and names the missing JSON key.
        return DeviceInfo3(
            aliAppId = _aliAppId ?: missingField(reader,"aliAppId"),
            aliUserId = _aliUserId ?: missingField(reader,"aliUserId"),
            wechatAppId = _wechatAppId ?: missingField(reader,"wechatAppId"),
            wechatOpenId = _wechatOpenId ?: missingField(reader,"wechatOpenId"),
        )
    }

    /**
     * Writes only names and values; the caller supplies the braces of the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceInfo3) {
        writer.name("aliAppId")
        StringAdapter.toJson(writer, customScalarAdapters, value.aliAppId)
        writer.name("aliUserId")
        StringAdapter.toJson(writer, customScalarAdapters, value.aliUserId)
        writer.name("wechatAppId")
        StringAdapter.toJson(writer, customScalarAdapters, value.wechatAppId)
        writer.name("wechatOpenId")
        StringAdapter.toJson(writer, customScalarAdapters, value.wechatOpenId)
    }

    val RESPONSE_NAMES: List<String> = listOf("aliAppId","aliUserId","wechatAppId","wechatOpenId")
}
