/*
 * Converts an account status JSON object to AccountStatusExtra and back. fromJson collects six
 * fields in whatever order they arrive, checks that none is still null, then builds the value.
 * toJson writes the same six names in a fixed order. Neither method calls beginObject or
 * endObject, so the caller must already be inside the object, as the obj() wrapper does where
 * sibling adapters are nested.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AccountStatusExtra
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object AccountStatusAdapter : Adapter<AccountStatusExtra> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * map positions 0 to 5 to variables, so reordering or inserting a name requires renumbering
     * those branches.
     */
    val fieldNames = listOf("isAccountFrozen", "leftFrozenTimestamp", "needResetPassword", "playOauthClientId", "playUniqueId", "userSerialNo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountStatusExtra {
        var isAccountFrozen: Boolean? = null
        var leftFrozenTimestamp: String? = null
        var needResetPassword: Boolean? = null
        var playOauthClientId: String? = null
        var playUniqueId: String? = null
        var userSerialNo: String? = null

        // Keys may come in any order; for example, userSerialNo arriving first yields index 5 and
        // sets only that variable. Any result other than 0 to 5 ends the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> isAccountFrozen = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> leftFrozenTimestamp = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> needResetPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> playOauthClientId = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> playUniqueId = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> userSerialNo = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A value of false counts as present; only a key that never matched leaves its variable
        // null and goes to throwMissingField, checked in fieldNames order.
        if (isAccountFrozen == null) throwMissingField(reader, "isAccountFrozen")
        if (leftFrozenTimestamp == null) throwMissingField(reader, "leftFrozenTimestamp")
        if (needResetPassword == null) throwMissingField(reader, "needResetPassword")
        if (playOauthClientId == null) throwMissingField(reader, "playOauthClientId")
        if (playUniqueId == null) throwMissingField(reader, "playUniqueId")
        if (userSerialNo == null) throwMissingField(reader, "userSerialNo")

        return AccountStatusExtra(isAccountFrozen, leftFrozenTimestamp, needResetPassword, playOauthClientId, playUniqueId, userSerialNo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountStatusExtra) {
        // Output order is fixed and follows fieldNames, whatever order the input had.
        writer.name("isAccountFrozen")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAccountFrozen)
        writer.name("leftFrozenTimestamp")
        StringAdapter.toJson(writer, customScalarAdapters, value.leftFrozenTimestamp)
        writer.name("needResetPassword")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.needResetPassword)
        writer.name("playOauthClientId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playOauthClientId)
        writer.name("playUniqueId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playUniqueId)
        writer.name("userSerialNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.userSerialNo)
    }
}
