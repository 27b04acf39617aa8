package app.graphql.adapter2

import app.model4.Address
import app.model4.SegmentList2
import app.request.Adapters
import app.request.CustomScalarAdapters
import app.request.JsonReader
import app.request.JsonWriter
import app.request.ResponseAdapter
import app.ui5.throwMissingField

/**
 * @see Address
 * */
object SegmentListAdapter2 : ResponseAdapter<Address> {
    /**
     * Reads the single "segmentList" field. Each element is a code/id/name object.
     */
    private val RESPONSE_NAMES = listOf("segmentList")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Address {
        var segmentList: List<SegmentList2>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Every element is parsed by CodeIdNameAdapter2 into a SegmentList2.
                0 -> segmentList = Adapters.notNull(CodeIdNameAdapter2).list(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // The list is required. If the key never appears, throwMissingField reports "segmentList".
        return Address(
            segmentList = segmentList ?: throwMissingField(
                reader,
                "segmentList"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Address
    ) {
        writer.name("segmentList")
        Adapters.notNull(CodeIdNameAdapter2).list(writer, customScalarAdapters, value.segmentList)
    }
}
