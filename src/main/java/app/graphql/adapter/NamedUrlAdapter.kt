/*
 * Reads and writes Item4, a name paired with a nested urlInfo object. fromJson hands the nested
 * object to ImageUrlsAdapter through obj(), which opens and closes it, then requires both fields.
 * toJson mirrors this, writing name and then the nested object.
 */
package app.graphql.adapter

import app.order3.UrlInfo
import app.order3.Item4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object NamedUrlAdapter : Adapter<Item4> {
    val FIELD_NAMES = listOf("name", "urlInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item4 {
        var name: String? = null
        var urlInfo: UrlInfo? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // There is no nullable() wrapper, so urlInfo must be present and must be an
                // object.
                1 -> urlInfo = ImageUrlsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. An absent urlInfo is only noticed here, after the loop.
        if (name == null) throwMissingField(reader, "name")
        if (urlInfo == null) throwMissingField(reader, "urlInfo")
        return Item4(
            name = name,
            urlInfo = urlInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item4) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("urlInfo")
        ImageUrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urlInfo)
    }

}
