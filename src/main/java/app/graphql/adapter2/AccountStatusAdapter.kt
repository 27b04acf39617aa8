package app.graphql.adapter2

import app.model4.UserExtra
import app.order3.BuilderHelpers
import app.ui5.stringList
import app.ui5.throwMissingField

object AccountStatusAdapter : ResponseAdapter<UserExtra> {
    /**
     * The branch indices in fromJson follow this list's order, and all six fields are required.
     */
    val fieldNames: List<String> = stringList("isAccountFrozen", "leftFrozenTimestamp", "needResetPassword", "playOauthClientId", "playUniqueId", "userSerialNo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserExtra {
        var isAccountFrozen: Boolean? = null
        var leftFrozenTimestamp: String? = null
        var needResetPassword: Boolean? = null
        var playOauthClientId: String? = null
        var playUniqueId: String? = null
        var userSerialNo: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> isAccountFrozen = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                1 -> leftFrozenTimestamp = Adapters.stringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> needResetPassword = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
                3 -> playOauthClientId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters) as String
                4 -> playUniqueId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters) as String
                5 -> userSerialNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // Every field is mandatory. The first absent one in this order is reported, after the
        // whole object has been consumed.
        if (isAccountFrozen == null) throwMissingField(reader, "isAccountFrozen")
        if (leftFrozenTimestamp == null) throwMissingField(reader, "leftFrozenTimestamp")
        if (needResetPassword == null) throwMissingField(reader, "needResetPassword")
        if (playOauthClientId == null) throwMissingField(reader, "playOauthClientId")
        if (playUniqueId == null) throwMissingField(reader, "playUniqueId")
        if (userSerialNo == null) throwMissingField(reader, "userSerialNo")

        return UserExtra(isAccountFrozen, leftFrozenTimestamp, needResetPassword, playOauthClientId, playUniqueId, userSerialNo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserExtra) {
        writer.name("isAccountFrozen")
        // The helper is passed the next field name, "leftFrozenTimestamp", and the following line
        // writes only that field's value. Adding a separate writer.name for it would emit the name
        // twice.
        BuilderHelpers.writeBooleanAdapter(value.isAccountFrozen, Adapters.booleanAdapter, writer, customScalarAdapters, "leftFrozenTimestamp")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.leftFrozenTimestamp)

        writer.name("needResetPassword")
        // Same pairing: this call is given "playOauthClientId", whose value follows on the next
        // line with no name call of its own.
        BuilderHelpers.writeBooleanAdapter(value.needResetPassword, Adapters.booleanAdapter, writer, customScalarAdapters, "playOauthClientId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.playOauthClientId)

        writer.name("playUniqueId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.playUniqueId)

        writer.name("userSerialNo")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.userSerialNo)
    }
}
