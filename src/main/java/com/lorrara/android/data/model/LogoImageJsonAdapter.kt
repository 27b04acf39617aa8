/*
 * Maps LogoImage to and from a JSON object with images and borderSize keys through Moshi. Both
 * fields are optional: a missing key or a JSON null leaves the field null, and unknown keys are
 * skipped.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class LogoImageJsonAdapter(moshi: Moshi) : JsonAdapter<LogoImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("images", "borderSize")
    private val imagesAdapter: JsonAdapter<List<ImageKeyValue>> = moshi.adapter(Types.newParameterizedType(List::class.java, ImageKeyValue::class.java), emptySet(), "images")
    private val borderSizeAdapter: JsonAdapter<BorderSize?> = moshi.adapter(BorderSize::class.java, emptySet(), "borderSize")

    override fun fromJson(reader: JsonReader): LogoImage {
        var images: List<ImageKeyValue>? = null
        var borderSize: BorderSize? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is neither a null check nor a missing-key check, so an empty object {}
                    // yields LogoImage(null, null); if a key repeats, the last value wins.
                    images = this.imagesAdapter.fromJson(reader)
                }
                1 -> {
                    borderSize = this.borderSizeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Built directly with whatever was read, since neither field has a default.
        return LogoImage(images, borderSize)
    }

    override fun toJson(writer: JsonWriter, value: LogoImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written even when the value is null; how that null shows up depends on
        // the adapters and the writer's null handling.
        writer.name("images")
        this.imagesAdapter.toJson(writer, value.images)
        writer.name("borderSize")
        this.borderSizeAdapter.toJson(writer, value.borderSize)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LogoImage)"
    }
}
