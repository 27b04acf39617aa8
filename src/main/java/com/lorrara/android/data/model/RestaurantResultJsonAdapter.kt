/*
 * Converts RestaurantResult to and from JSON, with snowflakeID and name required and logoImage and
 * cuisines optional. fromJson reads the object key by key into nullable locals and skips unknown
 * keys. It throws as soon as a required key holds null, and after the loop if a required key is
 * missing. Both required strings share snowflakeIDAdapter, and the cuisines type is built with
 * Types so Moshi can supply a list-of-strings adapter. toJson writes all four keys in declaration
 * order.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
class RestaurantResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestaurantResult>() {
    /**
     * Indexes 0 to 3 must match the when branches below.
     */
    private val options: Options = Options.of("snowflakeID",
            "name", "logoImage", "cuisines")

    private val snowflakeIDAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "snowflakeID")

    private val logoImageAdapter: JsonAdapter<LogoImage?> = moshi.adapter(LogoImage::class.java,
            emptySet(), "logoImage")

    private val cuisinesAdapter: JsonAdapter<List<String>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java,
                    String::class.java), emptySet(), "cuisines")

    override fun fromJson(reader: JsonReader): RestaurantResult {
        reader.beginObject()
        var snowflakeID: String? = null
        var name: String? = null
        var logoImage: LogoImage? = null
        var cuisines: List<String>? = null
        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                0 -> {
                    snowflakeID = this.snowflakeIDAdapter.fromJson(reader).also {
                        if (it == null) {
                            throw Util.unexpectedNull("snowflakeID",
                                    "snowflakeID", reader)
                        }
                    }
                }

                1 -> {
                    // name uses the same String adapter as snowflakeID.
                    name = this.snowflakeIDAdapter.fromJson(reader).also {
                        if (it == null) {
                            throw Util.unexpectedNull("name",
                                    "name", reader)
                        }
                    }
                }

                2 -> {
                    // An explicit null leaves logoImage null, the same as when the key is absent.
                    logoImage = this.logoImageAdapter.fromJson(reader)
                }

                3 -> {
                    // An explicit null list stays null rather than becoming an empty list.
                    cuisines = this.cuisinesAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // snowflakeID is checked before name, so if both are missing the error names snowflakeID.
        return RestaurantResult(snowflakeID = snowflakeID
                    ?: throw Util.missingProperty("snowflakeID",
                    "snowflakeID", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    logoImage = logoImage,
                    cuisines = cuisines)
    }

    override fun toJson(writer: JsonWriter, value: RestaurantResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("snowflakeID")
        this.snowflakeIDAdapter.toJson(writer, value.snowflakeID)
        writer.name("name")
        this.snowflakeIDAdapter.toJson(writer, value.name)
        writer.name("logoImage")
        this.logoImageAdapter.toJson(writer, value.logoImage)
        writer.name("cuisines")
        this.cuisinesAdapter.toJson(writer, value.cuisines)
        writer.endObject()
    }

    /**
     * 38 is 21 for the prefix, 16 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RestaurantResult").append(')')
    }
}
