/*
 * Maps the single top-level field "checkClientMemberInitPasswordV1" to and from
 * CheckClientMemberInitPasswordData, handing the nested result object to ResultAdapter wrapped
 * with obj().
 */
package app.graphql.adapter

import app.order3.CheckClientMemberInitPasswordData
import app.order3.CheckMemberInitPasswordResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object CheckPasswordQueryAdapter : Adapter<CheckClientMemberInitPasswordData> {
    val FIELD_NAMES = listOf("checkClientMemberInitPasswordV1")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckClientMemberInitPasswordData) {
        writer.name("checkClientMemberInitPasswordV1")
        // obj() supplies the braces around the nested result object.
        ResultAdapter.obj().toJson(writer, customScalarAdapters, value.checkClientMemberInitPasswordV1)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckClientMemberInitPasswordData {
        var checkClientMemberInitPasswordV1: CheckMemberInitPasswordResult? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> checkClientMemberInitPasswordV1 = ResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The field is required. If the key never appears, the loop ends with the local still
        // null, and throwMissingField is reached before any data object is built.
        if (checkClientMemberInitPasswordV1 == null) throwMissingField(reader, "checkClientMemberInitPasswordV1")
        return CheckClientMemberInitPasswordData(
            checkClientMemberInitPasswordV1 = checkClientMemberInitPasswordV1
        )
    }
}
