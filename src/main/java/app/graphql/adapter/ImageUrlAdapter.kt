/*
 * Maps an Attachment to and from JSON. cdnImages is an optional list of objects read by
 * KeyValueAdapter30, while isCDN and originalUrl are required scalars. Parsing stores each
 * recognised value as its key appears, and after the last key it checks the two required fields
 * before building the result. toJson emits all three fields and writes a missing list as JSON
 * null.
 */
package app.graphql.adapter

import app.order3.Attachment
import app.order3.CdnImage6
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object ImageUrlAdapter : Adapter<Attachment> {
    private val RESPONSE_NAMES = ListUtils.listOf("cdnImages","isCDN","originalUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attachment {
        var cdnImages: List<CdnImage6>? = null
        var isCDN: Boolean? = null
        var originalUrl: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The nullable wrapper sits outside the list, so the whole array may be null
                    // or absent. Its elements are not wrapped as nullable.
                    cdnImages =
                            KeyValueAdapter30.obj().list().nullable().fromJson(reader, customScalarAdapters)
                }

                1 -> isCDN = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A false isCDN is a value, not a missing one; only a key that never appeared reaches
        // throwMissingField.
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
        writer.name("cdnImages")
        KeyValueAdapter30.obj().list().nullable().toJson(writer, customScalarAdapters, value.cdnImages)
        writer.name("isCDN")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCDN)
        writer.name("originalUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
    }
}
