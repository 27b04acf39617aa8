/*
 * Maps a JSON object holding one nested "verifyDomain" object to VerifyDomainData and back,
 * handing the nested object to DomainNameAdapter through obj() in both directions.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.VerifyDomain
import app.model4.VerifyDomainData
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object DomainVerifyAdapter : Adapter<VerifyDomainData> {
    val FIELD_NAMES = ListUtils.listOf("verifyDomain")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyDomainData {
        var verifyDomain: VerifyDomain? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)
            when (index) {
                0 -> {
                    // No nullable() wrapper is applied, so this nested object is treated as
                    // non-optional both when reading and when writing.
                    verifyDomain = DomainNameAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // An object without a "verifyDomain" key leaves the variable null, which
                    // routes it to throwMissingField instead of producing VerifyDomainData.
                    if (verifyDomain == null) {
                        throwMissingField(reader, "verifyDomain")
                    }
                    return VerifyDomainData(verifyDomain)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerifyDomainData
    ) {
        writer.name("verifyDomain")
        DomainNameAdapter.obj()
            .toJson(writer, customScalarAdapters, value.verifyDomain)
    }
}
