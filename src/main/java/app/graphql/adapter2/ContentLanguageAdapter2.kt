/*
 * Reads and writes an OrderRule3 as a JSON object with the two string fields content and language.
 * Both fields are required. Values are collected in nullable locals while keys are matched, and
 * only then checked and assembled. The caller supplies the enclosing object.
 */
package app.graphql.adapter2

import app.model4.OrderRule3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ContentLanguageAdapter2 : Adapter<OrderRule3> {
    val RESPONSE_KEYS = listOf("content", "language")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRule3 {
        var content: String? = null
        var `language`: String? = null

        while (true) {
            // Keys may arrive in any order, because selectName reports which one matched. Index 0
            // fills content and index 1 fills language.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> `language` = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // These checks run in list order, so with both keys absent the error names content first.
        if (content == null) {
            missingField(reader, "content")
        }

        if (`language` == null) {
            missingField(reader, "language")
        }
        return OrderRule3(
            content = content,
            language = `language`
        )
    }

    /**
     * Output order is fixed as content then language, regardless of the order in which they were
     * read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRule3) {
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
