// Not built: a copy of the kotlinx-serialization plugin's generated serializer of com.lorrara.checkout.android.balance.api.BillDetail (@Serializable: the plugin generates it in the build); it uses the library's internal descriptor classes
// Uses the plugin-internal parts of kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.balance.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import com.lorrara.checkout.android.balance.api.BillDetail
import com.lorrara.checkout.android.balance.api.CellBlock

/**
 * Reads and writes a BillDetail as a three-element structure; the indexes 0, 1 and 2 set by the
 * addElement order are the ones used by deserialize, by childSerializers() and by
 * BillDetail.$childSerializers.
 */
object BillDetailSerializer : GeneratedSerializer<BillDetail> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorrara.checkout.android.balance.api.BillDetail", this, 3).apply {
            addElement("mainBillId", false)
            addElement("blocks", false)
            addElement("header", false)
        }

    override fun deserialize(decoder: Decoder): BillDetail {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit i is set once element i is decoded. Input holding only mainBillId and header leaves
        // 1 or 4, which is 5, and the mask goes to the constructor along with the values.
        var mask0 = 0
        val childSerializers = BillDetail.`$childSerializers`
        var input1: String? = null
        var input2: List<List<CellBlock>>? = null
        var input3: CellBlock? = null
        var decode = 1
        // Stops when decodeElementIndex returns -1. An index outside 0 to 2 throws
        // UnknownFieldException, and a repeated key only sets its bit again, because OR leaves a
        // set bit unchanged.
        while (decode != 0) {
            when (val element = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    decode = 0
                }
                0 -> {
                    input1 = input.decodeStringElement(descriptor, 0)
                    mask0 = mask0 or 1
                }
                // The list serializer is the Lazy at index 1 of BillDetail.$childSerializers, and
                // it is created the first time value is read.
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    input2 = input.decodeSerializableElement(
                        descriptor, 1,
                        childSerializers[1].value as KSerializer<List<List<CellBlock>>>, input2
                    ) as List<List<CellBlock>>?
                    mask0 = mask0 or 2
                }
                // header is read through the non-null path with CellBlockSerializer, so this
                // element has no null branch.
                2 -> {
                    input3 = input.decodeSerializableElement(descriptor, 2, CellBlockSerializer, input3) as CellBlock?
                    mask0 = mask0 or 4
                }
                else -> {
                    throw UnknownFieldException(element)
                }
            }
        }
        input.endStructure(descriptor)
        return BillDetail(mask0, input1, input2, input3, null)
    }

    /**
     * The encoder opens the structure, write$Self$balance_release emits the fields, and
     * endStructure closes it; this order has to be kept.
     */
    override fun serialize(encoder: Encoder, value: BillDetail) {
        val output = encoder.beginStructure(descriptor)
        BillDetail.`write$Self$balance_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Positions follow the descriptor's element order, since the library pairs each child
     * serializer with the element at the same index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = BillDetail.`$childSerializers`
        return arrayOf(StringSerializer, (childSerializers[1].value), CellBlockSerializer)
    }

    /**
     * BillDetail has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
