/*
 * Holds a list of balance cards and ties it to a hand-written serializer that reuses one lazily
 * built list serializer.
 */
package app.balance.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlin.LazyThreadSafetyMode

/**
 * The with argument points the plugin at BalanceCardListSerializer instead of generating a
 * serializer.
 */
@Serializable(with = BalanceCardListSerializer::class)
data class BalanceCardList(val accounts: List<BalanceCard>) {
    companion object {
        // Serializers of the properties, created on first use.
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BalanceCard.serializer()) }
        )
    }
}
