/*
 * Reads and writes the one-member object {"success": boolean} as a VerifyBindUser.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.VerifyBindUser
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessAdapter4: Adapter<VerifyBindUser> {
    private val RESPONSE_FIELDS = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyBindUser {
        var success: Boolean? = null
        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                // BooleanAdapter is the non-nullable boolean adapter. The value is stored only
                // after the "success" name has been matched.
                0 -> success = BooleanAdapter.fromJson(reader,customScalarAdapters)
                else -> {
                    // If the object ended without a "success" member, success is still null and
                    // throwMissingField is called with that name.
                    if (success == null) throwMissingField(reader,"success")
                    return VerifyBindUser(success)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyBindUser) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
