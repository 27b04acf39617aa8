/*
 * Reads and writes the data of a mutation with one required root field, syncPaymentV1, whose
 * SyncPaymentResult object is handled by SuccessAdapter4 wrapped in obj(). fromJson loops until
 * selectName returns anything other than 0, then throws through missingField if the field never
 * appeared. toJson writes the single name and its nested object.
 */
package app.graphql.adapter

import app.order3.SyncPaymentData
import app.order3.SyncPaymentResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SyncPaymentMutationAdapter : Adapter<SyncPaymentData> {
    val FIELD_NAMES = listOf("syncPaymentV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncPaymentData {

        var syncPaymentV1: SyncPaymentResult? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> syncPaymentV1 = SuccessAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (syncPaymentV1 == null) {
            missingField(reader, "syncPaymentV1")
        }

        return SyncPaymentData(syncPaymentV1)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncPaymentData) {

        // The caller must have opened the enclosing object, since only the name and its value are
        // written here.
        writer.name("syncPaymentV1")
        SuccessAdapter4.obj().toJson(writer, customScalarAdapters, value.syncPaymentV1)
    }
}
