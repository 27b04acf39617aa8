package app.graphql.adapter

import app.graphql.api.ApiTypes.Adapters
import app.graphql.api.ApiTypes.CustomScalarAdapters
import app.graphql.api.ApiTypes.ResponseAdapter
import app.graphql.json.JsonTypes.JsonReader
import app.graphql.json.JsonTypes.JsonWriter
import app.order3.AboutUs
import app.ui5.throwMissingField

object RegulationsAdapter : ResponseAdapter<AboutUs> {
    @JvmField
    val RESPONSE_NAMES = listOf("copyrightText", "regulations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AboutUs {
        var copyrightText: String? = null
        var regulations: ArrayList<Any?>? = null
        while (true) {
            val member = reader.selectName(RESPONSE_NAMES)
            if (member != 0) {
                if (member != 1) {
                    break
                }
                // Each element of regulations is read with a list adapter, so one entry is a whole
                // inner list. An empty array gives an empty list.
                reader.beginArray()
                regulations = arrayListOf<Any?>()
                while (reader.hasNext()) {
                    regulations.add(Adapters.list(GroupAdapter).fromJson(reader, customScalarAdapters))
                }
                reader.endArray()
            } else {
                copyrightText = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // Both fields are required. An empty regulations array passes; only an absent key fails.
        if (copyrightText == null) {
            throwMissingField(reader, "copyrightText")
        }
        if (regulations == null) {
            throwMissingField(reader, "regulations")
        }
        return AboutUs(
            copyrightText,
            regulations
        )
    }

    /**
     * Members only; the caller owns the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AboutUs) {
        writer.name("copyrightText")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.copyrightText)
        writer.name("regulations")
        val regulationAdapter = Adapters.list(GroupAdapter)
        // This mirrors fromJson: the outer array is written here and each entry goes through the
        // list adapter.
        writer.beginArray()
        for (regulation in value.regulations) {
            regulationAdapter.toJson(writer, customScalarAdapters, regulation)
        }
        writer.endArray()
    }
}
