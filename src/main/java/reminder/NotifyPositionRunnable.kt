/*
 * Posted with a delay, it sets the adapter's highlighted position and then redraws the whole list.
 */
package reminder

class NotifyPositionRunnable(val owner: NotificationListFragment, val position: Int, val mode: Int) : Runnable {
    override fun run() {
        val adapter = owner.notificationListAdapter
        adapter.highlightPosition = position
        adapter.notifyDataSetChanged()
    }
}
