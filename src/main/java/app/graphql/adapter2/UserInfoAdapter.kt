/*
 * Converts one user record between JSON and UserList, the element type of the userList array in
 * SignedTicketAdapter. Plain strings go through StringAdapter. accountVersion and type are
 * converted from raw strings through AccountVersion and UserType helpers. extra, idpInfo and
 * wechatUser are optional nested objects, each with its own adapter. fromJson requires every field
 * except those three, and toJson writes all twelve in USER_FIELDS order.
 */
package app.graphql.adapter2

import app.model4.Extra3
import app.model4.IdpInfo2
import app.model4.UserList
import app.model4.WechatUser2
import app.request.AccountVersion
import app.request.UserType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserInfoAdapter : Adapter<UserList> {
    /**
     * Twelve alphabetically sorted names, indexed 0 to 11. For example, type is at 10, so when
     * selectName returns 10 the value goes to the UserType conversion.
     */
    val USER_FIELDS = listOf(
        "accountVersion", "avatar", "email", "extra", "id",
        "idpInfo", "name", "phone", "realName", "snowflakeId",
        "type", "wechatUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserList {
        var accountVersion: AccountVersion? = null
        var avatar: String? = null
        var email: String? = null
        var extra: Extra3? = null
        var id: String? = null
        var idpInfo: IdpInfo2? = null
        var name: String? = null
        var phone: String? = null
        var realName: String? = null
        var snowflakeId: String? = null
        var type: UserType? = null
        var wechatUser: WechatUser2? = null

        while (true) {
            when (reader.selectName(USER_FIELDS)) {
                // The raw string is handed straight to safeValueOf without StringAdapter, and the
                // !! requires nextString to return a non-null value.
                0 -> accountVersion = AccountVersion.Companion.safeValueOf(reader.nextString()!!)
                1 -> avatar = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                // extra, idpInfo and wechatUser use obj().nullable(), so each may be an object or
                // null and stays optional in the result.
                3 -> extra = AccountInfoAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // TypedIdAdapter builds the IdpInfo2 value for idpInfo.
                5 -> idpInfo = TypedIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> realName = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> snowflakeId = StringAdapter.fromJson(reader, customScalarAdapters)
                // type is read from its raw string with UserType.fromRawValue and written back
                // from rawValue in toJson.
                10 -> type = UserType.fromRawValue(reader.nextString()!!)
                11 -> wechatUser = WechatLoginAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments map each local to its UserList property. The nine required fields go to
        // throwMissingField when never read, while the three nested objects are passed through
        // even when null.
        return UserList(
            accountVersion = accountVersion ?: throwMissingField(reader, "accountVersion"),
            avatar = avatar ?: throwMissingField(reader, "avatar"),
            email = email ?: throwMissingField(reader, "email"),
            extra = extra,
            id = id ?: throwMissingField(reader, "id"),
            idpInfo = idpInfo,
            name = name ?: throwMissingField(reader, "name"),
            phone = phone ?: throwMissingField(reader, "phone"),
            realName = realName ?: throwMissingField(reader, "realName"),
            snowflakeId = snowflakeId ?: throwMissingField(reader, "snowflakeId"),
            type = type ?: throwMissingField(reader, "type"),
            wechatUser = wechatUser
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserList) {
        // accountVersion and type are written straight from rawValue with writer.value, the
        // reverse of the string conversion in fromJson.
        writer.name("accountVersion").value(value.accountVersion.rawValue)
        writer.name("avatar").apply { StringAdapter.toJson(this, customScalarAdapters, value.avatar) }
        writer.name("email").apply { StringAdapter.toJson(this, customScalarAdapters, value.email) }
        writer.name("extra").apply { AccountInfoAdapter2.obj().nullable().toJson(this, customScalarAdapters, value.extra) }
        writer.name("id").apply { StringAdapter.toJson(this, customScalarAdapters, value.id) }
        writer.name("idpInfo").apply { TypedIdAdapter.obj().nullable().toJson(this, customScalarAdapters, value.idpInfo) }
        writer.name("name").apply { StringAdapter.toJson(this, customScalarAdapters, value.name) }
        writer.name("phone").apply { StringAdapter.toJson(this, customScalarAdapters, value.phone) }
        writer.name("realName").apply { StringAdapter.toJson(this, customScalarAdapters, value.realName) }
        writer.name("snowflakeId").apply { StringAdapter.toJson(this, customScalarAdapters, value.snowflakeId) }
        writer.name("type").value(value.type.rawValue)
        writer.name("wechatUser").apply { WechatLoginAdapter.obj().nullable().toJson(this, customScalarAdapters, value.wechatUser) }
    }
}
