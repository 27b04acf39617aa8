package app.graphql.adapter

import app.order3.Segment6
import app.ui5.throwMissingField

object CodeIdNameAdapter2 : ResponseAdapter<Segment6> {
    /**
     * Order matches the branches in fromJson: code 0, id 1, name 2.
     */
    val FIELD_NAMES = listOf("code", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Segment6 {
        var code: String? = null
        var id: String? = null
        var name: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> code = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // code, id and name are all required strings. An empty string passes, since only null is
        // checked.
        if (code == null) throwMissingField(reader, "code")
        if (id == null) throwMissingField(reader, "id")
        if (name == null) throwMissingField(reader, "name")
        return Segment6(
            code = code,
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Segment6) {
        // Fields are written in FIELD_NAMES order as names and values only. This method emits no
        // beginObject or endObject.
        writer.name("code")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
