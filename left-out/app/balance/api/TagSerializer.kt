// Not built: a copy of the kotlinx-serialization plugin's generated serializer of com.lorrara.checkout.android.balance.api.Tag (@Serializable: the plugin generates it in the build); it uses the library's internal descriptor classes
package app.balance.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes Tag as a four-element structure; the element indices 0 to 3 used below must
 * stay in the order the init block adds the names, and the opt-in is needed for the internal
 * descriptor types.
 */
@OptIn(InternalSerializationApi::class)
object TagSerializer : GeneratedSerializer<Tag> {

    override val descriptor: SerialDescriptor

    init {
        // The count 4 sizes the descriptor, and each element is added with false, so none of them
        // is marked optional.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.lorrara.checkout.android.balance.api.Tag", this, 4)
        serialDescriptor.addElement("backgroundColorName", false)
        serialDescriptor.addElement("colorName", false)
        serialDescriptor.addElement("fontSize", false)
        serialDescriptor.addElement("text", false)
        descriptor = serialDescriptor
    }

    /**
     * Listed in element order: strings for the two color names, an int for fontSize and a string
     * for text.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), Int.serializer(), String.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): Tag {
        val beginStructure = decoder.beginStructure(descriptor)
        // Each decoded element sets one bit (1, 2, 4 and 8 for indices 0 to 3), so a payload with
        // all four fields ends with bitMask 15; the mask goes to Tag's constructor along with the
        // values.
        var bitMask = 0
        var backgroundColorName: String? = null
        var colorName: String? = null
        var fontSize = 0
        var text: String? = null
        var finished = false
        while (!finished) {
            // Elements may arrive in any order; -1 means no elements remain, and a repeated
            // element overwrites the value read earlier.
            when (val index = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> {
                    finished = true
                }
                0 -> {
                    bitMask = bitMask or 1
                    backgroundColorName = beginStructure.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    bitMask = bitMask or 2
                    colorName = beginStructure.decodeStringElement(descriptor, 1)
                }
                2 -> {
                    bitMask = bitMask or 4
                    fontSize = beginStructure.decodeIntElement(descriptor, 2)
                }
                3 -> {
                    bitMask = bitMask or 8
                    text = beginStructure.decodeStringElement(descriptor, 3)
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        beginStructure.endStructure(descriptor)
        return Tag(bitMask, backgroundColorName, colorName, fontSize, text, null)
    }

    override fun serialize(encoder: Encoder, value: Tag) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        // Writing the fields is left to Tag's own writer, which is called between beginStructure
        // and endStructure.
        Tag.`write$Self$balance_release`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
