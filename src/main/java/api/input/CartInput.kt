package api.input

import com.apollographql.apollo.api.Optional

/**
 * The cart and the numbers of its items to act on.
 */
data class CartInput(
    val basic: CartBasicV1Input,
    val cartItemNos: Optional.Present<List<String>?>,
)
