/*
 * Reads and writes Meta, a code/msg pair, which DataMetaResponseAdapter uses for its meta part.
 * Both fields are required, with code read through IntAdapter and msg through StringAdapter.
 */
package app.graphql.adapter2

import app.model4.Meta
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

/**
 * @see Meta
 * */
object ResultStatusAdapter : Adapter<Meta> {
    private val RESPONSE_NAMES = listOf("code", "msg")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Meta {
        var code: Int? = null
        var msg: String? = null
        while (true) {
            // Keys may arrive in any order: {"msg":"x","code":1} sets msg at index 1 and code at
            // index 0, giving Meta(code = 1, msg = "x").
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> msg = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // code is evaluated before msg, so when both are absent throwMissingField is reached for
        // code first.
        return Meta(
            code = code ?: throwMissingField(reader, "code"),
            msg = msg ?: throwMissingField(reader, "msg")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Meta
    ) {
        writer.name("code")
        IntAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("msg")
        StringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
}
