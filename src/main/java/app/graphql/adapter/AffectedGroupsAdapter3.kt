/*
 * Converts a CrossGroupCombination to and from the JSON of a GraphQL response. fromJson gathers
 * two fields by name into local variables and builds the object once the reader has no more known
 * names. toJson writes the same two fields back in the same order, and hands the itemInfo object
 * to ItemsAdapter2.
 */
package app.graphql.adapter

import app.order3.CrossGroupCombination
import app.order3.ItemInfo
import app.ui5.throwMissingField
import java.io.IOException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object AffectedGroupsAdapter3 : Adapter<CrossGroupCombination> {


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CrossGroupCombination {
        var affectedGroups: List<String>? = null

        var itemInfo: ItemInfo? = null
        while (true) {
            // selectName returns the position of the next key found in RESPONSE_NAMES, so each
            // branch number must match that list's order; any other result ends the loop and
            // builds the result.
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the same key appears twice, the later list replaces the earlier one.
                0 -> affectedGroups = StringAdapter.list().fromJson(reader, customScalarAdapters)

                1 -> itemInfo = ItemsAdapter2.obj().fromJson(reader, customScalarAdapters)
                else ->
                    return CrossGroupCombination(
                        affectedGroups ?: throwMissingField(reader, "affectedGroups"),
                        itemInfo ?: throwMissingField(reader, "itemInfo")
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CrossGroupCombination) {

        // Only name/value pairs are written here, with no beginObject or endObject, so the caller
        // must already have opened the enclosing object.
        writer.name("affectedGroups")
        val stringAdapter = StringAdapter


        val iterator = value.affectedGroups.iterator()

        writer.beginArray()

        while (iterator.hasNext()) {
            val item = iterator.next()

            stringAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()


        writer.name("itemInfo")
        ItemsAdapter2.obj().toJson(writer, customScalarAdapters, value.itemInfo)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "affectedGroups",
        "itemInfo")
}
