package api.input

/**
 * A cart's basic info with the page to list.
 */
data class BizTypeFilter(
    val basic: CartBasicV1Input,
    val page: PageInput,
)
