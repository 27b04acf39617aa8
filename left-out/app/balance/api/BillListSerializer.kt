// Not built: a copy of the kotlinx-serialization plugin's generated serializer of com.lorrara.checkout.android.balance.api.BillList (@Serializable: the plugin generates it in the build); it uses the library's internal descriptor classes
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
import com.lorrara.checkout.android.balance.api.BillList
import com.lorrara.checkout.android.balance.api.CellBlock

/**
 * Maps a BillList to a two-element structure, with block at index 0 and nextPageToken at index 1,
 * and both elements added as required.
 */
object BillListSerializer : GeneratedSerializer<BillList> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorrara.checkout.android.balance.api.BillList", this, 2).apply {
            addElement("block", false)
            addElement("nextPageToken", false)
        }

    /**
     * Writing is left to BillList.write$Self$balance_release, framed by beginStructure and
     * endStructure on the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: BillList) {
        val output = encoder.beginStructure(descriptor)
        BillList.`write$Self$balance_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BillList {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit 1 marks block and bit 2 marks nextPageToken. A body holding only nextPageToken
        // leaves the mask at 2, and the constructor receives it together with a null list.
        var mask0 = 0
        val childSerializers = BillList.`$childSerializers`
        var input1: List<CellBlock>? = null
        var input2: String? = null
        var decode = 1
        // Runs until decodeElementIndex yields -1. Any index other than 0 or 1 throws
        // UnknownFieldException, and a repeated key decodes again without changing the mask.
        while (decode != 0) {
            when (val element = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    decode = 0
                }
                // The list serializer comes from the Lazy at index 0 of BillList.$childSerializers
                // and is built the first time value is read.
                0 -> {
                    @Suppress("UNCHECKED_CAST")
                    input1 = input.decodeSerializableElement(
                        descriptor, 0,
                        childSerializers[0].value as KSerializer<List<CellBlock>>, input1
                    ) as List<CellBlock>?
                    mask0 = mask0 or 1
                }
                1 -> {
                    // nextPageToken is read with decodeStringElement rather than through a
                    // nullable serializer.
                    input2 = input.decodeStringElement(descriptor, 1)
                    mask0 = mask0 or 2
                }
                else -> {
                    throw UnknownFieldException(element)
                }
            }
        }
        input.endStructure(descriptor)
        return BillList(mask0, input1, input2, null)
    }

    /**
     * Index order matches the descriptor: the list serializer for block, then StringSerializer for
     * nextPageToken.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf((BillList.`$childSerializers`[0].value as KSerializer<*>), StringSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
