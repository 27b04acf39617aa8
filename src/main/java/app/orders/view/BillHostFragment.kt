/*
 * Hosts the pay-code screen. onContentViewCreated binds the views, and onViewCreated sets up the
 * toolbar, Compose content and unpaid count. It then calls onContentLoaded, which builds the
 * QrCodeController once and posts ClientAdapter runnables on the three action views. Lifecycle and
 * hidden-state callbacks keep visibleToUser in step and start or stop the controller's work, then
 * end in updateCardState. updateCardState asks AppUpdateBinding to show only when the MainActivity
 * main view, this fragment and the card are all visible.
 */
package app.orders.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import app.bill.convert.CommonUtils
import app.compose.ComposeUtils
import app.di.AccountSession
import app.di.CollapsingToolbarFragment
import app.delegate.DelegatingHolder
import app.model.ErrorEvent
import app.model.IndexEvent
import app.model.SubmitEvent
import app.model.TargetEvent
import app.cart.detail.refreshNearRestaurants
import app.ui6.PermissionUtils
import app.ui.ClickHandler
import app.orders.view.DeferredTask as ClientAdapter
import app.util3.DisplayUtils
import com.lorrara.android.common.utils.AppUpdateBinding
import com.lorrara.android.common.views.CardNumberView
import com.lorrara.android.home.MainActivity

open class BillHostFragment : CollapsingToolbarFragment(), PayActionListener {
    lateinit var composeView: ComposeView
    lateinit var imageView: ImageView
    lateinit var emptyStub: ViewStub
    lateinit var cardNumberView: CardNumberView
    lateinit var unpaidCountView: TextView
    lateinit var unpaidPanel: View
    lateinit var loadingPanel: View
    lateinit var emptyPanel: View
    /**
     * Holds pixels: onContentViewCreated stores 50dp converted by dpToPxInt, and onViewCreated
     * uses it as the toolbar's relative start inset.
     */
    var offsetDp: Int = 0
    lateinit var firstActionView: View
    lateinit var secondActionView: View
    lateinit var thirdActionView: View
    /**
     * Starts from the "unpaidList" argument, or 0 if that key is absent, and is replaced by each
     * IndexEvent's index.
     */
    var unpaidCount: Int = 0

    var guideHelper: AppUpdateBinding? = null
    lateinit var rootView: View
    /**
     * Created once by onContentLoaded and set to null in onDestroy; every use goes through ?., so
     * calls before creation or after destroy skip it.
     */
    var cardController: QrCodeController? = null
    /**
     * One of the three conditions in updateCardState. onPause clears it, while onResume and
     * onHiddenChanged set it to the inverse of the hidden state.
     */
    var visibleToUser: Boolean = false
    /**
     * Last value from onHiddenChanged, kept so onResume can tell whether the fragment is still
     * hidden.
     */
    var hiddenFlag: Boolean = false

    final override fun getLayoutResId(): Int = R.layout.order_fragment

    final override fun onContentViewCreated(view: View) {
        rootView = view
        // Each required view is fetched with !!, so a missing id fails here with
        // NullPointerException. Later methods rely on these lateinit fields having been set.
        composeView = view.findViewById(R.id.bill_compose_view)!!
        imageView = view.findViewById(R.id.pay_code_image)!!
        val flOrderErrorContainer = view.findViewById<LinearLayout>(R.id.flOrderErrorContainer)
        emptyStub = view.findViewById(R.id.pay_code_empty_stub)!!
        cardNumberView = view.findViewById(R.id.card_number)!!
        unpaidCountView = view.findViewById(R.id.bill_unpaid_count)!!
        unpaidPanel = view.findViewById(R.id.bill_unpaid_list)!!
        loadingPanel = view.findViewById(R.id.pay_code_loading_panel)!!
        emptyPanel = view.findViewById(R.id.bill_empty_panel)!!
        firstActionView = view.findViewById(R.id.order_action_first)!!
        secondActionView = view.findViewById(R.id.order_action_second)!!
        thirdActionView = view.findViewById(R.id.order_action_third)!!
        offsetDp = DisplayUtils.dpToPxInt(50f)
        CommonUtils.postRunnableOnViewDelayed(unpaidCountView, ClientAdapter(this,3),1)
    }

    /**
     * Reads lateinit views, so it must run after onContentViewCreated. It runs from onViewCreated
     * and on each IndexEvent, but builds the controller only on the first call. The empty panel is
     * hidden and the three action runnables are posted again on every call.
     */
    fun onContentLoaded(){
        if (cardController == null) {
            cardController = QrCodeController(
                hostActivity, loadingPanel, cardNumberView, imageView,
                emptyStub, this, false
            )
        }
        emptyPanel.visibility = View.GONE
        CommonUtils.postRunnableOnViewDelayed(
            firstActionView,
            ClientAdapter(this,0), 1
        )

        CommonUtils.postRunnableOnViewDelayed(
            secondActionView,
            ClientAdapter(this,1), 1
        )

        CommonUtils.postRunnableOnViewDelayed(
            thirdActionView,
            ClientAdapter(this,2), 1
        )
    }

