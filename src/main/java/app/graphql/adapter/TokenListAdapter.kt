/*
 * Converts an AftersaleUploadTokenList to and from a JSON object with a required integer sizeLimit
 * and a required array tokens, whose elements are objects read by UploadFileAdapter through obj().
 * Neither the list nor its elements may be null, since no nullable() wrapper is applied. fromJson
 * accepts the two fields in either order, and toJson writes sizeLimit first.
 */
package app.graphql.adapter

import app.order3.AftersaleUploadTokenList
import app.order3.Token
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.order3.Token2

object TokenListAdapter : Adapter<AftersaleUploadTokenList> {
    val FIELD_NAMES = listOf("sizeLimit", "tokens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AftersaleUploadTokenList {

        var sizeLimit: Int? = null
        var tokens: List<Token2>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> sizeLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> tokens = UploadFileAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (sizeLimit == null) {
            missingField(reader, "sizeLimit")
        }

        if (tokens == null) {
            missingField(reader, "tokens")
        }

        // The constructor takes tokens before sizeLimit, the reverse of FIELD_NAMES order; a list
        // and an Int cannot be swapped without a compile error.
        return AftersaleUploadTokenList(tokens, sizeLimit)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AftersaleUploadTokenList) {

        writer.name("sizeLimit")
        IntAdapter.toJson(writer, customScalarAdapters, value.sizeLimit)
        
        writer.name("tokens")
        UploadFileAdapter.obj().list().toJson(writer, customScalarAdapters, value.tokens)
    }
}
