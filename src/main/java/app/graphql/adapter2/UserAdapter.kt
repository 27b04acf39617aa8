/*
 * Decodes and encodes a twelve-field user record as LegacyUserInfo. The record combines string
 * scalars, two enums read by their raw string, and three nested objects handled by other adapters
 * in this package. fromJson dispatches on each key's index in RESPONSE_NAMES, so keys may arrive
 * in any order, and it builds the result only once the object ends. Nine fields are required and
 * make missingField throw when absent; extra, idpInfo and wechatUser are optional and stay null.
 * toJson writes all twelve keys in list order, writing JSON null for optional values that are
 * absent.
 */
package app.graphql.adapter2

import app.model4.LegacyUserInfo
import app.model4.UserExtra
import app.model4.IdpInfo
import app.model4.WechatUser
import app.request.AccountVersion
import app.request.UserType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserAdapter : Adapter<LegacyUserInfo> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LegacyUserInfo {
        var _accountVersion: AccountVersion? = null
        var _avatar: String? = null
        var _email: String? = null
        var _extra: UserExtra? = null
        var _id: String? = null
        var _idpInfo: IdpInfo? = null
        var _name: String? = null
        var _phone: String? = null
        var _realName: String? = null
        var _snowflakeId: String? = null
        var _type: UserType? = null
        var _wechatUser: WechatUser? = null
        while (true) {
            // The branch numbers must match positions in RESPONSE_NAMES; for example, "type" is
            // position 10 and "wechatUser" position 11. Inserting a name into the list shifts
            // every later branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Raw enum values without a matching constant fall back to UNKNOWN__
                0 -> _accountVersion = reader.nextString()!!.let { __type -> AccountVersion.entries.find { it.rawValue == __type } ?: AccountVersion.UNKNOWN__ }
                1 -> _avatar = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
                // Nested objects use obj() to read their braces and nullable() so that a JSON null
                // yields null instead of failing.
                3 -> _extra = AccountStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _idpInfo = IdTypeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> _phone = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> _realName = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> _snowflakeId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Uses the same lookup as accountVersion: nextString()!! throws on a JSON null,
                // and an unmatched raw value becomes UserType.UNKNOWN__.
                10 -> _type = reader.nextString()!!.let { __type -> UserType.entries.find { it.rawValue == __type } ?: UserType.UNKNOWN__ }
                // Reuses LoginSessionAdapter, so a non-null wechatUser must carry all six of that
                // adapter's required fields.
                11 -> _wechatUser = LoginSessionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The optional nested fields are passed through unchecked, so an absent key and a null
        // value both give null. The other nine throw via missingField; for example, a response
        // lacking snowflakeId fails here even if every other field is present.
        return LegacyUserInfo(
            accountVersion = _accountVersion ?: missingField(reader,"accountVersion"),
            avatar = _avatar ?: missingField(reader,"avatar"),
            email = _email ?: missingField(reader,"email"),
            extra = _extra,
            id = _id ?: missingField(reader,"id"),
            idpInfo = _idpInfo,
            name = _name ?: missingField(reader,"name"),
            phone = _phone ?: missingField(reader,"phone"),
            realName = _realName ?: missingField(reader,"realName"),
            snowflakeId = _snowflakeId ?: missingField(reader,"snowflakeId"),
            type = _type ?: missingField(reader,"type"),
            wechatUser = _wechatUser,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LegacyUserInfo) {
        writer.name("accountVersion")
        // Enums are written as their rawValue string, the same form that fromJson matches against
        // when reading.
        writer.value(value.accountVersion.rawValue)
        writer.name("avatar")
        StringAdapter.toJson(writer, customScalarAdapters, value.avatar)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("extra")
        AccountStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("idpInfo")
        IdTypeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.idpInfo)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("phone")
        StringAdapter.toJson(writer, customScalarAdapters, value.phone)
        writer.name("realName")
        StringAdapter.toJson(writer, customScalarAdapters, value.realName)
        writer.name("snowflakeId")
        StringAdapter.toJson(writer, customScalarAdapters, value.snowflakeId)
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("wechatUser")
        // Passes the possibly null wechatUser through nullable(), which writes a JSON null instead
        // of calling LoginSessionAdapter when the value is absent.
        LoginSessionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.wechatUser)
    }

    val RESPONSE_NAMES: List<String> = listOf("accountVersion","avatar","email","extra","id","idpInfo","name","phone","realName","snowflakeId","type","wechatUser")
}
