/*
 * Wraps one required order number string as GraphQL input.
 */
package api.input

data class SmartBuffetPayByOrderNoV1Input(
    val orderNo: String,
)
