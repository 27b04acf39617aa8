/*
 * Shows a card's number and QR code and keeps a loading state in step with the fragment's
 * lifecycle and a QrCodeController presenter. createCustomView inflates the layout, checks that
 * each required child exists and stores them in binding. onViewReady copies them into fields, and
 * onViewCreated hands those fields to a new presenter and sets up the Compose content and the
 * keep-screen-on observer. onStart asks the presenter to load and onStop clears its disposables,
 * while the resumed flag and the presenter's visible state decide what updateLoading reports.
 */
package app.mirarix

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bill.convert.CommonUtils
import app.di.BaseLayoutFragment
import app.model.ErrorEvent
import app.model.LoadingEvent
import app.orders.view.PayActionListener
import app.orders.view.QrCodeController
import jp.wasabeef.blurry.Blurry
import app.ui5.ViewFinder
import app.util3.DisplayUtils
import app.window.KeepScreenOnObserver
import billing.balance.bill.BalanceBillClient
import com.lorrara.android.R
import com.lorrara.android.common.utils.AppUpdateBinding
import com.lorrara.android.common.views.CardNumberView
import androidx.compose.ui.platform.ViewCompositionStrategy

class CardBarcodeFragment : BaseLayoutFragment(), PayActionListener {
    /**
     * Null until onViewCreated builds it and again after onDestroy, so every use goes through ?.
     * and is skipped at those times.
     */
    private var presenter: QrCodeController? = null
    private lateinit var cardView: RelativeLayout
    private lateinit var cardNumberView: CardNumberView
    private lateinit var qrCodeView: ImageView
    private lateinit var netErrorViewStub: ViewStub
    private lateinit var composeView: ComposeView
    private lateinit var binding: BalanceBillClient
    private var rootLayout: ConstraintLayout? = null
    private var loadingHelper: AppUpdateBinding? = null

    /**
     * Set true in onResume and false in onPause, each time before updateLoading reads it.
     */
    private var resumed: Boolean = false

    @Suppress("UNUSED")
    fun onEvent(event: LoadingEvent) {
        val isLoading = event.loading
        val activity = activity ?: return
        DisplayUtils.setVisible(isLoading, cardView)
        // The as ViewGroup cast throws if the activity has no view with this ID.
        val container = activity.findViewById<View>(R.id.activity_content_container) as ViewGroup
        // When loading ends, a blurred overlay goes onto the activity container. When loading
        // starts, the overlay is removed.
        if (!isLoading) {
            // The overlay tint has alpha 153 of 255, about 60 percent black.
            Blurry.with(activity).sampling(2).color(Color.argb(153, 0, 0, 0)).async().onto(container)
        } else {
            Blurry.delete(container)
        }
    }

    @Suppress("UNUSED")
    fun onEvent(event: ErrorEvent) {
        presenter?.updateCode(event.error)
    }

    override fun onViewReady(view: View) {
        // binding is only assigned in createCustomView, so that must run first or reading the
        // lateinit property throws; each cast throws ClassCastException if the stored view has
        // another type.
        cardView = binding.authorization as RelativeLayout
        cardNumberView = binding.clientId as CardNumberView
        qrCodeView = binding.language as ImageView
        netErrorViewStub = binding.userType as ViewStub
        composeView = binding.clientSecret as ComposeView
    }

    override fun getLayoutResId(): Int = R.layout.card_barcode_fragment

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.card_barcode_fragment, container, false)
        // 필수 뷰가 없으면 마지막으로 찾은 ID로 예외를 던진다
        var id = 2131361994
        // The ConstraintLayout and Space lookups only check that those views exist; neither view
        // is kept.
        if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? != null) {
            id = 2131361990
            val numberView = ViewFinder.findChildViewById(id, view) as CardNumberView?
            if (numberView != null) {
                id = 2131361993
                val cardLayout = ViewFinder.findChildViewById(id, view) as RelativeLayout?
                if (cardLayout != null) {
                    id = 2131362074
                    val compose = ViewFinder.findChildViewById(id, view) as ComposeView?
                    if (compose != null) {
                        id = 2131362602
                        val stub = ViewFinder.findChildViewById(id, view) as ViewStub?
                        if (stub != null) {
                            id = 2131362749
                            if (ViewFinder.findChildViewById(id, view) as Space? != null) {
                                id = 2131362775
                                val qrCode = ViewFinder.findChildViewById(id, view) as ImageView?
                                if (qrCode != null) {
                                    // The inflated root itself must be a ConstraintLayout, or this
                                    // cast throws.
                                    val root = view as ConstraintLayout
                                    binding = BalanceBillClient(root, numberView, cardLayout, compose, stub, qrCode, 3)
                                    rootLayout = root
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun updateLoading() {
        if (activity != null) {
            // False when not resumed, when the presenter is null or when it is not visible; for
            // example, after onPause the result is false whatever the presenter reports.
            val isLoading = (resumed && presenter?.visible == true)
            // The AppUpdateBinding instance is fetched once and reused on later calls.
            if (loadingHelper == null) {
                loadingHelper = AppUpdateBinding.getInstance()
            }
            loadingHelper?.update(activity, rootLayout, isLoading)
        }
    }

    override fun onPayConfirmed() {
        updateLoading()
    }

    override fun onPayCancelled() {
        updateLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter = null
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        updateLoading()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        updateLoading()
    }

    override fun onStart() {
        super.onStart()
        presenter?.loadApiKey()
    }

    override fun onStop() {
        super.onStop()
        presenter?.clearDisposables()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets the views taken in onViewReady and this fragment as its pay listener;
        // without a context it stays null and the later lifecycle calls do nothing.
        presenter = context?.let { ctx ->
            QrCodeController(ctx, cardView, cardNumberView, qrCodeView, netErrorViewStub, this, true)
        }
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the fragment is.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent(CommonUtils.cachedInstance as @Composable () -> Unit)
        // The observer is tied to the view lifecycle and is only added when the activity has a
        // window.
        baseActivity?.window?.let { window ->
            viewLifecycleOwner.lifecycle.addObserver(
                KeepScreenOnObserver(baseActivity, window)
            )
        }
    }
}
