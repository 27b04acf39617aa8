/*
 * Maps a user record made of two booleans, three strings and a WechatType enum to and from a
 * WechatUser. fromJson reads fields in whatever order the reader supplies them, keyed by their
 * index in RESPONSE_NAMES. It builds the result only after the object is exhausted, so all six
 * fields must have been seen by then. toJson emits the six fields in the list's order and writes
 * the enum as its raw string.
 */
package app.graphql.adapter2

import app.model4.WechatUser
import app.request.WechatType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LoginSessionAdapter : Adapter<WechatUser> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WechatUser {
        var _active: Boolean? = null
        var _removed: Boolean? = null
        var _appId: String? = null
        var _loginToken: String? = null
        var _openId: String? = null
        var _wechatType: WechatType? = null
        while (true) {
            // The indices follow RESPONSE_NAMES, not the order of the locals above: index 1 is
            // appId and index 4 is removed.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _appId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _loginToken = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _openId = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _removed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Because of nextString()!!, a JSON null here raises a NullPointerException before
                // missingField is ever reached.
                5 -> {
                  // Raw values without a matching constant fall back to UNKNOWN__
                  _wechatType = reader.nextString()!!.let { __type -> WechatType.entries.find { it.rawValue == __type } ?: WechatType.UNKNOWN__ }
                }
                else -> break
            }
        }
        // A repeated key keeps its last value. If any of the six is still null here, missingField
        // throws and names that field.
        return WechatUser(
            active = _active ?: missingField(reader,"active"),
            appId = _appId ?: missingField(reader,"appId"),
            loginToken = _loginToken ?: missingField(reader,"loginToken"),
            openId = _openId ?: missingField(reader,"openId"),
            removed = _removed ?: missingField(reader,"removed"),
            wechatType = _wechatType ?: missingField(reader,"wechatType"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WechatUser) {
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
        // Writes rawValue directly instead of going through an adapter, which is the same string
        // form that fromJson matches when reading.
        writer.value(value.wechatType.rawValue)
    }

    val RESPONSE_NAMES: List<String> = listOf("active","appId","loginToken","openId","removed","wechatType")
}