    fun showUnpaidCount(unpaidCount: Int) {
        // Example: a count of 0 hides the view but still formats its text, so a later positive
        // count shows up-to-date text.
        DisplayUtils.setVisible(unpaidCount > 0,unpaidCountView)
        unpaidCountView.text = getString(R.string.dispatch_unpaid_count, unpaidCount.toString())
    }


    /**
     * Stores the new count, redraws it, then reruns onContentLoaded, which reposts the action
     * runnables.
     */
    open fun onEvent(event: IndexEvent) {
        unpaidCount = event.index
        showUnpaidCount(unpaidCount)
        onContentLoaded()
    }

    open fun onEvent(event: ErrorEvent) {
        // Does nothing when the controller has not been created yet or was cleared in onDestroy.
        cardController?.updateCode(event.error)
    }

    open fun onEvent(event: SubmitEvent){
        updateCardState()
    }

    /**
     * show is true only if the host is MainActivity with its main view shown, visibleToUser is
     * true, and the controller reports isVisible == true; a null controller counts as false.
     * Outside MainActivity nothing is updated. Example: after onPause, visibleToUser is false, so
     * update receives false.
     */
    fun updateCardState() {
        if (activity is MainActivity) {
            val show: Boolean =
                (activity as MainActivity).isMainViewShow() && this.visibleToUser && cardController?.isVisible == true
            // The AppUpdateBinding instance is fetched on the first call and reused afterwards.
            if (guideHelper == null) {
                guideHelper = AppUpdateBinding.getInstance()
            }
            guideHelper?.update(activity, rootView, show)
        }
    }

    final override fun onPayConfirmed(){
        updateCardState()
    }

    final override fun onPayCancelled() {
        updateCardState()
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.order_menu, menu)
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Clearing the controller turns later ?. calls on this instance into no-ops.
        cardController = null
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenFlag = hidden
        visibleToUser = !hidden
        // Showing the fragment starts key loading; hiding it drops the controller's disposables.
        cardController?.let {
            if (!hidden) it.loadApiKey() else it.clearDisposables()
        }
        updateCardState()
    }

    /**
     * Every menu item reaches this path, and true is returned for all of them. The fragment
     * navigates when camera permission is granted, or when CAMERA is absent from PermissionUtils'
     * denied list; only a CAMERA entry in that list leads to the toast. Both navigation branches
     * post the same CafeteriaScanFragment with is_login set to true.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val context = requireContext()
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            val fragment = CafeteriaScanFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_login", true)
            fragment.arguments = bundle
            postEvent(TargetEvent(fragment))
        }
        else {
            if (!PermissionUtils.getDeniedPermissions(context.applicationContext).contains(Manifest.permission.CAMERA)) {
                val fragment = CafeteriaScanFragment()
                val bundle = Bundle()
                bundle.putBoolean("is_login", true)
                fragment.arguments = bundle
                postEvent(TargetEvent(fragment))
            }
            else {
                showToast(R.string.no_camera_permission)
            }
        }
        return true
    }

    final override fun onPause() {
        super.onPause()
        // Stops controller work and marks the fragment invisible before updateCardState, so the
        // guide is told to hide while paused.
        cardController?.clearDisposables()
        visibleToUser = false
        updateCardState()
    }

    final override fun onPrepareOptionsMenu(menu: Menu) {
        val scanItem = menu.findItem(R.id.bill_action_scan)
        scanItem.isVisible = true
        // actionView!! throws if the menu resource gives the scan item no action view.
        scanItem.actionView!!.setOnClickListener(ClickHandler(this, scanItem, 2))
    }

    final override fun onResume() {
        super.onResume()
        // Uses the stored hidden state, so a fragment resumed while hidden stays invisible and
        // does not restart key loading.
        val hidden = hiddenFlag
        this.visibleToUser = !hidden
        if (!hidden) {
            cardController?.loadApiKey()
        }
        updateCardState()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleResId(R.string.title_pay)
        val toolbar = this.toolbar
        // Toolbar inset and options menu are set up only when a toolbar exists.
        if (toolbar != null) {
            hostActivity.delegate.setSupportActionBar(toolbar)
            toolbar.setContentInsetsRelative(this.offsetDp, 0)
            setHasOptionsMenu(true)
        }
        val arguments = arguments
        // arguments!! requires the fragment to be created with arguments; a missing "unpaidList"
        // key yields 0.
        unpaidCount = arguments!!.getInt("unpaidList", 0)

        composeView.setViewCompositionStrategy(ComposeUtils.compositionStrategy)
        composeView.setContent { CommonUtils.cachedInstance.invoke(currentComposer, 0) }
        showUnpaidCount(unpaidCount)
        onContentLoaded()
        val accountSession = AccountSession.getInstance(context)
        // The first action view is shown only when the session's activeMap flag is true.
        DisplayUtils.setVisible(accountSession.activeMap, firstActionView)
        refreshNearRestaurants(false, disposables)
            .subscribe(DelegatingHolder(this, false, accountSession, 9))
    }
}
