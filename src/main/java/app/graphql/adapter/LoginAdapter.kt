/*
 * Reads and writes AppLoginData's single required member, appLoginV1, and delegates that nested
 * object to UrlAdapter wrapped by obj(), which opens and closes the object around the inner
 * adapter. fromJson loops until selectName returns anything but 0. It then hands an unseen member
 * to throwMissingField with the reader and the JSON name.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AppLoginData
import app.order3.AppLoginV1
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object LoginAdapter : Adapter<AppLoginData> {
    val FIELD_NAMES = ListUtils.listOf("appLoginV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppLoginData {
        var appLoginV1: AppLoginV1? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> appLoginV1 = UrlAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AppLoginData(
            appLoginV1 = appLoginV1 ?: throwMissingField(reader, "appLoginV1")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppLoginData) {
        writer.name("appLoginV1")
        UrlAdapter.obj().toJson(writer, customScalarAdapters, value.appLoginV1)
    }
}
