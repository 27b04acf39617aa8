/*
 * Hosts the closet page in a WebView and holds the per-closet box state that the open, poll and
 * check observers read and change. createCustomView inflates the layout, checks that every
 * required view exists and builds the binding; onViewReady then copies those views into fields,
 * and onViewCreated reads the arguments, sets up the WebView and bridge and loads the page.
 * notifyOpening and notifyOpenFailed turn a ClosetClickBean into a `javascript:` call.
 * stopPollingIfIdle ends a closet's polling once none of its boxes is OPENING.
 */
package app.closet.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.closet.web.BoxesOpenedObserver as AuthRepository
import app.balance.NoticeProcessor
import app.bill.convert.CommonUtils
import app.binding.JoinBinding
import app.di.BaseLayoutFragment
import app.di.LabelLevel
import app.ui5.ViewFinder
import app.util3.DisplayUtils
import com.lorrara.android.common.api.requests.ClosetApiRequest
import com.lorrara.android.common.beans.BoxStatus
import com.lorrara.android.common.beans.BoxStatus.BoxState
import com.lorrara.android.common.beans.Closet
import com.lorrara.android.common.beans.ClosetClickBean
import com.lorrara.android.common.beans.ClosetOrderModelForCloset
import com.lorrara.android.common.beans.ClosetStatus
import com.lorrara.android.common.beans.OrderDishModel
import com.lorrara.android.common.utils.LogUtils
import com.lorrara.android.common.utils.StringUtils
import com.lorrara.android.common.utils.DataUtils as UserAgentUtils
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Smart-locker (closet) WebView host fragment.
 *
 * Hosts the `smartwaiter-doorcontrol-web` page inside a [WebView], wires up a JavaScript
 * bridge ([ClosetJsBridge]) for two-way communication, and manages the box-open
 * lifecycle through a chain of RxJava observers:
 *
 * ```
 * User taps box (boxTapped event)
 *   └─ BoxOpenObserver                  — handles the open request response
 *       └─ BoxStatusPoller (every 1 s)  — polls the server
 *           └─ BoxCheckObserver         — processes the poll result, updates state
 *               └─ stopPollingIfIdle()  — stops polling when no box is OPENING
 * ```
 *
 * ### JS ↔ Native contract
 * - Native → JS: `webView.loadUrl("javascript:…")` calling the page's `app.*` functions.
 * - JS → Native: `jsInterface.event(eventName, parameter)` called from the page.
 *   The [ClosetJsBridge.event] handler posts each handled event onto the WebView before acting.
 */
class ClosetFragment : BaseLayoutFragment() {
    lateinit var customerServiceView: TextView
    lateinit var openClosetCodeView: AppCompatTextView
    lateinit var loadingLayout: ViewStub
    lateinit var handleView: ImageView
    @JvmField var slidingPanel: SlidingUpPanelLayout? = null
    @JvmField var panelExpanded: Boolean = false
    lateinit var closetOrder: ClosetOrderModelForCloset
    lateinit var closetMap: Map<Closet, List<OrderDishModel>>
    var hasW1Closet: Boolean = false
    lateinit var binding: JoinBinding

    /**
     * Box state per closet key. statusMapOf reads it and throws when a key has no entry or its
     * statusMap is null.
     */
    @JvmField
    val closetStatusMap: MutableMap<Int?, ClosetStatus?> =
        HashMap<Int?, ClosetStatus?>()

    /**
     * The running BoxStatusPoller for each closet key. BoxOpenObserver starts a new poller only
     * when the entry is missing or disposed, and stopPollingIfIdle removes the entry.
     */
    @JvmField
    val pollingTasks: MutableMap<Int?, Disposable?> =
        HashMap<Int?, Disposable?>()

    /**
     * Reads binding, which only createCustomView assigns, so this must run after it or the
     * lateinit access throws.
     */
    override fun onViewReady(view: View) {
        handleView = binding.handleView as ImageView
        retryButton = binding.retryBtn as TextView
        openClosetCodeView = binding.openClosetCodeView as AppCompatTextView
        customerServiceView = binding.customerServiceView as TextView
        webView = binding.webView as WebView
        loadingLayout = binding.loadingLayout as ViewStub
        networkErrorLayout = binding.networkErrorLayout as RelativeLayout
        codeLayout = binding.codeLayout as LinearLayout
    }

    override fun getLayoutResId(): Int {
        return 2131558499
    }

    var loadingView: View? = null
    lateinit var networkErrorLayout: RelativeLayout
    lateinit var codeLayout: LinearLayout
    lateinit var webView: WebView
    lateinit var retryButton: TextView

