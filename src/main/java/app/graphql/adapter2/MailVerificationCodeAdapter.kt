/*
 * Parses and writes the response object whose only field, getMailVerificationCodeByVerificationId,
 * holds a GetMailVerificationCodeResult handled by SuccessStatusAdapter through obj(). fromJson
 * scans the keys, stores the nested result when its name matches, and fails through
 * throwMissingField if the key never appears. toJson writes the name and passes the nested object
 * to the same adapter, which keeps both directions symmetric.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.GetMailVerificationCodeData
import app.model4.GetMailVerificationCodeResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object MailVerificationCodeAdapter : Adapter<GetMailVerificationCodeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMailVerificationCodeData {
        var getMailVerificationCodeByVerificationId: GetMailVerificationCodeResult? = null
        while (true) {
            // The loop ends on the first selectName result that is not 0, and that includes
            // reaching the end of the object.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> getMailVerificationCodeByVerificationId = SuccessStatusAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (getMailVerificationCodeByVerificationId == null) throwMissingField(reader, "getMailVerificationCodeByVerificationId")
        return GetMailVerificationCodeData(getMailVerificationCodeByVerificationId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMailVerificationCodeData) {
        writer.name("getMailVerificationCodeByVerificationId")
        SuccessStatusAdapter.obj().toJson(writer, customScalarAdapters, value.getMailVerificationCodeByVerificationId)
    }

    val RESPONSE_FIELDS: List<String> = listOf("getMailVerificationCodeByVerificationId")
}
