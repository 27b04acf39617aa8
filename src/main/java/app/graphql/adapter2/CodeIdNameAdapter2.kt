package app.graphql.adapter2

import app.model4.SegmentList2
import app.request.Adapters
import app.request.CustomScalarAdapters
import app.request.JsonReader
import app.request.JsonWriter
import app.request.ResponseAdapter
import app.ui5.throwMissingField

/**
 * @see app.model4.SegmentList2
 * */
object CodeIdNameAdapter2 : ResponseAdapter<SegmentList2> {
    /**
     * Each name's position is the index selectName returns, so reordering this list means
     * renumbering the when branches below.
     */
    private val RESPONSE_NAMES = listOf("code", "id", "name")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SegmentList2 {
        var code: String? = null
        var id: String? = null
        var name: String? = null
        // Any result outside 0..2 ends the loop. A key that repeats overwrites the value read
        // earlier.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. A missing one throws, naming its JSON key.
        return SegmentList2(
            code = code ?: throwMissingField(reader, "code"),
            id = id ?: throwMissingField(reader, "id"),
            name = name ?: throwMissingField(reader, "name")
        )
    }

    /**
     * Writes only the three name/value pairs. The enclosing object is begun and ended by the
     * caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SegmentList2
    ) {
        writer.name("code")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
