/*
 * Converts a JSON object with one optional terms object into a TermsPayload, passing the nested
 * object to TermsAgreementAdapter in both directions.
 */
package app.graphql.adapter2

import app.model4.Terms2
import app.model4.TermsPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TermsAdapter : Adapter<TermsPayload> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TermsPayload {
        var _terms: Terms2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null decode to null, and obj() reads the nested object
                // whose fields TermsAgreementAdapter handles.
                0 -> _terms = TermsAgreementAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check here: terms is null both when the key is absent and when
        // its value is null.
        return TermsPayload(
            terms = _terms,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TermsPayload) {
        writer.name("terms")
        // A null terms is written as a JSON null under the key rather than being omitted.
        TermsAgreementAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.terms)
    }

    val RESPONSE_NAMES: List<String> = listOf("terms")
}
