package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.UserVerification
import app.model4.User3
import app.model4.Verification2

/**
 * Neither field is required. A missing key leaves it null, since no missing-field check follows
 * the loop.
 */
object UserVerificationAdapter2 : ResponseAdapter<UserVerification> {
    private val USER_FIELDS = listOf("user", "verification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVerification {
        var user: User3? = null
        var verification: Verification2? = null

        while (true) {
            when (reader.selectName(USER_FIELDS)) {
                // Wrapped in Adapters.nullable, unlike the required nested objects in the other
                // adapters here.
                0 -> user = Adapters.nullable(Adapters.nonNull(UserProfileAdapter)).fromJson(reader, customScalarAdapters)
                1 -> verification =
                    Adapters.nullable(Adapters.nonNull(ClientMemberAdapter))
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UserVerification(user, verification)
    }

    /**
     * Both keys are always written, even when the property is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserVerification) {
        writer.name("user")
        Adapters.nullable(Adapters.nonNull(UserProfileAdapter)).toJson(writer, customScalarAdapters, value.user)

        writer.name("verification")
        Adapters.nullable(Adapters.nonNull(ClientMemberAdapter)).toJson(writer, customScalarAdapters, value.verification)
    }
}
