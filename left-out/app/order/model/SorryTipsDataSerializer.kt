// Not built: a copy of what the kotlinx-serialization plugin generates for app.order.model.SerializableSorryTipsData
// (@Serializable: the plugin writes its serializer and companion in the build), over the library's internal
// descriptor classes; nothing names it. Moved verbatim; see README "Left out".
package app.order.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes SorryTipsData2 as a two-element structure, message then needLogin, through the
 * descriptor below.
 */
object SorryTipsDataSerializer : GeneratedSerializer<SorryTipsData2> {
    /**
     * The descriptor carries the serial name shown and exactly two elements; false marks each as
     * not optional, and their indices 0 and 1 must match the element calls in deserialize and
     * serialize.
     */
    final override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.lorrara.android.data.model.SerializableSorryTipsData", this, 2
        ).also {
            it.addElement("message", false)
            it.addElement("needLogin", false)
        }

    /**
     * Array position follows the element index: StringSerializer for message at 0,
     * BooleanSerializer for needLogin at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, BooleanSerializer)
    }

    override fun deserialize(decoder: Decoder): SorryTipsData2 {
        var decoding = true
        // Bit 1 records that message was read and bit 2 that needLogin was read; for input holding
        // only needLogin the mask ends as 2 and message stays null.
        var seenMask = 0
        var message: String? = null
        var needLogin = false
        val composite = decoder.beginStructure(descriptor)
        while (decoding) {
            // Elements may arrive in any order; -1 ends the loop, and any index other than 0 or 1
            // throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false

                0 -> {
                    message = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }

                1 -> {
                    needLogin = composite.decodeBooleanElement(descriptor, 1)
                    seenMask = seenMask or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the loop has seen -1; the raw mask is then passed with both
        // values to the SorryTipsData2 constructor.
        composite.endStructure(descriptor)
        return SorryTipsData2(seenMask, message, needLogin)
    }

    /**
     * Both elements are always written, in index order, so the output never leaves out message or
     * needLogin.
     */
    override fun serialize(encoder: Encoder, value: SorryTipsData2) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.message)
        composite.encodeBooleanElement(descriptor, 1, value.needLogin)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
