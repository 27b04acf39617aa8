/*
 * Decodes the response object for rememberOrderRemark and writes it back under the same key. Its
 * single required key holds a nested object handled by SuccessAdapter through obj().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.RememberOrderRemarkData
import app.model4.RememberOrderRemarkResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object RememberOrderRemarkAdapter : Adapter<RememberOrderRemarkData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RememberOrderRemarkData {
        var rememberOrderRemarkVar: RememberOrderRemarkResult? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> rememberOrderRemarkVar = SuccessAdapter.obj().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // selectName passes over keys other than rememberOrderRemark, so an object lacking that
        // key still reaches this line and ends in throwMissingField.
        return RememberOrderRemarkData(rememberOrderRemark = rememberOrderRemarkVar
            ?: throwMissingField(reader,
                "rememberOrderRemark"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RememberOrderRemarkData,
    ) {
        writer.name("rememberOrderRemark")
        // obj() writes the braces around the nested object, so SuccessAdapter only writes its
        // fields.
        SuccessAdapter.obj().toJson(writer, customScalarAdapters, value.rememberOrderRemark)
    }

    val responseNames: List<String> = listOf("rememberOrderRemark")
}
