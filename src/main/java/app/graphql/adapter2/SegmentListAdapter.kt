/*
 * Converts an object holding a segmentList array into DeliveryAddress2 and back. Each array
 * element is a nested object read and written by CodeIdNameAdapter through obj(), so each element
 * is opened and closed as its own object. The list as a whole is required but may be empty.
 */
package app.graphql.adapter2

import app.model4.SegmentList
import app.model4.DeliveryAddress2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object SegmentListAdapter: Adapter<DeliveryAddress2> {
    val responseKeys = listOf("segmentList")

    override fun fromJson(each: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryAddress2 {
        var segValue:MutableList<SegmentList>? = null

        while (true) {
            when (each.selectName(responseKeys)) {
                0 -> {
                    // The obj() wrapper is built once per array and reused for every element in
                    // the loop.
                    val seg = CodeIdNameAdapter.obj()
                    each.beginArray()
                    // A repeated segmentList key starts a new list, so only the last array
                    // survives, and [] gives an empty list.
                    segValue = mutableListOf()

                    while (each.hasNext()) {
                        segValue.add(seg.fromJson(each,customScalarAdapters))
                    }
                    each.endArray()
                }
                else -> break
            }
        }
        if(segValue == null){
            throwMissingField(each,"segmentList")
        }
        // ArrayList copies the collected elements, so the model gets its own list.
        return DeliveryAddress2(ArrayList(segValue))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryAddress2) {
        writer.name("segmentList")
        val segment = CodeIdNameAdapter.obj()
        writer.beginArray()
        // Elements are written in list order, matching the order in which fromJson adds them.
        for(segmentlist in value.segmentList){
            segment.toJson(writer,customScalarAdapters,(segmentlist as SegmentList))
        }
        writer.endArray()
    }

}
