package app.checkout.ui

import paging.PagedItems

/**
 * The retry callback of the notification list's error rows ([ItemLambda]): each action index is a
 * row of its own (first load, appended page, refresh), and each asks the paged items to retry the
 * failed load.
 */
class RetryLambda(private val items: PagedItems, private val action: Int) : () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
