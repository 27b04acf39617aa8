/*
 * Converts a Cooky to and from a JSON object with eight fields, all required on read. fromJson
 * fills one nullable local per key as selectName matches it and builds the Cooky only after the
 * loop, so the order of fields in the input does not matter. Every field except expires goes
 * through the library's scalar adapters; expires is read from the reader and written to the writer
 * directly.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Cooky
import com.apollographql.apollo.api.missingField
public object CookieAdapter : Adapter<Cooky> {
    /**
     * Each name's position is its branch number in fromJson, so reordering this list requires
     * renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("domain", "expires", "httpOnly", "maxAge", "name", "path", "secure", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cooky {
        var domain: String? = null
        var expires: String? = null
        var httpOnly: Boolean? = null
        var maxAge: Int? = null
        var name: String? = null
        var path: String? = null
        var secure: Boolean? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> domain = StringAdapter.fromJson(reader, customScalarAdapters)
                // expires bypasses StringAdapter, and the !! turns a null string from nextString
                // into a NullPointerException here instead of leaving the field unset.
                1 -> expires = reader.nextString()!!
                2 -> httpOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> maxAge = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> secure = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments are evaluated top to bottom, so when several keys are absent the error
        // names the first one in this order; for example, input with only name and value reports
        // domain.
        return Cooky(
            domain = domain ?: missingField(reader, "domain"),
            expires = expires ?: missingField(reader, "expires"),
            httpOnly = httpOnly ?: missingField(reader, "httpOnly"),
            maxAge = maxAge ?: missingField(reader, "maxAge"),
            name = name ?: missingField(reader, "name"),
            path = path ?: missingField(reader, "path"),
            secure = secure ?: missingField(reader, "secure"),
            value = value ?: missingField(reader, "value")
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Cooky,
    ) {
        writer.name("domain")
        StringAdapter.toJson(writer, customScalarAdapters, value.domain)
        writer.name("expires")
        // Written with writer.value directly, matching how fromJson reads it.
        writer.value(value.expires)
        writer.name("httpOnly")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.httpOnly)
        writer.name("maxAge")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxAge)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("path")
        StringAdapter.toJson(writer, customScalarAdapters, value.path)
        writer.name("secure")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.secure)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
