package app.actions

import app.di.PageHost

/**
 * Retries of a page host: the host loads its page again. Kind 0: the reminder list's network error
 * view (a click action); kind 1: the ingredient table's network error view.
 */
class ActivityRunnable(val activity: PageHost, val kind: Int) : Runnable, () -> Unit {
    override fun run() {
        activity.setRefreshing(false)
    }

    override fun invoke() = run()
}
