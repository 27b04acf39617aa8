/*
 * Converts Terms2, which holds a required shouldAgree flag and an optional terms object. The terms
 * object is read and written through PromotionAdapter wrapped with obj() and nullable(). On write,
 * the flag goes through BuilderHelpers.writeBooleanAdapter, which receives the name of the terms
 * field that follows it.
 */
package app.graphql.adapter2

import app.model4.Terms2
import app.model4.Terms3
import app.order3.BuilderHelpers
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TermsAgreementAdapter : Adapter<Terms2> {
    val fieldNames: List<String> = listOf("shouldAgree", "terms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Terms2 {
        var shouldAgree: Boolean? = null
        var terms: Terms3? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> shouldAgree = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // If terms is absent or sent as JSON null, it stays null, and no missing-field
                // check is made for it below.
                1 -> terms = PromotionAdapter.obj().nullable().fromJson(reader, customScalarAdapters) as Terms3?
                else -> break
            }
        }

        // shouldAgree is the only required field here.
        if (shouldAgree == null) throwMissingField(reader, "shouldAgree")

        return Terms2(shouldAgree, terms)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Terms2) {
        writer.name("shouldAgree")
        BuilderHelpers.writeBooleanAdapter(value.shouldAgree, BooleanAdapter, writer, customScalarAdapters, "terms")
        // No writer.name call precedes this value, because "terms" was already given to the helper
        // above. These two calls therefore have to stay adjacent.
        PromotionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.terms)
    }
}
