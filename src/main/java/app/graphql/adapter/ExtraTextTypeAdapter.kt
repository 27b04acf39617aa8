/*
 * Maps a JSON object with extra, text and type to an Option and back. extra is a nested object
 * handled by AppLinkMessageAdapter, text is a plain string, and type is an ItemType2 that is read
 * from and written as a raw string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Extra5
import app.order3.Option
import api.input.ItemType2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ExtraTextTypeAdapter : Adapter<Option> {
    val RESPONSE_NAMES: List<String> = listOf("extra", "text", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Option {
        var extra: Extra5? = null
        var text: String? = null
        var type: ItemType2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // As with color elsewhere, a JSON null that nullable() lets through here is
                // treated below the same as an absent extra.
                0 -> extra = AppLinkMessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                // The raw string goes straight to ItemType2.safeValueOf, and the !! means a JSON
                // null here throws NullPointerException instead of reaching the missing-field
                // check.
                2 -> type = ItemType2.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }

        return Option(
            extra = extra ?: throwMissingField(reader, "extra"),
            text = text ?: throwMissingField(reader, "text"),
            type = type ?: throwMissingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Option) {
        writer.name("extra")
        AppLinkMessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("type")
        // The enum is written as its rawValue string, directly and without going through an
        // adapter.
        writer.value(value.type.rawValue)
    }
}
