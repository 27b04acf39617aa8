/*
 * Converts the changePasswordByCode response object to and from JSON, and hands the nested result
 * to SuccessResultAdapter8 wrapped by obj(). fromJson loops over the keys of the object it is
 * already inside, then requires the field before building ChangePasswordByCodeData. toJson writes
 * the single name and passes the value to the same nested adapter, so both directions use one
 * format.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.ChangePasswordByCodeData
import app.model4.ChangePasswordByCodeResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object ChangePasswordByCodeAdapter : Adapter<ChangePasswordByCodeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordByCodeData {
        var changePasswordByCode: ChangePasswordByCodeResult? = null
        while (true) {
            // selectName gives the key's index in RESPONSE_FIELDS, and any other result breaks the
            // loop, so index 0 here must stay aligned with that list.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> changePasswordByCode = SuccessResultAdapter8.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (changePasswordByCode == null) throwMissingField(reader, "changePasswordByCode")
        return ChangePasswordByCodeData(changePasswordByCode)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordByCodeData) {
        writer.name("changePasswordByCode")
        SuccessResultAdapter8.obj().toJson(writer, customScalarAdapters, value.changePasswordByCode)
    }

    val RESPONSE_FIELDS: List<String> = listOf("changePasswordByCode")
}
