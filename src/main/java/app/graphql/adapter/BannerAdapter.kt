/*
 * Converts a banner object between JSON and Content2. fromJson reads the fields in whatever order
 * they arrive and matches each name against FIELD_NAMES by index. After the loop it checks that
 * title, the only required field, was seen, then builds the result. toJson writes all five fields
 * back in a fixed order. Neither method opens or closes the JSON object, so the caller must
 * already be positioned inside it, as the obj() wrappers used here do for nested adapters.
 */
package app.graphql.adapter

import app.order3.BorderSize9
import app.order3.Content2
import app.order3.Image14
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object BannerAdapter : Adapter<Content2> {
    /**
     * Each name's index is its branch number in fromJson's when, so reordering or inserting names
     * here must be mirrored there.
     */
    val FIELD_NAMES = listOf("borderSize", "detailText", "images", "subtitle", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content2 {
        var borderSize: BorderSize9? = null
        var detailText: List<String>? = null
        var images: List<Image14>? = null
        var subtitle: String? = null
        var title: String? = null

        // Loops until selectName yields something other than 0 to 4. Each hit overwrites its
        // variable, so a repeated name keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // borderSize, detailText, images and subtitle are optional: nullable() accepts a
                // JSON null, and an absent field just leaves its variable null.
                0 -> borderSize = BoundsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> detailText = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // Reading the chain inward: each element is an object decoded by
                // KeyValuePairAdapter3, the elements form a list, and the whole list may be null.
                2 -> images = KeyValuePairAdapter3.obj().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The check runs after the loop, so it does not matter where in the object title appeared.
        if (title == null) throwMissingField(reader, "title")
        return Content2(
            borderSize = borderSize,
            detailText = detailText,
            images = images,
            subtitle = subtitle,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Content2) {
        // Every field name is written, even for null values, which nullable() emits as JSON null.
        writer.name("borderSize")
        BoundsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.borderSize)
        writer.name("detailText")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.detailText)
        writer.name("images")
        KeyValuePairAdapter3.obj().list().nullable().toJson(writer, customScalarAdapters, value.images)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
