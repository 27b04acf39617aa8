package api.input

import com.apollographql.apollo.api.Optional

/**
 * The cart and the numbers of its items whose changes are listed; cartItemNos must be present.
 */
data class CartItemChangedListInput(
    val basic: CartBasicV1Input,
    val cartItemNos: Optional<List<String>?>,
)
