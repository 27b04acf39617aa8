/*
 * Converts a login JSON object into WechatUser2 and back. The two flags, active and removed, use
 * BooleanAdapter, and the three identifiers appId, loginToken and openId use StringAdapter.
 * wechatType is read as a raw string and matched to WechatType. fromJson collects all six in one
 * pass and requires each of them, and toJson writes them in responseNames order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.WechatUser2
import app.request.WechatType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object WechatLoginAdapter : Adapter<WechatUser2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WechatUser2 {
        var activeVar: Boolean? = null
        var appIdVar: String? = null
        var loginTokenVar: String? = null
        var openIdVar: String? = null
        var removedVar: Boolean? = null
        var wechatTypeVar: WechatType? = null
        while (true) {
            // Indices 0 to 5 follow responseNames, so active is 0 and wechatType is 5. Adding a
            // key means appending it to that list and giving it a matching branch.
            when (reader.selectName(responseNames)) {
                0 -> activeVar = BooleanAdapter.fromJson(reader, customScalarAdapters)

                1 -> appIdVar = StringAdapter.fromJson(reader, customScalarAdapters)

                2 -> loginTokenVar = StringAdapter.fromJson(reader, customScalarAdapters)

                3 -> openIdVar = StringAdapter.fromJson(reader, customScalarAdapters)

                4 -> removedVar = BooleanAdapter.fromJson(reader, customScalarAdapters)

                // An unrecognised wechatType string becomes UNKNOWN__, while a JSON null fails the
                // non-null assertion.
                5 -> {
                    val rawValue = reader.nextString()!!
                    wechatTypeVar = WechatType.entries.find { it.rawValue == rawValue } ?: WechatType.UNKNOWN__
                }

                else -> break
            }
        }
        // Every property is required, so a response missing any one of them, for example removed,
        // ends in throwMissingField with that name even when the other five were read.
        return WechatUser2(active = activeVar ?: throwMissingField(reader, "active"),
            appId = appIdVar ?: throwMissingField(reader, "appId"),
            loginToken = loginTokenVar ?: throwMissingField(reader, "loginToken"),
            openId = openIdVar ?: throwMissingField(reader, "openId"),
            removed = removedVar ?: throwMissingField(reader, "removed"),
            wechatType = wechatTypeVar ?: throwMissingField(reader, "wechatType"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WechatUser2) {
        value as WechatUser2
        writer.name("active")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("appId")
        StringAdapter.toJson(writer, customScalarAdapters, value.appId)
        writer.name("loginToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.loginToken)
        writer.name("openId")
        StringAdapter.toJson(writer, customScalarAdapters, value.openId)
        writer.name("removed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.removed)
        writer.name("wechatType")
        // wechatType is written as its rawValue, the reverse of the lookup in fromJson.
        writer.value(value.wechatType.rawValue)
    }

    val responseNames: List<String> = listOf("active", "appId", "loginToken", "openId", "removed", "wechatType")
}
