/*
 * Converts an object describing a WeChat account binding into WechatUserInfo and back. It holds an
 * active flag, appId and openId strings, and a wechatType enum carried as a string. fromJson
 * accepts the four fields in any order, requires each, and builds the value with named arguments.
 * toJson writes them in FIELD_NAMES order, emitting wechatType through its rawValue.
 */
package app.graphql.adapter

import api.input.WechatType
import app.order3.WechatUserInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object WechatLoginAdapter : Adapter<WechatUserInfo> {
    /**
     * The index in this list is the when branch: active 0, appId 1, openId 2, wechatType 3.
     */
    val FIELD_NAMES = listOf("active", "appId", "openId", "wechatType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WechatUserInfo {
        var active: Boolean? = null
        var appId: String? = null
        var openId: String? = null
        var wechatType: WechatType? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> appId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> openId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the other fields, wechatType skips a scalar adapter: the raw string goes
                // to WechatType.from, and !! rejects a JSON null right here.
                3 -> wechatType = WechatType.from(reader.nextString()!!)
                else -> break
            }
        }
        // All four fields are required. active uses Boolean? so that a false value still passes
        // this check.
        if (active == null) throwMissingField(reader, "active")
        if (appId == null) throwMissingField(reader, "appId")
        if (openId == null) throwMissingField(reader, "openId")
        if (wechatType == null) throwMissingField(reader, "wechatType")
        return WechatUserInfo(
            active = active,
            appId = appId,
            openId = openId,
            wechatType = wechatType
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WechatUserInfo) {
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("appId")
        StringAdapter.toJson(writer, customScalarAdapters, value.appId)
        writer.name("openId")
        StringAdapter.toJson(writer, customScalarAdapters, value.openId)
        writer.name("wechatType")
        // Written through rawValue, the string counterpart of what WechatType.from reads.
        writer.value(value.wechatType.rawValue)
    }
}
