/*
 * Wraps the userAccountSecurityStrategy field of a response as UserAccountSecurityStrategyData.
 * The nested object is read and written by SecurityStrategyAdapter through obj(), which supplies
 * the object's braces, while this adapter handles only the single outer key.
 */
package app.graphql.adapter2

import app.model4.UserAccountSecurityStrategy
import app.model4.UserAccountSecurityStrategyData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UserAccountSecurityStrategyAdapter : Adapter<UserAccountSecurityStrategyData> {
    val RESPONSE_NAMES: List<String> = listOf("userAccountSecurityStrategy")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserAccountSecurityStrategyData {
        // The local named login holds the decoded UserAccountSecurityStrategy and stays null if
        // the key never appears.
        var login: UserAccountSecurityStrategy? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> login =
                    SecurityStrategyAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A null login at this point is passed to throwMissingField under the key
        // userAccountSecurityStrategy.
        return UserAccountSecurityStrategyData(
            userAccountSecurityStrategy = login ?: throwMissingField(reader, "userAccountSecurityStrategy")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserAccountSecurityStrategyData
    ) {
        writer.name("userAccountSecurityStrategy")
        SecurityStrategyAdapter.obj().toJson(writer, customScalarAdapters, value.userAccountSecurityStrategy)
    }
}
