/*
 * Converts MealPlanForMap to and from a seven-key JSON object through Moshi. fromJson reads each
 * known key through a shared adapter for its type and skips unknown keys. Every key is required
 * and none may be JSON null. An explicit null fails at once, while absent keys are checked in
 * field order after the object closes. toJson writes all seven keys back in the same order as
 * options.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import api.input.IdTypeKind

class MealPlanForMapJsonAdapter(moshi: Moshi) : JsonAdapter<MealPlanForMap>() {
    /**
     * selectName returns each key's position here, from 0 for id to 6 for isHasSubItems; the when
     * branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subTitles", "latLng", "type", "isDynamicReloadSubItems", "isHasSubItems")
    /**
     * Reused for title, in both fromJson and toJson.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val subTitlesAdapter: JsonAdapter<List<TextUI>> = moshi.adapter(Types.newParameterizedType(List::class.java, TextUI::class.java), emptySet(), "subTitles")
    private val latLngAdapter: JsonAdapter<LatLng> = moshi.adapter(LatLng::class.java, emptySet(), "latLng")
    /**
     * Declared with a nullable value type, but fromJson rejects null, so type is never null once
     * built.
     */
    private val typeAdapter: JsonAdapter<IdTypeKind?> = moshi.adapter(IdTypeKind::class.java, emptySet(), "type")
    /**
     * One primitive boolean adapter serves both isDynamicReloadSubItems and isHasSubItems.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDynamicReloadSubItems")

    override fun fromJson(reader: JsonReader): MealPlanForMap {
        var id: String? = null
        var title: String? = null
        var subTitles: List<TextUI>? = null
        var latLng: LatLng? = null
        var type: IdTypeKind? = null
        var isDynamicReloadSubItems: Boolean? = null
        var isHasSubItems: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws unexpectedNull here, while an absent id is
                    // reported after endObject. If a key repeats, the last value wins.
                    id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    subTitles = this.subTitlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitles", "subTitles", reader)
                }
                3 -> {
                    latLng = this.latLngAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latLng", "latLng", reader)
                }
                4 -> {
                    type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                5 -> {
                    isDynamicReloadSubItems = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDynamicReloadSubItems", "isDynamicReloadSubItems", reader)
                }
                6 -> {
                    isHasSubItems = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHasSubItems", "isHasSubItems", reader)
                }
            }
        }
        reader.endObject()
        // Only the first missing key in field order is reported; for example, an object lacking
        // both title and type fails on title.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (subTitles == null) {
            throw Util.missingProperty("subTitles", "subTitles", reader)
        }
        if (latLng == null) {
            throw Util.missingProperty("latLng", "latLng", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (isDynamicReloadSubItems == null) {
            throw Util.missingProperty("isDynamicReloadSubItems", "isDynamicReloadSubItems", reader)
        }
        if (isHasSubItems == null) {
            throw Util.missingProperty("isHasSubItems", "isHasSubItems", reader)
        }
        // All seven locals passed their null checks, so they are smart-cast to non-null for the
        // constructor.
        return MealPlanForMap(id, title, subTitles, latLng, type, isDynamicReloadSubItems, isHasSubItems)
    }

    override fun toJson(writer: JsonWriter, value: MealPlanForMap?) {
        // A null MealPlanForMap is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written every time, so the output carries every key fromJson
        // requires.
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value.id)
        writer.name("title")
        this.idAdapter.toJson(writer, value.title)
        writer.name("subTitles")
        this.subTitlesAdapter.toJson(writer, value.subTitles)
        writer.name("latLng")
        this.latLngAdapter.toJson(writer, value.latLng)
        writer.name("type")
        this.typeAdapter.toJson(writer, value.type)
        writer.name("isDynamicReloadSubItems")
        this.booleanAdapter.toJson(writer, value.isDynamicReloadSubItems)
        writer.name("isHasSubItems")
        this.booleanAdapter.toJson(writer, value.isHasSubItems)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MealPlanForMap)"
    }
}
