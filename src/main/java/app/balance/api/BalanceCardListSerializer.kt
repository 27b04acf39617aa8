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
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.UnknownFieldException

/**
 * A hand-written serializer for BalanceCardList with one required element, accounts, described
 * under a serial name in the com.lorrara package.
 */
object BalanceCardListSerializer : GeneratedSerializer<BalanceCardList> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorrara.checkout.android.balance.api.BalanceCardList", this, 1).apply {
            addElement("accounts", false)
        }

    /**
     * Unlike the delegating serializers, this one writes accounts itself, through the shared list
     * serializer at index 0 of BalanceCardList.childSerializers.
     */
    override fun serialize(encoder: Encoder, value: BalanceCardList) {
        val output = encoder.beginStructure(descriptor)
        val serializer = BalanceCardList.childSerializers[0].value
        val value1 = value.accounts
        @Suppress("UNCHECKED_CAST")
        output.encodeSerializableElement(descriptor, 0, serializer as KSerializer<List<BalanceCard>>, value1)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BalanceCardList {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val childSerializers = BalanceCardList.childSerializers
        var input1: List<BalanceCard>? = null
        // A single flag stands in for the bit mask, because there is only one element to track.
        var seenFlag = false
        var decode = 0
        // decode starts at 0 and becomes -1 on the end marker; any index other than 0 throws
        // UnknownFieldException.
        while (decode != -1) {
            when (val element = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    decode = -1
                }
                0 -> {
                    @Suppress("UNCHECKED_CAST")
                    input1 = input.decodeSerializableElement(
                        descriptor, 0,
                        childSerializers[0].value as KSerializer<List<BalanceCard>>, input1
                    ) as List<BalanceCard>
                    seenFlag = true
                }
                else -> {
                    throw UnknownFieldException(element)
                }
            }
        }
        input.endStructure(descriptor)
        // If accounts never appeared, throwMissingFieldException is called with seen mask 0 and
        // required mask 1, so it reports element 0 as missing.
        if (!seenFlag) {
            throwMissingFieldException(0, 1, descriptor)
        }
        // The !! cannot fail here, because seenFlag is set only after input1 has received a
        // decoded, non-null list.
        return BalanceCardList(input1!!)
    }

    /**
     * Returns the same lazy list serializer, so the descriptor describes accounts with it.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf((BalanceCardList.childSerializers[0].value))

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
