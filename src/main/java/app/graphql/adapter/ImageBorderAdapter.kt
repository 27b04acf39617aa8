/*
 * Reads and writes a LogoImage. borderSize is an optional nested object handled by BoundsAdapter5,
 * cdnImages is a required list of objects handled by KeyValueAdapter29, and cdnKey is a required
 * string. fromJson gathers the fields in whatever order the keys arrive, then fails through
 * throwMissingField for any required one that never appeared.
 */
package app.graphql.adapter

import app.order3.BorderSize
import app.order3.KeyValueItem3
import app.order3.LogoImage
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.order3.CdnImage2

object ImageBorderAdapter : Adapter<LogoImage> {
    /**
     * Index order here must match the when branches in fromJson.
     */
    private val RESPONSE_NAMES = ListUtils.listOf("borderSize","cdnImages","cdnKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoImage {
        var borderSize: BorderSize? = null
        var cdnImages: List<CdnImage2>? = null
        var cdnKey: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> borderSize = BoundsAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> {
                    // The list itself is required and each element must be an object; an empty
                    // array passes.
                    cdnImages = KeyValueAdapter29.obj().list().fromJson(reader, customScalarAdapters)
                }

                2 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // borderSize is not checked, so {"cdnImages":[],"cdnKey":"k"} yields a LogoImage with
        // borderSize null.
        if (cdnImages == null) {
            throwMissingField(reader, "cdnImages")
        }
        if (cdnKey == null) {
            throwMissingField(reader, "cdnKey")
        }

        return LogoImage(
            borderSize = borderSize,
            cdnImages = cdnImages!!,
            cdnKey = cdnKey!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoImage) {
        writer.name("borderSize")
        BoundsAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.borderSize)
        writer.name("cdnImages")
        KeyValueAdapter29.obj().list().toJson(writer, customScalarAdapters, value.cdnImages)
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
    }
}
