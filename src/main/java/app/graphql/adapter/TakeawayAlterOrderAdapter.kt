/*
 * Reads and writes AlterAndClearCartData, whose only field is a required AlterOrderResult object.
 * In both directions that object is delegated to SuccessResultAdapter5, wrapped in obj(). The
 * outer braces come from an obj() wrapper or the caller.
 */
package app.graphql.adapter

import app.order3.AlterAndClearCartData
import app.order3.AlterOrderResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TakeawayAlterOrderAdapter : Adapter<AlterAndClearCartData> {

    val RESPONSE_KEYS: List<String> = listOf("takeawayAlterUserOrderAndClearCartV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlterAndClearCartData {
        var takeawayAlterUserOrderAndClearCartV1: AlterOrderResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The obj() wrapper lets SuccessResultAdapter5 see the inner object's braces.
                // Sibling keys that are not listed are skipped by selectName before the loop ends.
                0 -> takeawayAlterUserOrderAndClearCartV1 = SuccessResultAdapter5.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // If takeawayAlterUserOrderAndClearCartV1 is absent, missingField throws, so
                    // callers never receive AlterAndClearCartData without a result.
                    return AlterAndClearCartData(
                        takeawayAlterUserOrderAndClearCartV1 = takeawayAlterUserOrderAndClearCartV1 ?: missingField(reader, "takeawayAlterUserOrderAndClearCartV1"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlterAndClearCartData) {
        writer.name("takeawayAlterUserOrderAndClearCartV1")
        SuccessResultAdapter5.obj().toJson(writer, customScalarAdapters, value.takeawayAlterUserOrderAndClearCartV1)
    }
}
