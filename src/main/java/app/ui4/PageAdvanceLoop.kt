/*
 * Scrolls scrollState to the page that pageMapper gives for the source's current index, or for
 * initialPage when there is no index. It does nothing when paused or when the mapper returns null.
 */
package app.ui4

import app.paging.PageSource

suspend fun PageAdvanceLoop(
    paused: Boolean,
    pageMapper: (Int) -> Int?,
    pageSource: PageSource,
    initialPage: Int,
    scrollState: j0.w_2
) {
    if (paused)
        return

    var currentIndex: Int? = pageSource.pageInfo()?.index()

    // A partly scrolled current page advances to the following one
    if (pageSource.pageInfo()?.item?.offset != 0 && currentIndex != null) {
        currentIndex = currentIndex.toInt() + 1
    }

    val nextPage = currentIndex ?: initialPage

    // Index 3 at offset 40 asks the mapper for page 4.
    val targetPage = pageMapper(nextPage)

    if (targetPage != null) {
        val t = targetPage.toInt()
        scrollState.l(t, 0)
    }
}
