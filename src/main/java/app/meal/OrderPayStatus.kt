package app.meal

/** A takeaway order's payment on the meal page: none started, or started and not yet answered (NoOrder: the pay button waits). */
enum class OrderPayStatus { NoPay, NoOrder }

/** The pay status of each order by its number: the one payment in progress, while it loads. */
val UiOrderPayStatus.payMap: Map<String, OrderPayStatus>
    get() = if (isLoading) mapOf(orderNo to OrderPayStatus.NoOrder) else emptyMap()
