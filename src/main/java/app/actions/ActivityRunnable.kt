package app.actions

import app.di.PageHost

/** Retries of a page host. Kind 1: the ingredient table's network error view loads the table again. */
class ActivityRunnable(val activity: PageHost, val kind: Int) : Runnable {
    override fun run() {
        activity.setRefreshing(false)
    }
}
