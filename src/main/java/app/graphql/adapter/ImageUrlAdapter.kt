package app.graphql.adapter

import app.order3.Attachment
import app.order3.KeyValueItem4
import app.ui5.ListUtils
import app.ui5.throwMissingField

object ImageUrlAdapter : ResponseAdapter<Attachment> {
    private val RESPONSE_NAMES = ListUtils.fieldNames("cdnImages","isCDN","originalUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attachment {
        // cdnImages is optional, so an attachment may carry only isCDN and originalUrl.
        var cdnImages: List<KeyValueItem4?>? = null
        var isCDN: Boolean? = null
        var originalUrl: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    cdnImages =
                            Adapters.nullable(Adapters.nonNull(KeyValueAdapter30).list()).fromJson(reader, customScalarAdapters)
                }

                1 -> isCDN = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> originalUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only isCDN and originalUrl are required; cdnImages stays null when the key is missing.
        if (isCDN == null) {
            throwMissingField(reader, "isCDN")
        }
        if (originalUrl == null) {
            throwMissingField(reader, "originalUrl")
        }

        return Attachment(
            cdnImages = cdnImages,
            isCDN = isCDN!!,
            originalUrl = originalUrl!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attachment) {
        // The cdnImages key is always written, as null when there is no list.
        writer.name("cdnImages")
        Adapters.nullable(Adapters.nonNull(KeyValueAdapter30).list()).toJson(writer, customScalarAdapters, value.cdnImages)
        writer.name("isCDN")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isCDN)
        writer.name("originalUrl")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
    }
}
