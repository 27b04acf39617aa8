package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ImageSummary
import app.ui5.throwMissingField

object ImageSetAdapter4 : ResponseAdapter<ImageSummary> {
    /**
     * All three keys are required.
     */
    private val RESPONSE_KEYS = stringList("cdnKey", "images", "isDefault")
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageSummary {
        var cdnKeyValue: String? = null;
        var imagesValue: ArrayList<KeyValue>? = null;
        var isDefaultValue: Boolean? = null;
        loop@while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    cdnKeyValue = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                1 -> {
                    // Read and write both use KeyValueAdapter21 for elements, so images
                    // round-trips with the same element shape.
                    val adapter = notNull(KeyValueAdapter21)
                    imagesValue = ArrayList<KeyValue>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        imagesValue.add(adapter.read(reader, customScalarAdapters)) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                2 -> {
                    // A missing isDefault fails the read; it is not treated as false.
                    isDefaultValue = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        if (cdnKeyValue == null) throwMissingField(reader,"cdnKey")
        if (imagesValue == null) throwMissingField(reader,"images")
        if (isDefaultValue == null) throwMissingField(reader,"isDefault")
        // The constructor order is isDefault, cdnKey, images, which differs from the key order.
        return ImageSummary(isDefaultValue, cdnKeyValue, imagesValue)
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImageSummary
    ) {
        writer.name("cdnKey")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        val imagesAdapter = notNull(KeyValueAdapter21)
        writer.beginArray()
        for (item in value.images) {
            imagesAdapter.write(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("isDefault")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isDefault)
    }

}
