/*
 * Converts the object holding the required consumptionMapItemUIListV1 array to and from
 * ConsumptionMapData, with ItemAdapter4 handling each array element inside obj() and list()
 * wrappers.
 */
package app.graphql.adapter

import app.order3.ConsumptionMapData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.order3.Item2
import app.order3.ConsumptionMapItemUIListV1

object ConsumptionMapItemListAdapter : Adapter<ConsumptionMapData> {

    val fieldNames = listOf("consumptionMapItemUIListV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumptionMapData {
        var consumptionMapItemUIListV1: List<ConsumptionMapItemUIListV1>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> consumptionMapItemUIListV1 = ItemAdapter4.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The list is passed positionally, and on output it is read back from the
        // consumptionMapItems property, so the JSON key and the Kotlin property name differ and a
        // rename on either side must keep both uses in step.
        return ConsumptionMapData(
            consumptionMapItemUIListV1 ?: throwMissingField(reader, "consumptionMapItemUIListV1")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumptionMapData) {
        writer.name("consumptionMapItemUIListV1")
        ItemAdapter4.obj().list().toJson(writer, customScalarAdapters, value.consumptionMapItems)
    }

}
