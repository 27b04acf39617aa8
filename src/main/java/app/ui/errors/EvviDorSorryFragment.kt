/*
 * Shows a progress bar while it checks the `url` argument against `/qrcode/check`, and passes the
 * response to `ApiCallbackAdapter`. The view binding is built by hand in `createContentView`,
 * which throws when a required child view is missing. The binding must exist before `onViewReady`
 * reads the progress bar from it, and the progress bar must exist before the show and hide methods
 * run. The companion `handleOrderResult` routes a response: an error-view result opens
 * ShellActivity with tips data, and any other result is only logged.
 */
package app.ui.errors

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.balance.BillRequestParams
import app.binding.ContainerBinding
import app.callbacks.ApiCallbackAdapter
import app.di.ApiHolder
import app.di.BaseFragment
import app.order.model.OrderViewType
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.dispatch2.ApiRequestTask
import com.amap.api.col._3sl.S0_2
import com.lorrara.android.R
import com.lorrara.android.common.api.requests.ApiRequest
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.data.model.EvviDorSorryTipsData
import com.lorrara.android.data.model.EvviDorViewData
import com.lorrara.android.v3.ShellActivity

class EvviDorSorryFragment : BaseFragment() {

    /**
     * Assigned only in `createContentView`, so reading it earlier throws because it is lateinit.
     */
    lateinit var binding: S0_2
    /**
     * Assigned in `onViewReady` from the binding.
     */
    lateinit var progressBar: ProgressBar
    /**
     * Set only when the `url` argument exists.
     */
    lateinit var url: String

    companion object {
        /** 根据返回的视图类型决定跳转到提示页或仅记录日志。 */
        @JvmStatic
        fun handleOrderResult(fragment: EvviDorSorryFragment, evviDorViewData: EvviDorViewData?) {
            // Null evviDorViewData passes a null view type. Any type other than ErrorView is
            // only logged and nothing opens.
            when (OrderViewType.fromOrdinal(evviDorViewData?.viewType)) {
                OrderViewType.ErrorView -> {
                    if (evviDorViewData != null) {
                        // A null message becomes an empty string.
                        val data = EvviDorSorryTipsData(evviDorViewData.message ?: "", false)
                        // The 300 ms timer runs on the io scheduler and delivers to `ApiHolder` on
                        // the main thread; the activity below starts immediately and does not wait
                        // for the timer.
                        Completable.timer(300L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ApiHolder(fragment, 4))
                        val activity = fragment.baseActivity
                        val intent = Intent(activity, ShellActivity::class.java)
                        intent.putExtra("evviDorSorryTipsData", data)
                        activity.startActivity(intent)
                    }
                }
                else -> LogUtils.logString("LLLLL:" + evviDorViewData)
            }
        }
    }

    override fun onViewReady(view: View) {
        // This needs `binding` to be assigned already, so `createContentView` must run first.
        progressBar = binding.c as ProgressBar
    }

    override fun cleanupActivity() {
        // Hides the progress bar.
        progressBar.visibility = View.GONE
    }

    override fun requestActivityCleanup() {
        // Shows the progress bar; `onViewCreated` calls this before it sends the request.
        progressBar.visibility = View.VISIBLE
    }

    override fun onContentLoaded() {
    }

    override fun getLayoutRes(): Int {
        // Matches the layout that `createContentView` inflates.
        return R.layout.fragment_gift_order_sorry
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val inflate = inflater.inflate(R.layout.fragment_gift_order_sorry, container, false)
        // This tracks which lookup failed so that the exception names it: it starts as `container`
        // and switches to `progress_container` when the container is found but the progress bar is
        // not.
        var missingId = R.id.container
        val containerView = ViewBindings.findChildViewById<View>(inflate, R.id.container)
        if (containerView != null) {
            val containerBinding = ContainerBinding.bind(containerView)
            // A view with this ID that is not a ProgressBar throws `ClassCastException` at this
            // cast.
            val progressBar = ViewBindings.findChildViewById<View>(inflate, R.id.progress_container) as ProgressBar?
            if (progressBar != null) {
                val root = inflate as RelativeLayout
                binding = S0_2(root, containerBinding, progressBar)
                return root
            }
            missingId = R.id.progress_container
        }
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a `url` argument the method returns here, so the progress bar stays hidden, no
        // request is sent, and `url` stays unassigned.
        val argument = requireArguments().getString("url") ?: return
        this.url = argument
        requestActivityCleanup()
        // The request reads `url`, so the assignment above must come first.
        ApiRequestTask.create(ApiRequest(25), "/qrcode/check", BillRequestParams(url, 26))
            .enqueue(ApiCallbackAdapter(this, 4))
    }
}
