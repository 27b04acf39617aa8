/*
 * Converts Address, an object with a single segmentList array, to and from JSON. Each element is a
 * SegmentList2 handled by CodeIdNameAdapter2 through obj().list(), so every array entry must be a
 * code/id/name object.
 */
package app.graphql.adapter2

import app.model4.Address
import app.model4.SegmentList2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

/**
 * @see Address
 * */
object SegmentListAdapter2 : Adapter<Address> {
    private val RESPONSE_NAMES = listOf("segmentList")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Address {
        var segmentList: List<SegmentList2>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty array still counts as present and yields an empty list; only an absent
                // key leaves segmentList null.
                0 -> segmentList = CodeIdNameAdapter2.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        return Address(
            ArrayList(segmentList ?: throwMissingField(
                reader,
                "segmentList"
            ))
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Address
    ) {
        writer.name("segmentList")
        // The list is cast to List<SegmentList2>, the type the list adapter writes.
        CodeIdNameAdapter2.obj().list().toJson(writer, customScalarAdapters, (value.segmentList as List<SegmentList2>))
    }
}
