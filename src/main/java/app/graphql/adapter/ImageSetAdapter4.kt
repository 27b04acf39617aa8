/*
 * Converts the ImageSummary record between JSON and Kotlin for Apollo's GraphQL layer, reading a
 * CDN key string, a list of image entries parsed by KeyValueAdapter21 and a default flag. All
 * three fields are required. fromJson fills local slots in any key order, checks each one, then
 * builds the record, and toJson writes them back under the same names.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ImageSummary
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import app.order3.ImageKeyValueRecord

object ImageSetAdapter4 : Adapter<ImageSummary> {
    private val RESPONSE_KEYS = listOf("cdnKey", "images", "isDefault")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageSummary {
        var cdnKeyValue: String? = null;
        var imagesValue: ArrayList<ImageKeyValueRecord>? = null;
        var isDefaultValue: Boolean? = null;
        loop@while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    cdnKeyValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                1 -> {
                    // One wrapped adapter serves every element. Each array item is read as an
                    // object and appended, so [] yields an empty but present list.
                    val adapter = KeyValueAdapter21.obj()
                    imagesValue = ArrayList<ImageKeyValueRecord>();
                    reader.beginArray()
                    while (reader.hasNext()) {
                        imagesValue.add(adapter.fromJson(reader, customScalarAdapters)) ;
                    }
                    reader.endArray();
                    continue@loop;
                }
                2 -> {
                    isDefaultValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        // All three checks run before construction, and an empty images list counts as present.
        if (cdnKeyValue == null) throwMissingField(reader,"cdnKey")
        if (imagesValue == null) throwMissingField(reader,"images")
        if (isDefaultValue == null) throwMissingField(reader,"isDefault")
        // The constructor takes isDefault first, unlike the key order, so the arguments are
        // matched by position to ImageSummary's parameters, not to RESPONSE_KEYS.
        return ImageSummary(isDefaultValue, cdnKeyValue, imagesValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImageSummary
    ) {
        writer.name("cdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.cdnKey)
        writer.name("images")
        val imagesAdapter = KeyValueAdapter21.obj()
        writer.beginArray()
        for (item in value.images) {
            imagesAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    }

}
