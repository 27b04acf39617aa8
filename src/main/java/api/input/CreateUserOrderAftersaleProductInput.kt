package api.input

/**
 * count is a plain Int, and nothing here rejects zero or negative values.
 */
data class CreateUserOrderAftersaleProductInput(
    val count: Int,
    val uniqueNo: String
)
