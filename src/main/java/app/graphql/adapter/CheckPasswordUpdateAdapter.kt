/*
 * Reads and writes the data object of a response whose one field,
 * checkClientMemberUpdatePasswordV1, holds a nested CheckMemberUpdatePasswordResult. fromJson
 * collects that field, passes it to throwMissingField if it never appeared, and then wraps it in
 * CheckClientMemberUpdatePasswordV1Data. toJson emits the single name and hands the nested value
 * on.
 */
package app.graphql.adapter

import app.order3.CheckClientMemberUpdatePasswordV1Data
import app.order3.CheckMemberUpdatePasswordResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object CheckPasswordUpdateAdapter : Adapter<CheckClientMemberUpdatePasswordV1Data> {
    val FIELD_NAMES = listOf(
            "checkClientMemberUpdatePasswordV1"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckClientMemberUpdatePasswordV1Data {
        var checkClientMemberUpdatePasswordV1: CheckMemberUpdatePasswordResult? = null

        // Only index 0 is a known branch, and any other selectName result ends the loop. A
        // repeated field is read again and replaces the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> checkClientMemberUpdatePasswordV1 = ResultAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (checkClientMemberUpdatePasswordV1 == null) throwMissingField(reader, "checkClientMemberUpdatePasswordV1")

        return CheckClientMemberUpdatePasswordV1Data(checkClientMemberUpdatePasswordV1)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckClientMemberUpdatePasswordV1Data) {
        writer.name("checkClientMemberUpdatePasswordV1")
        // The value is written through ResultAdapter2, the same adapter fromJson reads with, so both
        // directions use one nested shape.
        ResultAdapter2.obj().toJson(writer, customScalarAdapters, value.checkClientMemberUpdatePasswordV1)
    }
}
