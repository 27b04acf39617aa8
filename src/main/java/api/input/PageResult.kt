package api.input

/**
 * A cart's basic info with the page to list.
 */
data class PageResult(
    val basic: CartBasicV1Input,
    val page: PageInput,
)
