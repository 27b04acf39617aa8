package app.graphql.adapter

import app.order3.BorderSize3
import app.order3.CdnImage
import app.order3.Logo2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField
import app.order3.BorderSize

/**
 * borderSize is optional, while cdnImages and cdnKey are required.
 */
object CdnImageSetAdapter2 :Adapter<Logo2> {
    val RESPONSE_NAMES= listOf( "borderSize","cdnImages","cdnKey",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Logo2 {
        var borderSize: BorderSize? = null
        var cdnImages: List<CdnImage>? = null
        var cdnKey: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> borderSize = BoundsAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> {
                    // cdnImages is a JSON array, read element by element
                    val cdnImageAdapter = KeyValueAdapter11.obj()
                    reader.beginArray()
                    val list = ArrayList<CdnImage>()
                    // An empty array produces an empty list, which passes the null check below.
                    // Only an absent cdnImages key fails it.
                    while (reader.hasNext()) {
                        list.add(cdnImageAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    cdnImages = list
                }
                2 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                else-> {
                    // borderSize is not checked, so it stays null when the response leaves it out.
                    if (cdnImages == null) throw throwMissingField(reader, "cdnImages")
                    if (cdnKey == null) throw throwMissingField(reader, "cdnKey")
                    return Logo2(
                        borderSize = borderSize,
                        cdnImages = cdnImages,
                        cdnKey = cdnKey,
                    )}
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Logo2) {
        writer.name("borderSize")
        BoundsAdapter3.obj().nullable().toJson(writer, customScalarAdapters,
            value.borderSize
        )
        writer.name("cdnImages")
        val cdnImageAdapter = KeyValueAdapter11.obj()
        // Elements are written in list order. An empty list still writes the cdnImages key, just
        // with no elements inside.
        writer.beginArray()
        for (cdnImage in value.cdnImages) {
            cdnImageAdapter.toJson(writer, customScalarAdapters, cdnImage)
        }
        writer.endArray()
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
    }
}
