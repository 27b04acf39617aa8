/*
 * Converts between a JSON object and CategoryContent for Apollo. fromJson walks the object's
 * fields, matching each by its position in FlexCategoryContentToJson, and keeps each value in a
 * local variable before building the result. toJson writes the same five fields back in a fixed
 * order. Only title is required; the other four stay null when they are absent. Neither method
 * opens or closes the JSON object, so callers wrap the adapter with obj() or place the reader and
 * writer inside an object first.
 */
package app.graphql.adapter

import app.order3.BorderSize8
import app.order3.BuilderHelpers
import app.order3.CategoryContent
import app.order3.ImageKeyValue3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CartItemDetailAdapter : Adapter<CategoryContent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryContent {
        var borderSize: BorderSize8? = null
        var detailText: List<String>? = null
        var images: List<ImageKeyValue3>? = null
        var subtitle: String? = null
        var title: String? = null
        while (true) {
            // selectName gives the field's position in FlexCategoryContentToJson, so each branch
            // number must match that list's order, and any result with no branch ends the loop. If
            // a field appears twice, its last value wins.
            when (reader.selectName(FlexCategoryContentToJson)) {
                0 -> borderSize = BoundsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> detailText = BuilderHelpers.fromJsonAdapter(StringAdapter, reader, customScalarAdapters)
                2 -> images = BuilderHelpers.fromJsonType(KeyValueAdapter4.obj(), reader, customScalarAdapters)
                3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // This is a non-local return: when title is present, the lambda returns from fromJson.
        // When title is absent, control falls through to the throw, whatever the other fields
        // hold.
        title?.let { _title ->
            return CategoryContent(
                borderSize = borderSize,
                detailText = detailText,
                images = images,
                subtitle = subtitle,
                title = _title
            )
        }
        throwMissingField(reader, "title")
    }

    /**
     * Every field is written, null ones included, in the same order as FlexCategoryContentToJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryContent) {
        writer.name("borderSize")
        BoundsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.borderSize)
        writer.name("detailText")
        BuilderHelpers.toAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.detailText)
        writer.name("images")
        BuilderHelpers.toAdapterFromType(KeyValueAdapter4.obj()).toJson(writer, customScalarAdapters, value.images)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val FlexCategoryContentToJson = listOf(
        "borderSize",
        "detailText",
        "images",
        "subtitle",
        "title"
    )
}
