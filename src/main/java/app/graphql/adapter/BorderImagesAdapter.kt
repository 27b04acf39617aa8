/*
 * Reads and writes a Logo4 as the body of a JSON object, made of a nullable borderSize object
 * parsed by CropRectAdapter, a required list of objects parsed by PaymentMethodItemAdapter, and a
 * required cdnKey string. The obj() wrappers open and close the nested objects, so this adapter
 * handles only the member names and their values.
 */
package app.graphql.adapter

import app.order3.Logo4
import app.order3.BorderSize6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object BorderImagesAdapter : Adapter<Logo4> {

    private val RESPONSE_KEYS: List<String> = listOf("borderSize", "cdnImages", "cdnKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Logo4 {
        var borderSize: BorderSize6? = null
        var cdnImages: List<app.order3.ImageInfo3>? = null
        var cdnKey: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // With nullable(), an explicit JSON null gives null, and an absent key also leaves
                // null; both reach Logo4 without a missing-field check.
                0 -> borderSize = CropRectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Each array element is read as an object; an empty array gives an empty list,
                // which is non-null and so passes the check below.
                1 -> cdnImages = PaymentMethodItemAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                2 -> cdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Logo4(
            borderSize = borderSize,
            cdnImages = cdnImages ?: throwMissingField(reader, "cdnImages"),
            cdnKey = cdnKey ?: throwMissingField(reader, "cdnKey")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Logo4
    ) {
        writer.name("borderSize")
        CropRectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.borderSize)
        writer.name("cdnImages")
        PaymentMethodItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.cdnImages)
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
    }
}
