/*
 * Uses its one constructor value, weight, in three roles. It is the amountInCent parameter of a
 * task and the corpOrderId of the check-box-opened request, whose emitter goes to
 * CheckBoxStatusCallback. It is also extra bottom padding added to the system bar inset.
 */
package app.balance

import android.os.AsyncTask
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.lorrara.android.common.api.requests.ClosetApiRequest as CheckBoxRequest
import com.lorrara.android.common.api.requests.CheckBoxStatusCallback
import com.lorrara.android.common.utils.OnTaskReadyListener
import app.dispatch2.ApiRequestTask as TaskBuilder
import util.ViewUtils

class OrderCheckListener(val weight: Int) : OnTaskReadyListener, io.reactivex.SingleOnSubscribe<Any>, OnApplyWindowInsetsListener {

    override fun onTaskReady(taskBuilder: TaskBuilder) {
        taskBuilder.putParam(weight, "amountInCent")
    }

    override fun subscribe(emitter: io.reactivex.SingleEmitter<Any>) {
        val requestInstance = CheckBoxRequest()
        requestInstance.putParam(weight, "corpOrderId")
        requestInstance.listener = CheckBoxStatusCallback(emitter, 0)
        requestInstance.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/orders/checkBoxOpened")
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // With a 48px bar inset and weight 16, 64 goes to applyBottomInset. The insets are
        // returned as received, not consumed.
        ViewUtils.applyBottomInset(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + weight, view)
        return windowInsets
    }
}