    /**
     * Each view lookup runs only if the one before it succeeded, and i holds the ID of the first
     * view found missing. Only a complete set reaches the return that builds the binding. Any
     * other path falls through to the exception below, which names the missing view's resource.
     */
    override fun createCustomView(inflater: LayoutInflater?, parent: ViewGroup?): View? {
        val rootView = inflater!!.inflate(getLayoutResId(), parent, false)
        var i = 2131362063
        val codeLayout = ViewFinder.find<LinearLayout?>(2131362063, rootView)
        if (codeLayout == null) {
            i = 2131362063
        } else {
            val customerService = ViewFinder.find<TextView?>(2131362144, rootView)
            if (customerService == null) {
                i = 2131362144
            } else {
                val handle = ViewFinder.find<ImageView?>(2131362361, rootView)
                if (handle == null) {
                    i = 2131362361
                } else {
                    val loadingVs = ViewFinder.find<ViewStub?>(2131362473, rootView)
                    if (loadingVs == null) {
                        i = 2131362473
                    } else {
                        val networkError = ViewFinder.find<RelativeLayout?>(
                            2131362605,
                            rootView
                        )
                        if (networkError == null) {
                            i = 2131362605
                        } else {
                            val openCode = ViewFinder.find<AppCompatTextView?>(
                                2131362648,
                                rootView
                            )
                            if (openCode == null) {
                                i = 2131362648
                            } else {
                                val retry = ViewFinder.find<TextView?>(2131362825, rootView)
                                if (retry == null) {
                                    i = 2131362825
                                } else {
                                    val wv = ViewFinder.find<WebView?>(2131363125, rootView)
                                    if (wv == null) {
                                        i = 2131363125
                                    } else {
                                        return (rootView as RelativeLayout).also {
                                            binding = JoinBinding(
                                                it, codeLayout, customerService, handle, loadingVs,
                                                networkError, openCode, retry, wv, 4
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Resolves the numeric ID into its resource name so the exception message names the view.
        val s = rootView!!.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $s")
    }

    /**
     * The map is returned as stored, not copied, so the observers that change BoxStatus fields are
     * changing the fragment's own state.
     */
    fun statusMapOf(closetKey: Int): Map<Int, BoxStatus> {
        val closetStatus = closetStatusMap.get(closetKey)
        val statusMap = closetStatus?.statusMap
        if (statusMap != null) {
            return statusMap
        }
        throw RuntimeException("statusMap need init before check status")
    }

    /** Fires a JavaScript call by loading a `javascript:` URL into the WebView. */
    fun evaluateJs(script: String) {
        webView.loadUrl(script)
    }

    /** The name TaskRunner's box tap gives evaluateJs. */
    fun callJs(script: String) = evaluateJs(script)

    fun showNetworkError() {
        DisplayUtils.setVisible(false, networkErrorLayout, customerServiceView, codeLayout)
    }

    fun loadWebPage() {
        // The stub is inflated only on the first call and the inflated view is kept. A ViewStub
        // can be inflated only once, because inflating removes it from its parent.
        if (loadingView == null) {
            loadingView = loadingLayout.inflate()
        }
        loadingView!!.visibility = View.VISIBLE

        val url = "https://closet.example/smartwaiter-doorcontrol-web/v2/index.html"
        // The URL that is loaded is the base page with the theme parameter added by
        // appendThemeParam.
        val fullUrl = StringUtils.appendThemeParam(url)
        webView.loadUrl(fullUrl)
    }

    /**
     * Reports open failure to the WebView for [bean]'s box numbers.
     * Called from [BoxCheckObserver] (timeout / failed check) and [BoxOpenObserver] (API error).
     */
    fun notifyOpenFailed(bean: ClosetClickBean) {
        val boxNumbers = bean.getBoxNumbers()
        // join numbers with comma
        val sb = StringBuilder()
        // Joins the box numbers with commas. For box numbers [3, 5] and closet id 7, this sends
        // `javascript:app.openClosetBoxFailed([3,5], '7')`. An empty list gives `[]`.
        for (i in 0..<boxNumbers.size) {
            if (i > 0) sb.append(",")
            sb.append(boxNumbers.get(i))
        }
        evaluateJs(
            "javascript:app.openClosetBoxFailed([" + sb + "], '" + bean.getClosetId() + "')"
        )
    }

    /**
     * Reports opened boxes to the WebView.
     * After a 2 s delay a follow-up action runs on the main thread.
     */
    fun notifyOpening(bean: ClosetClickBean) {
        val boxNumbers = bean.boxNumbers
        val sb = StringBuilder()
        for (i in 0..<boxNumbers.size) {
            if (i > 0) sb.append(",")
            sb.append(boxNumbers.get(i))
        }

        // Uses the same comma-joined format as notifyOpenFailed, but calls the page's
        // app.openClosetBox.
        evaluateJs("javascript:app.openClosetBox([" + sb + "], '" + bean.closetId + "')")

        // Waits 2000 ms on the io scheduler, then hands the joined numbers and the bean to the
        // BoxesOpenedObserver on the main thread.
        Single.timer(2000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AuthRepository(this@ClosetFragment, sb.toString(), bean))
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.logString("webView=" + webView)
        // Loading is stopped before destroy() is called on the WebView.
        webView.stopLoading()
        webView.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three views each get a CollapsePanelAction posted, with codes 0, 1 and 2. The code
        // values are passed as they stand.
        CommonUtils.postActionOnView(handleView, CollapsePanelAction(this, 0))
        // Reads the arguments under the same keys that newInstance writes. The casts throw if a
        // value has a different type.
        closetOrder = requireArguments().getSerializable("ClosetOrderModelForCloset")
                as ClosetOrderModelForCloset
        closetMap = requireArguments().getSerializable("closetMap")
                as Map<Closet, List<OrderDishModel>>
        // True when getTypeByVersion maps the version of any closet in the map to "w1". Both the
        // closet-code text and the clear request below depend on this flag.
        hasW1Closet = closetMap.keys.any { c -> "w1" == Closet.getTypeByVersion(c.closetVersion) }

        CommonUtils.postActionOnView(retryButton, CollapsePanelAction(this, 1))

        if (hasW1Closet) {
            openClosetCodeView.text = closetOrder.closetCode
        }

        CommonUtils.postActionOnView(customerServiceView, CollapsePanelAction(this, 2))

        if (hasW1Closet) {
            val corpOrderId = closetOrder.corpOrderIdForClear
            val request = ClosetApiRequest.clearW1BoxState(corpOrderId)
            // The clear request's subscription is added to disposables, which ties it to the
            // fragment's disposable set.
            val subscription = request.subscribe(NoticeProcessor(25))
            disposables.add(subscription)
        }

        val settings = webView.settings
        val currentUserAgent = settings.userAgentString
        settings.userAgentString = UserAgentUtils.buildUserAgent(currentUserAgent)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Background color 0 is fully transparent ARGB.
        webView.setBackgroundColor(0)
        // The bridge is registered before loadWebPage, because an added JavaScript interface
        // becomes visible to the page only on its next load. The page reaches it as `jsInterface`.
        webView.addJavascriptInterface(ClosetJsBridge(this), "jsInterface")
        webView.webViewClient = LabelLevel(this, 2)

        loadWebPage()
    }

    companion object {
        /** The closet panel of an order's detail page: the order, its closet map and the panel it shows in. */
        @JvmStatic
        fun newInstance(closetOrder: Any?, orderMap: java.io.Serializable?, panel: SlidingUpPanelLayout): ClosetFragment =
            ClosetFragment().apply {
                arguments = android.os.Bundle().apply {
                    // closetOrder is cast to Serializable, so an object that is not Serializable
                    // throws a ClassCastException here.
                    putSerializable("ClosetOrderModelForCloset", closetOrder as java.io.Serializable?)
                    putSerializable("closetMap", orderMap)
                }
                // The panel is set as a field on the new instance and is not stored in the
                // arguments.
                slidingPanel = panel
            }

        /**
         * Stops and unregisters the [BoxStatusPoller] for [closetKey] once no box in that
         * cabinet is still in [BoxState.OPENING].
         * Also sends a network-error signal to JS when neither `OPENING` nor `OPENED`
         * remains (i.e. all boxes are idle/failed).
         */
        @JvmStatic
        fun stopPollingIfIdle(fragment: ClosetFragment, closetKey: Int) {
            // Throws through statusMapOf when the closet has no status map. If no box is OPENING,
            // the poller is removed from disposables and from pollingTasks.
            val tasks = fragment.pollingTasks
            val statusMap = fragment.statusMapOf(closetKey)
            val matchOpening = statusMap.values.find { s -> s.state == BoxState.OPENING }
            if (matchOpening == null) {
                val poller = tasks[closetKey]
                if (poller != null) {
                    fragment.disposables.remove(poller)
                    tasks.remove(closetKey)
                }
                // The network-error call is made only when no box is OPENING and none is OPENED.
                // For states {OPENED, OPEN_FAILED}, polling stops and no error call is made. For
                // {OPEN_FAILED, TIMEOUT_OPEN_FAILED}, polling stops and the error call is made. An
                // empty map takes both branches.
                val matchOpened = statusMap.values.find { s -> s.state == BoxState.OPENED }
                if (matchOpened == null) {
                    fragment.evaluateJs("javascript:app.closetBoxNetworkError('$closetKey')")
                }
            }
        }
    }
}
