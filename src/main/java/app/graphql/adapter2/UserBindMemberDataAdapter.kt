/*
 * Wraps a single required nested object and converts between it and UserBindClientMemberData2
 * through AuthCodeRequestAdapter. fromJson ends when the object has no more names and fails if the
 * field never appeared. toJson writes the one name and passes the value to the same nested
 * adapter.
 */
package app.graphql.adapter2

import app.model4.UserBindClientMemberData2
import app.model4.UserBindClientMemberWithPassword
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UserBindMemberDataAdapter : Adapter<UserBindClientMemberData2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserBindClientMemberData2 {
        var userBindClientMemberWithPassword: UserBindClientMemberWithPassword? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // There is no nullable() wrapper here, unlike the optional objects read in the
                // other adapters, so the value is always read as an object through
                // AuthCodeRequestAdapter.
                0 -> userBindClientMemberWithPassword = AuthCodeRequestAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    if (userBindClientMemberWithPassword == null) {
                        throwMissingField(reader, "userBindClientMemberWithPassword")
                    }
                    return UserBindClientMemberData2(
                        userBindClientMemberWithPassword
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserBindClientMemberData2) {
        writer.name("userBindClientMemberWithPassword")
        AuthCodeRequestAdapter.obj().toJson(writer, customScalarAdapters, value.userBindClientMemberWithPassword)
    }

    /**
     * This single entry is index 0, the only index that has a branch in fromJson.
     */
    private val fieldNames = listOf("userBindClientMemberWithPassword")
}
