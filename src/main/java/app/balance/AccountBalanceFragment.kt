/*
 * Drives a balance screen whose layout is inflated and bound by hand, then wired to an amount
 * field, an action button and a result list. createCustomView inflates the layout and builds a
 * BillDetailBinding. onViewReady copies that binding's children into the lateinit view fields.
 * onViewCreated then reads the balance argument and attaches the filter, listeners and text-change
 * stream. Because each step reads what the previous one set, the three must run in that order. The
 * companion helpers change the screen from outside: one marks a legacy balance and shows the error
 * state, the other slides in the loading header and starts a repeating timer.
 */
package app.balance

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrara.android.common.beans.AccountBalanceModel
import com.lorrara.android.common.views.DanceView
import com.lorrara.android.common.views.PayItemView
import com.lorrara.android.common.utils.ViewUtils
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import app.pay.dialog.AnimatorCallbackListener
import app.model.LabelEvent
import app.model.NameEvent
import app.model.PaymentTypeEvent
import app.ui3.BillDetailBinding
import app.binding.AmountPanelBinding
import app.dispatch2.ApiCache
import app.loading.LoadingHeaderBinding
import io.reactivex.exceptions.Exceptions
import app.ui6.EditTextObservable
import app.ui6.ImageViewHelper
import app.ui5.ViewFinder
import app.util3.DisplayUtils
import app.rx.CallbackObserver
import app.caldenor.TaggedCallback
import app.di.ApiHolder
import ui.compose.ClickDispatcher
import app.bill.convert.CommonUtils
import app.bill.convert.createShadowBitmap
import me.drakeet.multitype.MultiTypeAdapter
import app.di.BaseLayoutFragment
import app.input.AmountInputFilter
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable as Subscription
import io.sentry.j1_2

class AccountBalanceFragment : BaseLayoutFragment() {
    /**
     * Set by showLoadingLayout to the same interval subscription it adds to the shared
     * disposables, so this one timer can be reached on its own.
     */
    var countdownSubscription: Subscription? = null
    /**
     * Holds the animated drawable started by requestActivityCleanup so cleanupActivity can stop
     * it; while it is still null the stop call is skipped.
     */
    var loadingAnimation: Animatable? = null
    lateinit var binding: BillDetailBinding
    lateinit var titleView: TextView
    lateinit var payItemView: PayItemView
    lateinit var headerLayout: LinearLayout
    lateinit var danceView: DanceView
    lateinit var loadingLayout: LinearLayout
    lateinit var amountLayout: RelativeLayout
    lateinit var showFullTradeNumberView: TextView
    lateinit var allOutView: TextView
    lateinit var successList: RecyclerView
    lateinit var errorView: TextView
    lateinit var actionBtn: ImageView
    lateinit var handleView: ImageView
    lateinit var amountInputView: EditText
    lateinit var successAdapter: MultiTypeAdapter
    lateinit var slidingUpPanelLayout: SlidingUpPanelLayout
    /**
     * Assigned in onViewCreated only when arguments exist; any later read, such as in
     * applyLegacyBalance, throws UninitializedPropertyAccessException if that never happened.
     */
    lateinit var accountBalance: AccountBalanceModel
    var animateEnabled = true
    lateinit var type: String
    var feeText: String? = null
    /**
     * Becomes true once a LabelEvent has revealed the full trade number; a matching NameEvent taps
     * the trade-number view only while this is set.
     */
    var fullNumberShown = false
    var panelListener: AmountPanelSlideListener? = null
    var amount = ""
    var amountCents = 0
    /**
     * Screen width in pixels, set in onViewCreated; showLoadingLayout uses it as the horizontal
     * offset that moves a panel fully off one edge.
     */
    var slideDistance = 0
    var tradeNo: String? = null
    var tradeNoText: String? = null

    override fun onDestroy() {
        // Nothing in this class assigns the panel layout, so the isInitialized check keeps
        // onDestroy from throwing on a lateinit that was never set.
        if (this::slidingUpPanelLayout.isInitialized) {
            slidingUpPanelLayout.removePanelSlideListener(panelListener)
        }
        super.onDestroy()
    }

