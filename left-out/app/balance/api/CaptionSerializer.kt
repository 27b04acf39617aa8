// Not built: a copy of the kotlinx-serialization plugin's generated serializer of com.lorrara.checkout.android.balance.api.Caption (@Serializable: the plugin generates it in the build); it uses the library's internal descriptor classes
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.UnknownFieldException
import com.lorrara.checkout.android.balance.api.Caption

/**
 * Serializes Caption as six elements. colorName and fontSize are required, while icon, text, texts
 * and copyable are added as optional, so input may leave them out.
 */
object CaptionSerializer : GeneratedSerializer<Caption> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorrara.checkout.android.balance.api.Caption", this, 6).apply {
            addElement("colorName", false)
            addElement("fontSize", false)
            addElement("icon", true)
            addElement("text", true)
            addElement("texts", true)
            addElement("copyable", true)
        }

    override fun deserialize(decoder: Decoder): Caption {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Six bits, 1 through 32, follow elements 0 to 5. A caption with only colorName, fontSize
        // and copyable yields 1 + 2 + 32 = 35.
        var mask0 = 0
        val childSerializers = Caption.`$childSerializers`
        var input1: String? = null
        // Primitive slots start at 0 and false, so an absent fontSize or copyable reaches the
        // constructor as those values, with its mask bit clear.
        var input2 = 0
        var input3: String? = null
        var input4: String? = null
        var input5: List<String>? = null
        var input6 = false
        var decode = 1
        // Ends on -1 from decodeElementIndex; any index above 5 throws UnknownFieldException.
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
                    input2 = input.decodeIntElement(descriptor, 1)
                    mask0 = mask0 or 2
                }
                2 -> {
                    input3 = input.decodeStringElement(descriptor, 2)
                    mask0 = mask0 or 4
                }
                // text is the only element read through a nullable path, so an explicit null in
                // the input is accepted and stored as null.
                3 -> {
                    input4 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, input4) as String?
                    mask0 = mask0 or 8
                }
                // texts uses the list serializer at index 4 of Caption.$childSerializers, which is
                // built lazily when value is first read.
                4 -> {
                    @Suppress("UNCHECKED_CAST")
                    input5 = input.decodeSerializableElement(
                        descriptor, 4,
                        childSerializers[4].value as KSerializer<List<String>>, input5
                    ) as List<String>?
                    mask0 = mask0 or 16
                }
                5 -> {
                    input6 = input.decodeBooleanElement(descriptor, 5)
                    mask0 = mask0 or 32
                }
                else -> {
                    throw UnknownFieldException(element)
                }
            }
        }
        input.endStructure(descriptor)
        return Caption(mask0, input1, input2, input3, input4, input5, input6, null)
    }

    /**
     * Field writing is delegated to Caption.write$Self$balance_release inside a single
     * beginStructure and endStructure pair.
     */
    override fun serialize(encoder: Encoder, value: Caption) {
        val output = encoder.beginStructure(descriptor)
        Caption.`write$Self$balance_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Entries line up with the six descriptor elements by index. Element 3 is wrapped in nullable
     * to match the nullable decode of text.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Caption.`$childSerializers`
        return arrayOf(
            StringSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer.nullable,
            (childSerializers[4].value as KSerializer<*>),
            BooleanSerializer
        )
    }

    /**
     * Caption has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
