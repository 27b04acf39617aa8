/*
 * Converts a price object of six fields to PriceInfo and back. fromJson maps each name to its
 * FIELD_NAMES index (for example "paidPrice" is 3) and stores the value. On the first index
 * outside 0..5 it checks the required fields and builds PriceInfo, and toJson writes the fields in
 * the same order. The price amounts stay strings in both directions with no numeric parsing, and
 * alternativePriceList is the only optional field.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.AlternativePriceList2
import app.model4.PriceInfo
import app.order3.BuilderHelpers
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PriceAdapter : Adapter<PriceInfo> {
    /**
     * The when branches depend on this order: inserting a name in the middle shifts every later
     * index, so the branches must be renumbered to match.
     */
    val FIELD_NAMES = ListUtils.listOf("actualPrice", "alternativePriceList", "isHidePrice", "paidPrice", "refundPrice", "totalPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceInfo {
        var actualPrice: String? = null
        var alternativePriceList: AlternativePriceList2? = null
        var isHidePrice: Boolean? = null
        var paidPrice: String? = null
        var refundPrice: String? = null
        var totalPrice: String? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)
            when (index) {
                0 -> {
                    actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // Because of the nullable() wrapper, both a JSON null and an absent key leave
                    // this field null. It is also the one field the checks below skip.
                    alternativePriceList =
                        AlternativePricesAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    isHidePrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    paidPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    refundPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                5 -> {
                    totalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // The checks run in constructor order, so the first absent required field is
                    // the one reported. An isHidePrice of false counts as present, because only
                    // null is rejected.
                    if (actualPrice == null) {
                        throwMissingField(reader, "actualPrice")
                    }
                    val actualPriceValue = actualPrice
                    if (isHidePrice == null) {
                        throwMissingField(reader, "isHidePrice")
                    }
                    val isHidePriceValue = isHidePrice
                    if (paidPrice == null) {
                        throwMissingField(reader, "paidPrice")
                    }
                    if (refundPrice == null) {
                        throwMissingField(reader, "refundPrice")
                    }
                    if (totalPrice == null) {
                        throwMissingField(reader, "totalPrice")
                    }
                    return PriceInfo(actualPriceValue, alternativePriceList, isHidePriceValue, paidPrice, refundPrice,
                            totalPrice)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PriceInfo
    ) {
        writer.name("actualPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)
        writer.name("alternativePriceList")
        AlternativePricesAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.alternativePriceList)
        writer.name("isHidePrice")
        // Writes the isHidePrice value, then the name of the next field
        BuilderHelpers.writeBooleanAdapter(
            value.isHidePrice,
            BooleanAdapter,
            writer,
            customScalarAdapters,
            "paidPrice"
        )
        // No name call comes before this value because the helper above already wrote "paidPrice".
        // Adding one would write the name twice, and replacing the helper with a plain
        // BooleanAdapter call would mean restoring it.
        StringAdapter.toJson(writer, customScalarAdapters, value.paidPrice)
        writer.name("refundPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.refundPrice)
        writer.name("totalPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
    }
}
