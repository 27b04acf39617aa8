package app.graphql.adapter

import app.order3.CartItemsUpdate
import app.order3.UpdateCartItemsAllInfoV1Data

/**
 * Top-level wrapper with a single field, updateCartItemsAllInfoV1, whose contents are delegated to
 * ItemsSummaryAdapter3.
 */
object UpdateCartItemsAllInfoAdapter : F4.a_2<UpdateCartItemsAllInfoV1Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateCartItemsAllInfoV1")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): UpdateCartItemsAllInfoV1Data {
        var updateCartItemsAllInfoV1: CartItemsUpdate? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> updateCartItemsAllInfoV1 = F4.c_2.b(ItemsSummaryAdapter3).G(reader, customScalarAdapters)
                else -> {
                    // The single field is checked before the data object is built, and no other
                    // field is read.
                    if (updateCartItemsAllInfoV1 == null) {
                        app.ui5.P4_2.b(reader, "updateCartItemsAllInfoV1")
                    }
                    return UpdateCartItemsAllInfoV1Data(updateCartItemsAllInfoV1)
                }
            }
        }
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: UpdateCartItemsAllInfoV1Data,
    ) {
        writer.p0("updateCartItemsAllInfoV1")
        F4.c_2.b(ItemsSummaryAdapter3).u(writer, customScalarAdapters, value.updateCartItemsAllInfoV1)
    }
}
