/*
 * Converts the single-key JSON object holding securityStrategy to UserAccountSecurityStrategy and
 * back, translating between the SecurityStrategy enum and its raw string.
 */
package app.graphql.adapter2

import app.model4.UserAccountSecurityStrategy
import app.request.SecurityStrategy
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SecurityStrategyAdapter : Adapter<UserAccountSecurityStrategy> {
    val SECURITY_STRATEGY_KEYS = listOf("securityStrategy")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UserAccountSecurityStrategy {
        var value: SecurityStrategy? = null
        // Loops only while the next key is securityStrategy; a repeated key leaves the last parsed
        // value.
        while (reader.selectName(SECURITY_STRATEGY_KEYS) == 0) {
            val nextString = reader.nextString()!!
            // Values not known to the client map to UNKNOWN__
            value = SecurityStrategy.entries.find { it.rawValue == nextString }
                ?: SecurityStrategy.UNKNOWN__
        }
        if (value == null) {
            // Reached only when the key never appeared, since the enum lookup falls back to
            // UNKNOWN__ rather than null.
            missingField(reader, "securityStrategy")
        }
        return UserAccountSecurityStrategy(value)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserAccountSecurityStrategy
    ) {
        writer.name("securityStrategy")
        // UNKNOWN__ is written as its own rawValue rather than the string originally read.
        writer.value(value.securityStrategy.rawValue)
    }
}
