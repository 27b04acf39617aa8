package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.ImageInfo3
import app.ui5.throwMissingField

/**
 * Adapter para PaymentMethod (cdnKey, images, isDefault)
 */
object PaymentMethodItemAdapter : ResponseAdapter<ImageInfo3> {
    /**
     * The key order must match the when branches below and the order in which toJson writes the
     * fields.
     */
    val RESPONSE_KEYS = listOf("cdnKey", "images", "isDefault")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageInfo3 {
        var cdnKey: String? = null
        var images: MutableList<PaymentMethodsUIV1Query.Image>? = null
        var isDefault: Boolean? = null

        while (true) {
            when (reader.j0(RESPONSE_KEYS)) {
                // Repeated keys are not rejected, so the last value read wins.
                0 -> cdnKey = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> {
                    val imageAdapter = Adapters.b(ImageAdapter)
                    reader.o()
                    val list = ArrayList<PaymentMethodsUIV1Query.Image>()
                    // Each "images" key builds a fresh list, so a second occurrence discards the
                    // first.
                    while (reader.hasNext()) {
                        list.add(imageAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.n()
                    images = list
                }
                2 -> isDefault = Adapters.e.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Presence is checked only after the loop, so the fields may arrive in any order. An empty
        // images array passes.
        if (cdnKey == null) reader.throwMissingField("cdnKey")
        if (images == null) reader.throwMissingField("images")
        if (isDefault == null) reader.throwMissingField("isDefault")

        return ImageInfo3(
            cdnKey = cdnKey,
            images = images,
            isDefault = isDefault
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageInfo3) {
        writer.p0("cdnKey")
        Adapters.a.toJson(writer, customScalarAdapters, value.cdnKey)

        writer.p0("images")
        val imageAdapter = Adapters.b(ImageAdapter)
        writer.o()
        for (image in value.images) {
            imageAdapter.toJson(writer, customScalarAdapters, image)
        }
        writer.n()

        writer.p0("isDefault")
        Adapters.e.toJson(writer, customScalarAdapters, value.isDefault)
    }
}
