/*
 * Converts a CrossGroupCombination2 to and from the fields of a JSON object: a list of strings
 * under "affectedGroups" and a nested item object under "itemInfo". The adapter writes and reads
 * only the fields, not the enclosing braces, in the same way that ItemsAdapter is wrapped with
 * obj() here for its nested object.
 */
package app.graphql.adapter

import app.order3.CrossGroupCombination2
import app.order3.ItemInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object AffectedGroupsAdapter : Adapter<CrossGroupCombination2> {
    /**
     * Each position in this list is a branch number in fromJson, so reordering the list without
     * renumbering the branches would put values into the wrong variables.
     */
    val FIELD_NAMES = listOf("affectedGroups", "itemInfo")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CrossGroupCombination2) {
        writer.name("affectedGroups")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.affectedGroups)
        writer.name("itemInfo")
        ItemsAdapter.obj().toJson(writer, customScalarAdapters, value.itemInfo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CrossGroupCombination2 {
        var affectedGroups: List<String>? = null
        var itemInfo: ItemInfo2? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> affectedGroups = StringAdapter.list().fromJson(reader, customScalarAdapters)
                1 -> itemInfo = ItemsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The checks run after the loop, so the two keys may arrive in either order. A key that
        // never appears leaves its local null, and this reaches throwMissingField.
        if (affectedGroups == null) throwMissingField(reader, "affectedGroups")
        if (itemInfo == null) throwMissingField(reader, "itemInfo")
        return CrossGroupCombination2(
            affectedGroups,
            itemInfo
        )
    }
}
