package app.graphql.adapter

import app.order3.GiftStatus

/**
 * Maps four required boolean flags to GiftStatus. Branches 0–3 follow the order of RESPONSE_NAMES,
 * so adding or reordering a name means renumbering the branches.
 */
object TransferFlagsAdapter : ResponseAdapter<GiftStatus> {
    val RESPONSE_NAMES = listOf("isGifted", "isReceived", "isReceiver", "isTransferor")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftStatus {
        var isGifted: Boolean? = null
        var isReceived: Boolean? = null
        var isReceiver: Boolean? = null
        var isTransferor: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isGifted = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> isReceived = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isReceiver = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isTransferor = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every flag is required. A flag absent from the object fails through missingField and is
        // never defaulted to false.
        return GiftStatus(
            isGifted = isGifted ?: reader.missingField("isGifted"),
            isReceived = isReceived ?: reader.missingField("isReceived"),
            isReceiver = isReceiver ?: reader.missingField("isReceiver"),
            isTransferor = isTransferor ?: reader.missingField("isTransferor")
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GiftStatus,
    ) {
        // All four flags are written every time, in RESPONSE_NAMES order.
        writer.name("isGifted");
        val booleanAdapter = Adapters.BooleanAdapter
        booleanAdapter.toJson(writer, customScalarAdapters, value.isGifted)
        writer.name("isReceived");
        booleanAdapter.toJson(writer, customScalarAdapters, value.isReceived)
        writer.name("isReceiver");
        booleanAdapter.toJson(writer, customScalarAdapters, value.isReceiver)
        writer.name("isTransferor");
        booleanAdapter.toJson(writer, customScalarAdapters, value.isTransferor)
    }
}