    /**
     * Needs onViewReady to have filled the view fields first; otherwise the first lateinit access
     * below, on handleView, throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, accountBalance and type stay unassigned, but the rest of the setup
        // still runs.
        if (arguments != null) {
            // A missing "balance" entry yields null, and casting that to the non-null model type
            // throws.
            accountBalance = arguments?.getSerializable("balance") as AccountBalanceModel
            type = accountBalance.type
        }
        handleView.setOnClickListener(ClickDispatcher(this, 14))
        amountInputView.setFilters(arrayOf<InputFilter>(AmountInputFilter()))
        slideDistance = DisplayUtils.getScreenWidth(context)
        val textChanges = EditTextObservable.textChanges(amountInputView)
        val transform = TaggedCallback(this, 27)
        val observer = CallbackObserver(ApiHolder(this, 27))
        // Every edit of the amount field is first mapped through the tagged callback, then
        // delivered to the observer.
        textChanges.map(transform).subscribe(observer)
        // Starts the action button on its static shadowed image; requestActivityCleanup swaps in
        // an animated drawable, and cleanupActivity restores this same resource.
        actionBtn.setImageBitmap(createShadowBitmap(2131231231, actionBtn.context))
        successAdapter = MultiTypeAdapter()
        ViewUtils.bindAdapter(successList, successAdapter)
        CommonUtils.setClickListener(allOutView, WithdrawClickAction(this, 0))
        CommonUtils.setClickListener(actionBtn, WithdrawClickAction(this, 1))

    }

    /**
     * Reads the binding that createCustomView stores, so it needs that call to have run; each cast
     * throws ClassCastException if the binding holds a different view type.
     */
    override fun onViewReady(view: View) {
        val viewBinding = binding
        val loadingHeader = viewBinding.loadingHeader as LoadingHeaderBinding
        val payItem = viewBinding.payItem as ApiCache
        val amountPanel = viewBinding.amountPanel as AmountPanelBinding
        handleView = viewBinding.handle as ImageView
        showFullTradeNumberView = viewBinding.tradeNumber as TextView
        amountInputView = amountPanel.amountInput as EditText
        actionBtn = amountPanel.actionButton as ImageView
        errorView = amountPanel.error as TextView
        allOutView = amountPanel.allOut as TextView
        amountLayout = amountPanel.container as RelativeLayout
        // The success list is read back out of the list holder that createCustomView built around
        // the same RecyclerView.
        successList = (viewBinding.successListHolder as j1_2).c as RecyclerView
        loadingLayout = loadingHeader.container as LinearLayout
        danceView = loadingHeader.danceView as DanceView
        headerLayout = payItem.container as LinearLayout
        payItemView = payItem.payItemView as PayItemView
        titleView = payItem.title as TextView
    }

    /**
     * Undoes requestActivityCleanup: it stops the running drawable animation, if any, and puts the
     * static image back on the action button.
     */
    override fun cleanupActivity() {
        loadingAnimation?.stop()
        ImageViewHelper.setBitmapResource(actionBtn, "getContext(...)", 2131231231)
    }

    /**
     * Swaps the action button to an animated drawable and starts it. The cast throws if that
     * resource does not give an Animatable. The instance is kept so cleanupActivity can stop it
     * later.
     */
    override fun requestActivityCleanup() {
        actionBtn.setImageResource(2131231700)
        val animatable = actionBtn.drawable as Animatable
        loadingAnimation = animatable
        animatable.start()
    }

    override fun getLayoutResId(): Int {
        return 2131558565
    }

