package app.order3

/**
 * Response root with the single appHomeUIV1 field, which is never null here.
 */
data class HomeData(
    val appHomeUIV1: AppHomeUi
) : F4.u_2 {
    /**
     * Logs under the generic label Data, like the other response roots.
     */
    override fun toString(): String = "Data(appHomeUIV1=$appHomeUIV1)"
}
