/*
 * Converts a category JSON object to a SurveyInstructions value and back. fromJson reads keys in
 * any order into locals, then builds the result, sending items, name or type to throwMissingField
 * if they never arrived. Nested items and URL info are delegated to NamedUrlAdapter and
 * ImageUrlsAdapter2 wrapped with obj(), which consume each nested object's braces, so fromJson and
 * toJson here likewise run inside an object their caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.SurveyInstructions
import app.order3.Item4
import app.order3.UrlInfo2
import api.input.CategoryType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CategoryAdapter : Adapter<SurveyInstructions> {
    /**
     * Each name's position is the index selectName returns and the when branches match on, so
     * reordering this list remaps fields.
     */
    val RESPONSE_NAMES = listOf("items", "name", "type", "urlInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SurveyInstructions {
        var items: List<Item4>? = null
        var name: String? = null
        var type: CategoryType? = null
        var urlInfo: UrlInfo2? = null
        loop@ while (true) {
            // A repeated key overwrites its earlier value; any index without a branch, including
            // the end of the object, ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // Built once per items array and reused for every element.
                    val itemAdapter = NamedUrlAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<Item4>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    items = list
                }
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    val rawValue = reader.nextString()!!
                    // An unrecognised string becomes UNKNOWN__ instead of failing; the original
                    // text is not kept, so toJson later writes UNKNOWN__'s rawValue.
                    type = CategoryType.entries.firstOrNull { it.rawValue == rawValue } ?: CategoryType.UNKNOWN__
                }
                // The only optional field: JSON null gives null through nullable(), and an absent
                // key leaves it null too.
                3 -> urlInfo = ImageUrlsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SurveyInstructions(
            items = items ?: throwMissingField(reader, "items"),
            name = name ?: throwMissingField(reader, "name"),
            type = type ?: throwMissingField(reader, "type"),
            urlInfo = urlInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SurveyInstructions) {
        writer.name("items")
        val itemAdapter = NamedUrlAdapter.obj()
        writer.beginArray()
        for (item in value.items) {
            itemAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("urlInfo")
        // Written even when null, as a JSON null.
        ImageUrlsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.urlInfo)
    }
}
