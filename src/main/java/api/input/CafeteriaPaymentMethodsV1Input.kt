/*
 * Wraps one required cafeteria id string as GraphQL input.
 */
package api.input

data class CafeteriaPaymentMethodsV1Input(
    val cafeteriaId: String,
)
