package api.input

/**
 * A page of a list: the id to start after and the page size.
 */
data class PageInput(
    val offsetId: String?,
    val pageSize: Int,
)
