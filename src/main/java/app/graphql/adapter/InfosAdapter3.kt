/*
 * Reads and writes a SectionInfo, whose only field is the infos list of KeyValueInfo entries, each
 * parsed as an object by KeyValuesAdapter2. OrderDetailAdapter5 uses this adapter for each element
 * of its sectionInfos list.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.KeyValueInfo
import app.order3.SectionInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object InfosAdapter3 : Adapter<SectionInfo> {
    private val RESPONSE_NAMES = listOf("infos")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SectionInfo {
        var infos: List<KeyValueInfo>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty JSON array yields an empty list, which passes the presence check below;
                // only an absent key is reported.
                0 -> infos = KeyValuesAdapter2.obj().list(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (infos == null) throwMissingField(reader, "infos")
        return SectionInfo(
            infos,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SectionInfo
    ) {
        writer.name("infos")
        KeyValuesAdapter2.obj().list(writer, customScalarAdapters, value.infos)
    }
}
