/*
 * Wraps a required infos array as SectionInfoWrapper, delegating each element to KeyValueAdapter27
 * through obj() both when reading and when writing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ValuesInfo
import app.order3.SectionInfoWrapper
import app.ui5.throwMissingField

object InfosAdapter2 : Adapter<SectionInfoWrapper> {
    val RESPONSE_NAMES = listOf("infos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionInfoWrapper {
        var infos: List<ValuesInfo>? = null
        // Elements are decoded by KeyValueAdapter27 into ValuesInfo, and if infos appears twice
        // the second array replaces the first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            val adapter = KeyValueAdapter27.obj()
            // The array is consumed up to endArray before selectName is asked for the next name,
            // keeping the reader positioned after the value.
            reader.beginArray()
            val items = ArrayList<ValuesInfo>()
            while (reader.hasNext()) {
                items.add(adapter.fromJson(reader, customScalarAdapters))
            }
            reader.endArray()
            infos = items
        }
        // An empty array is accepted here; only a missing infos key reaches throwMissingField.
        if (infos == null) {
            throwMissingField(reader, "infos")
        }
        return SectionInfoWrapper(infos)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionInfoWrapper) {
        writer.name("infos")
        val adapter = KeyValueAdapter27.obj()
        // The output always has a single infos array, so an empty list is written as [].
        writer.beginArray()
        for (item in value.infos) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
