/*
 * Reads and writes SmartBuffetPayByOrderNoV1Data, the wrapper around the single required
 * smartBuffetPayByOrderNoV1 field. Its nested object is delegated to CheckoutInfoAdapter through
 * obj(), which handles that object's own braces, so this adapter only matches the one name and
 * builds the wrapper.
 */
package app.graphql.adapter

import app.order3.SmartBuffetPayByOrderNoV1
import app.order3.SmartBuffetPayByOrderNoV1Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object SmartBuffetPayByOrderNoV1Adapter : Adapter<SmartBuffetPayByOrderNoV1Data> {
    val RESPONSE_NAMES = listOf("smartBuffetPayByOrderNoV1")
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
    ): SmartBuffetPayByOrderNoV1Data {
        var smartBuffetPayByOrderNoV1: SmartBuffetPayByOrderNoV1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the only name in RESPONSE_NAMES, and any other result ends the loop.
                0 -> smartBuffetPayByOrderNoV1 =
                    CheckoutInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent field leaves the local null, and missingField raises an error naming the key.
        return SmartBuffetPayByOrderNoV1Data(
            smartBuffetPayByOrderNoV1 = smartBuffetPayByOrderNoV1
                ?: missingField(reader, "smartBuffetPayByOrderNoV1")
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SmartBuffetPayByOrderNoV1Data,
    ) {
        writer.name("smartBuffetPayByOrderNoV1");
        CheckoutInfoAdapter.obj().toJson(writer, customScalarAdapters,
            value.smartBuffetPayByOrderNoV1)
    }
}
