/*
 * Tags a cart request with a bizType plus optional cafeteria and takeaway details.
 */
package api.input

import com.apollographql.apollo.api.Optional

data class CartBasicV1Input(
    val bizType: BizType,
    val cafeteria: Optional<CafeteriaCartBasicV1Input?>,
    val takeaway: Optional<TakeawayCartBasicV1Input?>,
)
