package api.input

/**
 * Takes only an id, with no orderType, unlike the apply and reason-list inputs.
 */
data class UserOrderAftersaleUIDetailInput(
    val id: String
)
