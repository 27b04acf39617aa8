package api.input

/**
 * count is a plain Int, and nothing here rejects zero or negative values.
 */
data class CreateUserOrderAftersaleProductV1Input(
    val count: Int,
    val uniqueNo: String
)
