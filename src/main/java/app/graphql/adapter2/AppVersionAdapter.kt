/*
 * Reads and writes a VersionView whose app and version parts are nested objects.
 * DownloadItemAdapter and VersionAdapter handle those parts, each wrapped by obj() and nullable().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.App
import app.model4.Version
import app.model4.VersionView
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AppVersionAdapter : Adapter<VersionView> {
    val FIELD_NAMES = listOf("app", "version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
        var app: App? = null
            var version: Version? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> app = DownloadItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> version = VersionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // No field is required: a name that is absent or JSON null leaves its local null, so
            // an empty object {} yields VersionView(null, null).
            VersionView(app, version)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VersionView) {
        value as VersionView
            // Both names are written on every call, and a null value is written as null through
            // nullable() rather than skipped.
            writer.name("app"); DownloadItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.app)
            writer.name("version"); VersionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.version)
    }
}
