/*
 * Reads and writes a flat object of three strings, code, id and name, as SegmentList2, the element
 * type that SegmentListAdapter2 reads through obj().list(). fromJson collects whichever of the
 * three keys arrive, in any order, then requires all of them. toJson writes them back as code, id,
 * name.
 */
package app.graphql.adapter2

import app.model4.SegmentList2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

/**
 * @see app.model4.SegmentList2
 * */
object CodeIdNameAdapter2 : Adapter<SegmentList2> {
    private val RESPONSE_NAMES = listOf("code", "id", "name")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SegmentList2 {
        var code: String? = null
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is not wrapped in nullable(), so each of these three values is
                // expected as a JSON string.
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key that never arrived is reported through throwMissingField by its JSON name; the
        // checks run in the order code, id, name.
        return SegmentList2(
            code = code ?: throwMissingField(reader, "code"),
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SegmentList2
    ) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
