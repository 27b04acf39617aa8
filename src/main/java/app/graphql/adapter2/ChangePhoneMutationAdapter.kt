/*
 * Reads and writes the data of the change-phone mutation, which is one changePhone field holding a
 * nested object. The nested object is handled by ChangePhonePayloadAdapter through obj(), which
 * adds the object's braces. Reading collects the field in a loop and then requires it. Writing
 * emits the field name and then the nested object.
 */
package app.graphql.adapter2

import app.model4.ChangePhoneData
import app.model4.ChangePhoneResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ChangePhoneMutationAdapter : Adapter<ChangePhoneData> {
    /**
     * Each name's position in this list is the branch number in fromJson's when, so index 0 means
     * changePhone.
     */
    val RESPONSE_NAMES = listOf("changePhone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePhoneData {
        var changePhone: ChangePhoneResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> changePhone = ChangePhonePayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If changePhone never appeared, missingField throws here, so the result never holds a
        // null payload.
        return ChangePhoneData(
            changePhone = changePhone ?: missingField(reader, "changePhone")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePhoneData) {
        writer.name("changePhone")
        ChangePhonePayloadAdapter.obj().toJson(writer, customScalarAdapters, value.changePhone)
    }
}
