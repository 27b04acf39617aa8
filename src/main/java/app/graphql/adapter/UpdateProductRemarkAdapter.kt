/*
 * Maps a data object holding one required UpdateProductRemarkResult, parsed and written by
 * SuccessResultAdapter6, to UpdateProductRemarkV1Data and back. The enclosing braces come from an
 * obj() wrapper or the caller.
 */
package app.graphql.adapter

import app.order3.UpdateProductRemarkResult
import app.order3.UpdateProductRemarkV1Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UpdateProductRemarkAdapter : Adapter<UpdateProductRemarkV1Data> {

    val RESPONSE_KEYS: List<String> = listOf("updateProductRemarkV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProductRemarkV1Data {
        var updateProductRemarkV1: UpdateProductRemarkResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj() lets SuccessResultAdapter6 consume the nested object's braces. The absence
                // of nullable() means a JSON null here is not read as a null result.
                0 -> updateProductRemarkV1 = SuccessResultAdapter6.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // Returns once selectName finds no more names. If updateProductRemarkV1 never
                    // appeared, missingField throws naming that key.
                    return UpdateProductRemarkV1Data(
                        updateProductRemarkV1 = updateProductRemarkV1 ?: missingField(reader, "updateProductRemarkV1"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProductRemarkV1Data) {
        writer.name("updateProductRemarkV1")
        SuccessResultAdapter6.obj().toJson(writer, customScalarAdapters, value.updateProductRemarkV1)
    }
}
