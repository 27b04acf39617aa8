// Not built: a copy of the kotlinx-serialization plugin's generated serializer of com.lorrara.checkout.sdk.RequestAuthentication (@Serializable: the plugin generates it in the build); it uses the library's internal descriptor classes
package app.checkout2

import com.lorrara.checkout.sdk.RequestAuthentication
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts RequestAuthentication to and from any kotlinx-serialization format through a descriptor
 * of six named elements. Decoding asks the decoder for element indices in a loop, stores each
 * decoded value and records it in a bit mask, then hands the mask and values to the
 * RequestAuthentication constructor. Encoding opens a structure, lets
 * RequestAuthentication.write$Self write the fields into it, and closes it. The element order in
 * the descriptor fixes the indices 0 to 5 that deserialize and childSerializers rely on.
 */
object RequestAuthenticationSerializer : GeneratedSerializer<RequestAuthentication> {
    /**
     * The second addElement argument marks an element optional, so only ssoToken must appear in
     * the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorrara.checkout.sdk.RequestAuthentication", RequestAuthenticationSerializer, 6).also {
        it.addElement("ssoToken", false)
        it.addElement("merchantId", true)
        it.addElement("nonceStr", true)
        it.addElement("timestamp", true)
        it.addElement("signature", true)
        it.addElement("paymentSlipToken", true)
    }

    /**
     * Entries follow descriptor index order: index 0 takes a plain String, and indices 1 to 5 take
     * nullable Strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): RequestAuthentication {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var ssoToken: String? = null
        var merchantId : String? = null
        var nonceStr : String? = null
        var timestamp : String? = null
        var signature : String? = null
        var paymentSlipToken : String? = null
        var reading = true
        // bit mask of the fields read so far
        var seen = 0
        while (reading) {
            // decodeElementIndex returns -1 when the structure has no more elements, and any index
            // above 5 is rejected as unknown.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    ssoToken = compositeDecoder.decodeStringElement(descriptor, 0)
                    // Index i sets bit 1 shl i; for example, reading ssoToken and signature leaves
                    // the mask at 1 or 16 = 17.
                    seen = seen or 1
                }
                1 -> {
                    // The current value is passed as the previous one, so a repeated key is
                    // decoded again on top of it.
                    merchantId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, merchantId)
                    seen = seen or 2
                }
                2 -> {
                    nonceStr = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, nonceStr)
                    seen = seen or 4
                }
                3 -> {
                    timestamp = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, timestamp)
                    seen = seen or 8
                }
                4 -> {
                    signature = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, signature)
                    seen = seen or 16
                }
                5 -> {
                    paymentSlipToken = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, paymentSlipToken)
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask goes first so the constructor can tell which fields the input held apart from
        // those still null.
        return RequestAuthentication(
            seen,
            ssoToken,
            merchantId,
            nonceStr,
            timestamp,
            signature,
            paymentSlipToken,
            null
        )
    }

    /**
     * beginStructure and endStructure must bracket write$Self, which does the per-field encoding.
     */
    override fun serialize(encoder: Encoder, value: RequestAuthentication) {
        val serialDesc = RequestAuthenticationSerializer.descriptor
        val beginStructure = encoder.beginStructure(serialDesc)
        RequestAuthentication.`write$Self`(value, beginStructure, serialDesc)
        beginStructure.endStructure(serialDesc)
    }

    /**
     * No type parameters, so the interface's default is returned unchanged.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
