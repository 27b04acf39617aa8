/*
 * Converts between JSON and User, an account record with nine required fields (two of them enums)
 * and two optional nested objects. fromJson walks the keys and dispatches each by its index in
 * RESPONSE_NAMES to a string read, an enum lookup or an obj-wrapped nested adapter. It stops when
 * selectName yields no listed name. It then requires every field except extra and wechatUserInfo.
 * toJson writes all eleven pairs in list order and turns enums back into their raw strings.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AccountStatusExtra
import app.order3.User
import app.order3.WechatUserInfo
import app.ui5.throwMissingField
import api.input.AccountVersion
import api.input.UserTypeEnum
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 A [ResponseAdapter] for the [User] type.
 */
object UserAdapter : Adapter<User> {
    /**
     * The case numbers in fromJson are positions in this list, so inserting a name shifts every
     * later index and the cases must be renumbered with it.
     */
    val RESPONSE_NAMES = listOf("accountVersion", "avatar", "email", "extra", "id", "name", "phone", "realName", "snowflakeID", "userType", "wechatUserInfo")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var accountVersion: AccountVersion? = null
        var avatar: String? = null
        var email: String? = null
        var extra: AccountStatusExtra? = null
        var id: String? = null
        var name: String? = null
        var phone: String? = null
        var realName: String? = null
        var snowflakeID: String? = null
        var userType: UserTypeEnum? = null
        var wechatUserInfo: WechatUserInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = reader.nextString()!!
                    // The raw string is compared with each entry's rawValue. A string that no
                    // entry carries maps to UNKNOWN__ rather than failing, while a JSON null fails
                    // earlier at the !!.
                    accountVersion = AccountVersion.entries.find { it.rawValue == rawValue }
                            ?: AccountVersion.UNKNOWN__
                }

                1 -> avatar = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null produce null without invoking AccountStatusAdapter,
                // and obj() reads the object boundaries around it.
                3 -> extra = (AccountStatusAdapter.obj()).nullable().fromJson(reader, customScalarAdapters)
                4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> realName = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> snowflakeID = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> {
                    val rawValue = reader.nextString()!!
                    // Same rule as accountVersion: for example, a raw value matching no
                    // UserTypeEnum entry becomes UNKNOWN__ instead of throwing.
                    userType = UserTypeEnum.entries.find { it.rawValue == rawValue } ?: UserTypeEnum.UNKNOWN__
                }

                // Handled like extra: a JSON null yields null, and otherwise WechatLoginAdapter
                // reads the nested object.
                10 -> wechatUserInfo = (WechatLoginAdapter.obj()).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // extra and wechatUserInfo get no missing-field check, so an absent key and an explicit
        // null both leave them null. The other nine fields are checked in argument order.
        return User(
                accountVersion = accountVersion ?: throwMissingField(reader, "accountVersion"),
                avatar = avatar ?: throwMissingField(reader, "avatar"),
                email = email ?: throwMissingField(reader, "email"),
                extra = extra,
                id = id ?: throwMissingField(reader, "id"),
                name = name ?: throwMissingField(reader, "name"),
                phone = phone ?: throwMissingField(reader, "phone"),
                realName = realName ?: throwMissingField(reader, "realName"),
                snowflakeID = snowflakeID ?: throwMissingField(reader, "snowflakeID"),
                userType = userType ?: throwMissingField(reader, "userType"),
                wechatUserInfo = wechatUserInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
        writer.name("accountVersion")
        // Enums are written by their rawValue, the same string fromJson matches on, so a known
        // value round-trips unchanged.
        writer.value(value.accountVersion.rawValue)
        writer.name("avatar")
        StringAdapter.toJson(writer, customScalarAdapters, value.avatar)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        // The nullable wrapper writes a JSON null when extra is null, matching how fromJson reads
        // it.
        writer.name("extra")
        (AccountStatusAdapter.obj()).nullable().toJson(writer, customScalarAdapters, value.extra)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("phone")
        StringAdapter.toJson(writer, customScalarAdapters, value.phone)
        writer.name("realName")
        StringAdapter.toJson(writer, customScalarAdapters, value.realName)
        writer.name("snowflakeID")
        StringAdapter.toJson(writer, customScalarAdapters, value.snowflakeID)
        writer.name("userType")
        writer.value(value.userType.rawValue)
        writer.name("wechatUserInfo")
        (WechatLoginAdapter.obj()).nullable().toJson(writer, customScalarAdapters, value.wechatUserInfo)
    }
}
