/*
 * Converts the JSON object for an account into an AccountInfo and back, handing each of its four
 * nested objects to its own adapter wrapped by obj(), with three of them also wrapped by
 * nullable(). fromJson reads the keys in one pass and keeps each decoded part in a local variable.
 * It builds the result only after the object has no more keys. toJson writes the four keys in a
 * fixed order, and AccountInfoAdapter3 reaches this adapter through obj() for its accountInfo
 * field.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.AccountInfo
import app.model4.AccountValidation
import app.model4.ClientMemberInfo
import app.model4.LegacyUserInfo
import app.model4.UserInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AccountDetailsAdapter : Adapter<AccountInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountInfo {
        var accountValidationVar: AccountValidation? = null
        var clientMemberInfoVar: ClientMemberInfo? = null
        var legacyUserInfoVar: LegacyUserInfo? = null
        var userInfoVar: UserInfo? = null
        // selectName returns the position of the next known key in responseNames and -1 when none
        // remain, so the branch numbers below must stay aligned with that list's order.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> accountValidationVar = ClientUserAdapter.obj().fromJson(reader, customScalarAdapters)

                1 -> clientMemberInfoVar = ClientSessionAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)

                2 -> legacyUserInfoVar = UserAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)

                3 -> userInfoVar = MemberInfoAdapter2.obj().nullable().fromJson(reader,
                    customScalarAdapters)

                else -> break
            }
        }
        // A key that appears twice keeps its last value. A missing or null clientMemberInfo,
        // legacyUserInfo or userInfo stays null, while a missing accountValidation goes to
        // throwMissingField.
        return AccountInfo(accountValidation = accountValidationVar ?: throwMissingField(reader, "accountValidation"),
            clientMemberInfo = clientMemberInfoVar, legacyUserInfo = legacyUserInfoVar, userInfo = userInfoVar)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AccountInfo) {
        value as AccountInfo
        writer.name("accountValidation")
        ClientUserAdapter.obj().toJson(writer, customScalarAdapters, value.accountValidation)
        writer.name("clientMemberInfo")
        ClientSessionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.clientMemberInfo)
        writer.name("legacyUserInfo")
        UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.legacyUserInfo)
        writer.name("userInfo")
        MemberInfoAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
    }

    val responseNames: List<String> = listOf("accountValidation",
        "clientMemberInfo",
        "legacyUserInfo",
        "userInfo")
}
