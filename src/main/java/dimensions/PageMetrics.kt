package dimensions

/** Heights (dp) of the fixed bars around a page's content. */
object PageMetrics {
    const val toolbarHeight = 56f
    const val footerHeight = 64f
    /** The banner or tip band under the toolbar. */
    const val extraHeaderHeight = 40f
}
