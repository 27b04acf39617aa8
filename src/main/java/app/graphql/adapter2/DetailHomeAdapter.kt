package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.Pictures

/**
 * Both picture fields are optional. Unlike the other adapters here, nothing throws missingField.
 */
object DetailHomeAdapter : ResponseAdapter<Pictures> {
    private val FIELD_NAMES = listOf("detail", "home")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pictures {
        var detail: String? = null
        var home: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A missing key and an explicit JSON null both leave the field null, so the two
                // cases are not told apart.
                0 -> detail = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> home = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Pictures(
            detail = detail,
            home = home
        )
    }

    /**
     * Both keys are always written, even when the value is null, so the output always has the same
     * two keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pictures) {
        writer.name("detail")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.detail)
        writer.name("home")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.home)
    }
}
