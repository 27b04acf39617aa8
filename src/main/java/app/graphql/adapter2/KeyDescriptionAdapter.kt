/*
 * Maps a check item object with a required description, key and pass flag to CheckItem and back.
 * fromJson stores each field in a nullable local as selectName reports its index, then requires
 * all three. toJson writes the three pairs in the same order as KEY_DESCRIPTION_FIELDS.
 */
package app.graphql.adapter2

import app.model4.CheckItem
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyDescriptionAdapter : Adapter<CheckItem> {
    /**
     * The positions here are the branch numbers in fromJson: description is 0, key 1 and pass 2.
     * Reordering this list needs the when branches changed to match.
     */
    val KEY_DESCRIPTION_FIELDS = listOf("description", "key", "pass")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckItem {
        var description: String? = null
        var key: String? = null
        var pass: Boolean? = null

        while (true) {
            when (reader.selectName(KEY_DESCRIPTION_FIELDS)) {
                0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> pass = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments keep each value on its CheckItem property, and a field absent from the
        // input goes to throwMissingField.
        return CheckItem(
            description = description ?: throwMissingField(reader, "description"),
            key = key ?: throwMissingField(reader, "key"),
            pass = pass ?: throwMissingField(reader, "pass")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckItem) {
        writer.name("description").apply { StringAdapter.toJson(this, customScalarAdapters, value.description) }
        writer.name("key").apply { StringAdapter.toJson(this, customScalarAdapters, value.key) }
        writer.name("pass").apply { BooleanAdapter.toJson(this, customScalarAdapters, value.pass) }
    }
}