    /**
     * Before each required child is looked up, its ID is written to missingId, or to
     * missingPanelId inside the amount panel. When a lookup returns null, control falls out of the
     * nested ifs to a throw that names the last ID written.
     */
    override fun createCustomView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val inflate = inflater.inflate(2131558565, parent, false)
        // For example, if the handle is found but the amount panel is not, missingId already holds
        // the panel's ID, so the final throw names the panel.
        var missingId = 2131362361
        val handle = ViewFinder.findChildViewById(2131362361, inflate) as ImageView?
        if (handle != null) {
            missingId = 2131362393
            val panel = ViewFinder.findChildViewById<View>(2131362393, inflate)
            if (panel != null) {
                var missingPanelId = 2131361858
                val actionButton = ViewFinder.findChildViewById(2131361858, panel) as ImageView?
                if (actionButton != null) {
                    missingPanelId = 2131361898
                    val allOut = ViewFinder.findChildViewById(2131361898, panel) as TextView?
                    if (allOut != null) {
                        missingPanelId = 2131361902
                        val amountInput = ViewFinder.findChildViewById(2131361902, panel) as EditText?
                        if (amountInput != null) {
                            val panelLayout = panel as RelativeLayout
                            missingPanelId = 2131362265
                            val error = ViewFinder.findChildViewById(2131362265, panel) as TextView?
                            if (error != null) {
                                missingPanelId = 2131362426
                                // This child is only checked for presence; it is not passed into
                                // any binding.
                                if ((ViewFinder.findChildViewById(2131362426, panel) as LinearLayout?) != null) {
                                    // The panel's RelativeLayout fills both the root and container
                                    // slots of the amount panel binding.
                                    val amountPanelBinding = AmountPanelBinding(panelLayout, actionButton, allOut, amountInput, panelLayout, error, 5)
                                    missingId = 2131362399
                                    val payItem = ViewFinder.findChildViewById<View>(2131362399, inflate)
                                    if (payItem != null) {
                                        val payItemBinding = ApiCache.bind(payItem)
                                        missingId = 2131362409
                                        val loadingHeader = ViewFinder.findChildViewById<View>(2131362409, inflate)
                                        if (loadingHeader != null) {
                                            val loadingHeaderBinding = LoadingHeaderBinding.bind(loadingHeader)
                                            missingId = 2131362414
                                            val successListView = ViewFinder.findChildViewById<View>(2131362414, inflate)
                                            if (successListView != null) {
                                                val recyclerView = successListView as RecyclerView
                                                val listHolder = j1_2(recyclerView, recyclerView, 12)
                                                missingId = 2131362893
                                                val tradeNumber = ViewFinder.findChildViewById(2131362893, inflate) as TextView?
                                                if (tradeNumber != null) {
                                                    val root = inflate as FrameLayout
                                                    // Stores the binding that onViewReady reads. It is
                                                    // reached only when every required child was found.
                                                    binding = BillDetailBinding(root, handle, amountPanelBinding, payItemBinding, loadingHeaderBinding, listHolder, tradeNumber, 8)
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                    // Reached when a lookup after the amount panel fails, such as
                                    // the pay item, loading header, list or trade number; the name
                                    // is resolved from the inflated root's resources.
                                    throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
                                }
                            }
                        }
                    }
                }
                // Reached when a child inside the amount panel is missing; missingPanelId holds
                // that child's ID.
                throw NullPointerException("Missing required view with ID: " + panel.resources.getResourceName(missingPanelId))
            }
        }
        // Reached when the handle or the amount panel itself is missing.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * Records the legacy balance on the model and posts a PaymentTypeEvent carrying type. It
         * then switches the amount panel to its error look: the input gets another background, the
         * action button is removed from layout, and the error text is shown. It needs
         * accountBalance and type to have been assigned.
         */
        @JvmStatic
        fun applyLegacyBalance(accountBalanceFragment: AccountBalanceFragment, legacyBalance: Int) {
            accountBalanceFragment.accountBalance.legacyBalance = legacyBalance
            accountBalanceFragment.postEvent(PaymentTypeEvent(accountBalanceFragment.type))
            accountBalanceFragment.amountInputView.setBackgroundResource(2131231561)
            accountBalanceFragment.actionBtn.visibility = View.GONE
            accountBalanceFragment.errorView.visibility = View.VISIBLE
        }

        /**
         * Cross-slides the panels over 300 ms: the amount panel moves left by slideDistance while
         * the loading header moves from +slideDistance to 0. On a 1080-pixel-wide screen, the
         * amount panel ends at -1080 and the header travels from 1080 to 0.
         */
        @JvmStatic
        fun showLoadingLayout(accountBalanceFragment: AccountBalanceFragment) {
            accountBalanceFragment.amountLayout.animate().translationX((-accountBalanceFragment.slideDistance).toFloat()).setDuration(300).start()
            accountBalanceFragment.loadingLayout.visibility = View.VISIBLE
            accountBalanceFragment.danceView.visibility = View.VISIBLE
            // The header is placed off the right edge before animating, so it slides in rather
            // than starting from its resting position.
            accountBalanceFragment.loadingLayout.setTranslationX(accountBalanceFragment.slideDistance.toFloat())
            accountBalanceFragment.loadingLayout.animate().translationX(0f).setDuration(300).start()
            // Polls every 5 seconds after an initial delay of 1
            val subscription = Observable.interval(1L, 5L, TimeUnit.SECONDS, Schedulers.computation()).subscribe(CashierBaseScreen(accountBalanceFragment, 2), Functions.ON_ERROR_MISSING)
            // The subscription goes into the shared disposables and into countdownSubscription, so
            // either one can be used to stop the timer.
            accountBalanceFragment.disposables.add(subscription)
            accountBalanceFragment.countdownSubscription = subscription
        }
    }



    /**
     * Taps the trade-number view in code, which runs its registered click listener, but only when
     * the event's name matches and the full number is currently shown.
     */
    fun onEvent(event: NameEvent) {
        if (isNamed(event.name) && fullNumberShown) {
            showFullTradeNumberView.performClick()
        }
    }

    /**
     * Reveals the full trade number with a 250 ms fade. Alpha is set to 0 first, so the fade
     * always starts from invisible even if the view was already showing. Back navigation is
     * enabled at the same time. The flag set here lets a later NameEvent tap the view.
     */
    fun onEvent(event: LabelEvent) {
        fullNumberShown = true
        setBackNavigation(true)
        showFullTradeNumberView.setText(event.text)
        showFullTradeNumberView.setVisibility(View.VISIBLE)
        showFullTradeNumberView.setAlpha(0.0f)
        showFullTradeNumberView.animate().alpha(1.0f).setDuration(250).setListener(AnimatorCallbackListener(this, 2)).start()
    }
}
