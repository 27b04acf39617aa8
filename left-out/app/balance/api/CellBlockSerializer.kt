// Not built: a copy of the kotlinx-serialization plugin's generated serializer of com.lorrara.checkout.android.balance.api.CellBlock (@Serializable: the plugin generates it in the build); it uses the library's internal descriptor classes
// Uses the plugin-internal parts of kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.balance.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.UnknownFieldException
import com.lorrara.checkout.android.balance.api.CellBlock
import com.lorrara.checkout.android.balance.api.CellBlockUnit

/**
 * Handles CellBlock, which nests itself: element 5 holds rows of CellBlocks, so decoding one block
 * can recurse into a CellBlock serializer for each child cell.
 */
object CellBlockSerializer : GeneratedSerializer<CellBlock> {
    /**
     * clickable, componentName and title are required; id, detail, blocks and highlight are added
     * as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorrara.checkout.android.balance.api.CellBlock", this, 7).apply {
            addElement("id", true)
            addElement("clickable", false)
            addElement("componentName", false)
            addElement("detail", true)
            addElement("title", false)
            addElement("blocks", true)
            addElement("highlight", true)
        }

    override fun deserialize(decoder: Decoder): CellBlock {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Seven bits, 1 through 64, track elements 0 to 6. A block with only clickable,
        // componentName and title ends at 2 + 4 + 16 = 22.
        var mask0 = 0
        val childSerializers = CellBlock.`$childSerializers`
        var input1: String? = null
        // Booleans start as false, so a missing clickable or highlight reaches the constructor as
        // false with its mask bit unset.
        var input2 = false
        var input3: String? = null
        var input4: CellBlockUnit? = null
        var input5: CellBlockUnit? = null
        var input6: List<List<CellBlock>>? = null
        var input7 = false
        var decode = 1
        // Stops on -1; an index above 6 throws UnknownFieldException.
        while (decode != 0) {
            when (val element = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    decode = 0
                }
                0 -> {
                    input1 = input.decodeStringElement(descriptor, 0)
                    mask0 = mask0 or 1
                }
                1 -> {
                    input2 = input.decodeBooleanElement(descriptor, 1)
                    mask0 = mask0 or 2
                }
                2 -> {
                    input3 = input.decodeStringElement(descriptor, 2)
                    mask0 = mask0 or 4
                }
                // detail goes through decodeNullableSerializableElement, so an explicit null is
                // kept as null. title at index 4 takes the non-null path with the same
                // CellBlockUnitSerializer.
                3 -> {
                    input4 = input.decodeNullableSerializableElement(
                        descriptor, 3,
                        CellBlockUnitSerializer, input4
                    ) as CellBlockUnit?
                    mask0 = mask0 or 8
                }
                4 -> {
                    input5 = input.decodeSerializableElement(descriptor, 4, CellBlockUnitSerializer, input5) as CellBlockUnit?
                    mask0 = mask0 or 16
                }
                // blocks takes the Lazy serializer at index 5 of CellBlock.$childSerializers and
                // the nullable path, so a null list is accepted.
                5 -> {
                    @Suppress("UNCHECKED_CAST")
                    input6 = input.decodeNullableSerializableElement(
                        descriptor, 5,
                        childSerializers[5].value as KSerializer<List<List<CellBlock>>>, input6
                    ) as List<List<CellBlock>>?
                    mask0 = mask0 or 32
                }
                6 -> {
                    input7 = input.decodeBooleanElement(descriptor, 6)
                    mask0 = mask0 or 64
                }
                else -> {
                    throw UnknownFieldException(element)
                }
            }
        }
        input.endStructure(descriptor)
        // The mask goes first, then the seven values, so the constructor receives what was read
        // together with which elements it came from.
        return CellBlock(mask0, input1, input2, input3, input4, input5, input6, input7, null)
    }

    /**
     * Writing is delegated to CellBlock.write$Self$balance_release between beginStructure and
     * endStructure.
     */
    override fun serialize(encoder: Encoder, value: CellBlock) {
        val output = encoder.beginStructure(descriptor)
        CellBlock.`write$Self$balance_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * The order mirrors the descriptor. detail and blocks get nullable wrappers to match their
     * nullable decode, and title does not. The cast to KSerializer<Any> is needed because nullable
     * requires a non-null type argument.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = CellBlock.`$childSerializers`
        @Suppress("UNCHECKED_CAST")
        return arrayOf(
            StringSerializer,
            BooleanSerializer,
            StringSerializer,
            CellBlockUnitSerializer.nullable,
            CellBlockUnitSerializer,
            (childSerializers[5].value as KSerializer<Any>).nullable,
            BooleanSerializer
        )
    }

    /**
     * CellBlock has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
