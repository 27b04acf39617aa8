package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AppLoginData
import app.order3.AppLoginV1
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Holds the single required appLoginV1 object, which is read and written with UrlAdapter.
 */
object LoginAdapter : ResponseAdapter<AppLoginData> {
    /**
     * Only index 0 exists, so any other result of selectName ends the loop.
     */
    val FIELD_NAMES = ListUtils.singletonList("appLoginV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppLoginData {
        var appLoginV1: AppLoginV1? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> appLoginV1 = Adapters.obj(UrlAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If appLoginV1 never appeared, this throws instead of returning empty data.
        return AppLoginData(
            appLoginV1 = appLoginV1 ?: throwMissingField(reader, "appLoginV1")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppLoginData) {
        writer.name("appLoginV1")
        Adapters.obj(UrlAdapter).toJson(writer, customScalarAdapters, value.appLoginV1)
    }
}
