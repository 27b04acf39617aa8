/*
 * Reads and writes an AddUserFaceResult holding one required boolean, success. fromJson stores the
 * value from BooleanAdapter when the name matches and calls throwMissingField if it never
 * appeared. It then passes the value positionally to the constructor. toJson writes the single
 * field back.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AddUserFaceResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

internal object SuccessAdapter8 : Adapter<AddUserFaceResult> {
    val fieldNames = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddUserFaceResult {
        var success: Boolean? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // false counts as a present value; only an absent field fails here.
        if (success == null) {
            throwMissingField(reader, "success")
        }
        // Passed positionally, success binds to the first constructor parameter.
        return AddUserFaceResult(
            success
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddUserFaceResult
    ) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
