/*
 * Reads and writes a UserVerification made of two optional nested objects, user and verification.
 * Each is handled by its own adapter wrapped in obj() and nullable(). Nothing is required, so an
 * object with neither key yields UserVerification(null, null). ClientMemberAdapter2 reads arrays
 * of these through obj().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.UserVerification
import app.model4.User3
import app.model4.Verification2
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserVerificationAdapter2 : Adapter<UserVerification> {
    private val USER_FIELDS = listOf("user", "verification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVerification {
        var user: User3? = null
        var verification: Verification2? = null

        while (true) {
            when (reader.selectName(USER_FIELDS)) {
                // nullable() maps a JSON null to null before obj() would try to open an object.
                0 -> user = UserProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> verification =
                    ClientMemberAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UserVerification(user, verification)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserVerification) {
        // A null user or verification is written as an explicit JSON null rather than being left
        // out.
        writer.name("user")
        UserProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)

        writer.name("verification")
        ClientMemberAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.verification)
    }
}
