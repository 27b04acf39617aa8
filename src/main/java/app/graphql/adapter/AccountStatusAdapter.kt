package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AccountStatusExtra
import app.ui5.throwMissingField

object AccountStatusAdapter : ResponseAdapter<AccountStatusExtra> {
    /**
     * The six names map to branches 0–5 in this order. Adding a field means appending to the list
     * and adding a matching branch.
     */
    val fieldNames = listOf("isAccountFrozen", "leftFrozenTimestamp", "needResetPassword", "playOauthClientId", "playUniqueId", "userSerialNo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountStatusExtra {
        var isAccountFrozen: Boolean? = null
        // leftFrozenTimestamp is carried as a String, not parsed into a number or time here.
        var leftFrozenTimestamp: String? = null
        var needResetPassword: Boolean? = null
        var playOauthClientId: String? = null
        var playUniqueId: String? = null
        var userSerialNo: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> isAccountFrozen = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> leftFrozenTimestamp = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> needResetPassword = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> playOauthClientId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> playUniqueId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> userSerialNo = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All six fields are required, including the play identifiers and leftFrozenTimestamp. A
        // response omitting any one fails the whole parse.
        if (isAccountFrozen == null) throwMissingField(reader, "isAccountFrozen")
        if (leftFrozenTimestamp == null) throwMissingField(reader, "leftFrozenTimestamp")
        if (needResetPassword == null) throwMissingField(reader, "needResetPassword")
        if (playOauthClientId == null) throwMissingField(reader, "playOauthClientId")
        if (playUniqueId == null) throwMissingField(reader, "playUniqueId")
        if (userSerialNo == null) throwMissingField(reader, "userSerialNo")

        return AccountStatusExtra(isAccountFrozen, leftFrozenTimestamp, needResetPassword, playOauthClientId, playUniqueId, userSerialNo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountStatusExtra) {
        writer.name("isAccountFrozen")
        // The property is accountFrozen, but the key written stays isAccountFrozen, the name
        // fromJson selects, so output can be read back.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.accountFrozen)
        writer.name("leftFrozenTimestamp")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.leftFrozenTimestamp)
        writer.name("needResetPassword")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.needResetPassword)
        writer.name("playOauthClientId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.playOauthClientId)
        writer.name("playUniqueId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.playUniqueId)
        writer.name("userSerialNo")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.userSerialNo)
    }
}
