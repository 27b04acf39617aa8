/*
 * Maps a JSON object with items, name, type and urlInfo to Regulation2 and back. items is decoded
 * as a list of objects by NamedUrlAdapter2, and urlInfo as an optional object by UrlPairAdapter.
 * type is decoded as a CategoryType enum matched by its raw string. items, name and type must be
 * present, while urlInfo may be missing or null.
 */
package app.graphql.adapter

import api.input.CategoryType
import app.order3.Regulation2
import app.order3.UrlInfo4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.order3.ItemUrl as NamedUrl

object GroupAdapter: Adapter<Regulation2> {
    val RESPONSE_NAMES = listOfNotNull(
        "items",
        "name",
        "type",
        "urlInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Regulation2 {
        var items: kotlin.collections.List<NamedUrl>? = null
        var name: String? = null
        var type: CategoryType? = null
        var urlInfo: UrlInfo4? = null
        
        L@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> items = NamedUrlAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    // The !! requires the type field to hold a non-null string. Matching is a
                    // linear scan of CategoryType.entries.
                    val rawValue = reader.nextString()!!
                    // Unrecognized raw values fall back to UNKNOWN__
                    type = CategoryType.entries.find { it.rawValue == rawValue } ?: CategoryType.UNKNOWN__
                }
                3 -> urlInfo = UrlPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@L
            }
        }

        // Arguments are evaluated left to right, so when several required fields are absent, the
        // first missing one of items, name and type is reported. An absent urlInfo passes through
        // as null.
        return Regulation2(
            items ?: throwMissingField(reader, "items"),
            name ?: throwMissingField(reader, "name"),
            type ?: throwMissingField(reader, "type"),
            urlInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Regulation2) {
        writer.name("items")
        NamedUrlAdapter2.obj().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        // A value read as UNKNOWN__ is written with UNKNOWN__'s own rawValue, not the string
        // originally received.
        writer.value(value.type.rawValue)
        writer.name("urlInfo")
        UrlPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.urlInfo)
    }
}
