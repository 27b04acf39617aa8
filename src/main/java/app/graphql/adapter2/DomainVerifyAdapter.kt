package app.graphql.adapter2

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.model4.VerifyDomain
import app.model4.VerifyDomainData
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * verifyDomain is required. A response object without it makes fromJson throw instead of returning
 * a result.
 */
object DomainVerifyAdapter : ResponseAdapter<VerifyDomainData> {
    val FIELD_NAMES = ListUtils.listOf("verifyDomain")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyDomainData {
        var verifyDomain: VerifyDomain? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)
            when (index) {
                0 -> {
                    verifyDomain = Adapters.notNull(DomainNameAdapter)
                        .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // This runs once no further listed name is found. An absent key throws with
                    // the field name "verifyDomain".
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
        Adapters.notNull(DomainNameAdapter)
            .toJson(writer, customScalarAdapters, value.verifyDomain)
    }
}
