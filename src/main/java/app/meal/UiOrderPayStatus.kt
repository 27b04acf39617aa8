package app.meal

/**
 * Default values mean no payment in progress and no order.
 */
data class UiOrderPayStatus(
    val isLoading: Boolean = false,
    val isTakeaway: Boolean = false,
    val orderNo: String = "",
    val success: Boolean = false,
) {
    /**
     * The form the pay reducers call, the compiled default-argument form: mask has a bit for each
     * field left at its default (1 isLoading, 2 isTakeaway, 4 orderNo, 8 success). A payment that
     * starts (mask 8) is loading; one that finished (mask 1) carries flag as success.
     */
    constructor(orderNo: String?, mask: Int, isTakeaway: Boolean, flag: Boolean) : this(
        mask and 1 == 0,
        mask and 2 == 0 && isTakeaway,
        if (mask and 4 == 0) orderNo.orEmpty() else "",
        mask and 8 == 0 && flag,
    )
}
