package api.input

/**
 * Takes only an id, with no orderType, unlike the apply and reason-list inputs.
 */
data class UserOrderAftersaleUIDetailV1Input(
    val id: String
)
