package app.graphql.adapter2

import app.graphql.adapter.Adapters
import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.App
import app.model4.Version
import app.model4.VersionView

/**
 * Neither field is required. Both accept JSON null and there is no missing-field check, so an
 * absent app or version stays null in VersionView.
 */
object AppVersionAdapter : ResponseAdapter {
    val FIELD_NAMES = listOf("app", "version")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
        var app: App? = null
            var version: Version? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> app = Adapters.nullable(Adapters.notNull(DownloadItemAdapter)).read(reader, customScalarAdapters)
                    1 -> version = Adapters.nullable(Adapters.notNull(VersionAdapter)).read(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            VersionView(app, version)
    }

    /**
     * Null fields go through the nullable adapters rather than being skipped. Both names are
     * written for every value.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) = run {
        value as VersionView
            writer.name("app"); Adapters.nullable(Adapters.notNull(DownloadItemAdapter)).write(writer, customScalarAdapters, value.app)
            writer.name("version"); Adapters.nullable(Adapters.notNull(VersionAdapter)).write(writer, customScalarAdapters, value.version)
    }
}
