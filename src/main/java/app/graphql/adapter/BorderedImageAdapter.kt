/*
 * Maps a Logo3 between Apollo's JSON reader and writer. fromJson collects the three fields in
 * whatever order the object lists them, then checks the required ones and builds the value. toJson
 * writes the same names in a fixed order, handing the nested border object to BoxBoundsAdapter and
 * the image list to KeyValueAdapter5 through obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.BorderSize4
import app.order3.DisplayImage
import app.order3.Logo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BorderedImageAdapter : Adapter<Logo3> {
    /**
     * The position of each name is the index selectName returns, so this list must match the
     * numbered branches in fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "borderSize",
        "cdnImages",
        "cdnKey"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Logo3 {
        var borderSize: BorderSize4? = null
        var cdnImages: List<DisplayImage>? = null
        var cdnKey: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> borderSize = BoxBoundsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> cdnImages = KeyValueAdapter5.obj().list().fromJson(reader, customScalarAdapters)
                2 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // borderSize has no check because it is read as nullable, so a missing border gives null;
        // a missing cdnImages or cdnKey reaches throwMissingField instead.
        if (cdnImages == null) throwMissingField(reader, "cdnImages")
        if (cdnKey == null) throwMissingField(reader, "cdnKey")
        return Logo3(
            borderSize = borderSize,
            cdnImages = cdnImages,
            cdnKey = cdnKey,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Logo3) {
        writer.name("borderSize")
        BoxBoundsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.borderSize)
        writer.name("cdnImages")
        KeyValueAdapter5.obj().list().toJson(writer, customScalarAdapters, value.cdnImages)
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
    }
}
