package billing.balance.bill

import app.dispatch2.ApiRequestTask
import com.lorrara.android.common.utils.OnTaskReadyListener

/** The meal plan search's parameters: the typed keyword, the corp's opening and the order's target time. */
class SearchRequestBody(private val keyword: String?, private val corpUniqueId: String?, private val targetTime: Long) :
    OnTaskReadyListener {
    override fun onTaskReady(task: ApiRequestTask) {
        task.putStringParam("keyword", keyword)
        task.putStringParam("corpUniqueId", corpUniqueId)
        task.putParam(targetTime, "targetTime")
    }
}
