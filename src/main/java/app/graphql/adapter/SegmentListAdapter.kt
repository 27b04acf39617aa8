/*
 * Converts DeliveryAddressList to and from a JSON object with a single required field, segments,
 * which is a list of objects handled by NamedCodeAdapter2. fromJson loops until selectName returns
 * anything other than 0, then throws if segments never appeared. toJson writes the list under the
 * same name. The reader and writer must already be inside the object.
 */
package app.graphql.adapter

import app.order3.DeliveryAddressList
import app.order3.Segment2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object SegmentListAdapter : Adapter<DeliveryAddressList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryAddressList {
        var segments: List<Segment2>? = null
        while (true) {
            when (reader.selectName(FlexsegmentListToJson)) {
                0 -> {
                    segments = NamedCodeAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // An empty segments list is accepted; only a missing field throws.
        segments?.let { _segments ->
            return DeliveryAddressList(
                _segments
            )
        }
        throwMissingField(reader, "segments")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryAddressList) {
        writer.name("segments")
        NamedCodeAdapter2.obj().list().toJson(writer, customScalarAdapters, value.segments)
    }

    val FlexsegmentListToJson = listOf("segments")
}
