package app.graphql.adapter

import app.order3.BorderSize9
import app.order3.Content2
import app.order3.KeyValuePair3
import app.ui5.throwMissingField

object BannerAdapter : ResponseAdapter<Content2> {
    val FIELD_NAMES = listOf("borderSize", "detailText", "images", "subtitle", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Content2 {
        var borderSize: BorderSize9? = null
        var detailText: List<String>? = null
        var images: List<KeyValuePair3>? = null
        var subtitle: String? = null
        var title: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> borderSize = Adapters.nullable(Adapters.notNull(BoundsAdapter2)).fromJson(reader, customScalarAdapters)
                // detailText may be null as a whole, but its items are read with the non-null
                // string adapter.
                1 -> detailText = Adapters.nullable(Adapters.stringAdapter.toAdapter()).fromJson(reader, customScalarAdapters)
                // images may be null as a whole, but each element must be a non-null KeyValuePair3
                // object.
                2 -> images = Adapters.nullable(Adapters.notNull(KeyValuePairAdapter3).toAdapter()).fromJson(reader, customScalarAdapters)
                3 -> subtitle = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> title = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only title is required. The other four fields stay null when absent or null in the
        // response.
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
        // All five names are always written. Null values go out through the nullable adapters as
        // JSON null rather than being omitted.
        writer.name("borderSize")
        Adapters.nullable(Adapters.notNull(BoundsAdapter2)).toJson(writer, customScalarAdapters, value.borderSize)
        writer.name("detailText")
        Adapters.nullable(Adapters.stringAdapter.toAdapter()).toJson(writer, customScalarAdapters, value.detailText)
        writer.name("images")
        Adapters.nullable(Adapters.notNull(KeyValuePairAdapter3).toAdapter()).toJson(writer, customScalarAdapters, value.images)
        writer.name("subtitle")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("title")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
