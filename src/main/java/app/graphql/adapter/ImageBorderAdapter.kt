package app.graphql.adapter

import app.order3.BorderSize
import app.order3.KeyValueItem3
import app.order3.LogoImage
import app.ui5.ListUtils
import app.ui5.throwMissingField

object ImageBorderAdapter : ResponseAdapter<LogoImage> {
    /**
     * Indices 0, 1 and 2 map to borderSize, cdnImages and cdnKey, in that order.
     */
    private val RESPONSE_NAMES = ListUtils.fieldNames("borderSize","cdnImages","cdnKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoImage {
        var borderSize: BorderSize? = null
        var cdnImages: List<KeyValueItem3>? = null
        var cdnKey: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // borderSize is optional: the nullable wrapper allows an explicit null, and no
                // missing-field check follows for it.
                0 -> borderSize = Adapters.nullable(Adapters.nonNull(BoundsAdapter5)).fromJson(reader, customScalarAdapters)
                1 -> {
                    // cdnImages is required by the check below, but an empty list passes that
                    // check.
                    cdnImages = Adapters.nonNull(KeyValueAdapter29).list().fromJson(reader, customScalarAdapters)
                }

                2 -> cdnKey = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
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
        // The borderSize key is written even when its value is null.
        writer.name("borderSize")
        Adapters.nullable(Adapters.nonNull(BoundsAdapter5)).toJson(writer, customScalarAdapters, value.borderSize)
        writer.name("cdnImages")
        Adapters.nonNull(KeyValueAdapter29).list().toJson(writer, customScalarAdapters, value.cdnImages)
        writer.name("cdnKey")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
    }
}
