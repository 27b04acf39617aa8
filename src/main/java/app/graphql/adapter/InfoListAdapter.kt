/*
 * Converts PaymentInfo4 to and from a JSON object with an optional extraInfos array and a required
 * infos array. extraInfos elements go through ItemWithValuesAdapter via BuilderHelpers. infos
 * elements use KeyValueAdapter32 wrapped by obj() and list(). toJson always writes both names,
 * whatever extraInfos holds.
 */
package app.graphql.adapter

import app.order3.PaymentInfo4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.BuilderHelpers
import app.order3.ExtraInfo7
import app.order3.KeyValueInfo2

object InfoListAdapter : Adapter<PaymentInfo4> {
    val FIELD_NAMES = listOf("extraInfos", "infos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInfo4 {
        var extraInfos: List<ExtraInfo7>?= null
        var infos: List<KeyValueInfo2>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // No missing-field check follows for extraInfos, so when the field is absent
                    // PaymentInfo4 receives null for it.
                    extraInfos = BuilderHelpers.fromJsonType(ItemWithValuesAdapter.obj(), reader, customScalarAdapters)
                }
                1 -> {
                    infos = KeyValueAdapter32.obj().list().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Only infos is required, and this check is the only validation in this method.
        if (infos == null) throwMissingField(reader, "infos")
        return PaymentInfo4(extraInfos, infos)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentInfo4) {
        writer.name("extraInfos")
        BuilderHelpers.toAdapterFromType(ItemWithValuesAdapter.obj()).toJson(writer, customScalarAdapters, value.extraInfos)
        writer.name("infos")
        KeyValueAdapter32.obj().list().toJson(writer, customScalarAdapters, value.infos)
    }
}
