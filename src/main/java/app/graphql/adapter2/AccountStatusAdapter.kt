/*
 * Converts an account-status JSON object to and from UserExtra. fromJson collects six fields in
 * whatever order the reader yields them, then requires every one to be present before it builds
 * the model. toJson writes the same six names back. The two Boolean fields go out through
 * BuilderHelpers.writeBooleanAdapter, which is also given the name of the field that follows each
 * of them.
 */
package app.graphql.adapter2

import app.model4.UserExtra
import app.order3.BuilderHelpers
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AccountStatusAdapter : Adapter<UserExtra> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches in
     * fromJson tie each position to one variable, so reordering the list without the branches
     * would put values into the wrong fields.
     */
    val fieldNames: List<String> = listOf("isAccountFrozen", "leftFrozenTimestamp", "needResetPassword", "playOauthClientId", "playUniqueId", "userSerialNo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserExtra {
        var isAccountFrozen: Boolean? = null
        var leftFrozenTimestamp: String? = null
        var needResetPassword: Boolean? = null
        var playOauthClientId: String? = null
        var playUniqueId: String? = null
        var userSerialNo: String? = null
        // Fields are gathered until selectName returns a value outside 0..5. A key that appears
        // twice keeps its last value, because each branch simply reassigns its variable.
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

        // All six fields are required. The checks run in list order, so if both isAccountFrozen
        // and userSerialNo are absent, the first check is the one that fires, naming
        // isAccountFrozen.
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
        // No writer.name call comes before the leftFrozenTimestamp value on the next line. That
        // field name is passed to the helper as its last argument instead, so the helper call and
        // the string write must stay next to each other.
        BuilderHelpers.writeBooleanAdapter(value.isAccountFrozen, BooleanAdapter, writer, customScalarAdapters, "leftFrozenTimestamp")
        StringAdapter.toJson(writer, customScalarAdapters, value.leftFrozenTimestamp)

        writer.name("needResetPassword")
        // As above, "playOauthClientId" goes to the helper rather than to writer.name, and the
        // value that follows depends on that.
        BuilderHelpers.writeBooleanAdapter(value.needResetPassword, BooleanAdapter, writer, customScalarAdapters, "playOauthClientId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playOauthClientId)

        writer.name("playUniqueId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playUniqueId)

        writer.name("userSerialNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.userSerialNo)
    }
}
