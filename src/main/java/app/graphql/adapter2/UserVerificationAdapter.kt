/*
 * Maps an object with optional "user" and "verification" keys to Verification and back, wrapping
 * UserAdapter4 and MemberInviteAdapter in nullable(). No presence checks follow the read loop, so
 * a missing key and an explicit JSON null both leave the property null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.User5
import app.model4.Verification
import app.model4.Verification3
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserVerificationAdapter : Adapter<Verification >{
    val RESPONSE_NAMES = listOf("user", "verification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Verification {
        var user: User5? = null
        var verification: Verification3? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null for a JSON null before the object adapter sees the
                // value.
                0 -> user = UserAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> verification = MemberInviteAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }


        return Verification(
                user = user,
                verification = verification
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Verification) {
        writer.name("user")
        // A null property is written as an explicit JSON null, so both keys always appear in the
        // output.
        UserAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.user)
        writer.name("verification")
        MemberInviteAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.verification)
    }
}
