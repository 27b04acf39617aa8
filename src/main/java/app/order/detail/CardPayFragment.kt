/*
 * Hosts the card-pay panel of an order detail screen. It inflates the layout into a
 * BillDetailBinding and copies the views into fields. When the view is created, it builds a
 * QrCodeController over those views, fills a ComposeView and attaches a KeepScreenOnObserver.
 * Lifecycle and pay callbacks all set one flag, panelVisible, then call refreshPanel, which tells
 * the AppUpdateBinding helper whether to show the panel. onResume makes the controller load its
 * key, onPause clears its disposables and onDestroyView drops it.
 */
package app.order.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import app.bill.convert.CommonUtils
import app.di.BaseLayoutFragment
import app.orders.view.PayActionListener
import app.orders.view.QrCodeController
import app.window.KeepScreenOnObserver
import billdetail.BillDetailBinding
import com.lorrara.android.common.utils.AppUpdateBinding
import com.lorrara.android.common.views.CardNumberView
import com.lorrara.android.order.OrderDetailActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.currentComposer
import reminder.ActionDispatcher

class CardPayFragment : BaseLayoutFragment(), PayActionListener {
    var cardPayPresenter: QrCodeController? = null
    var panelHelper: AppUpdateBinding? = null
    var slidingPanel: SlidingUpPanelLayout? = null
    var panelVisible = false
    var rootView: View? = null
    lateinit var binding: BillDetailBinding
    lateinit var handle_view: ImageView
    lateinit var cardNumberView: CardNumberView
    lateinit var qrCodeView: ImageView
    lateinit var cardPayView: RelativeLayout
    lateinit var netErrorViewStub: ViewStub
    lateinit var composeView: ComposeView

    override fun getLayoutResId() = R.layout.layout_order_detail_pi

    override fun createCustomView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.layout_order_detail_pi, container, false)
        // bindViews reads every view from binding, so it must run after this method; before that,
        // the lateinit access throws.
        binding = BillDetailBinding.bind(view)
        return view
    }

    override fun bindViews(view: View) {
        handle_view = binding.handleIcon
        cardPayView = binding.cardPayLayout
        cardNumberView = binding.cardNumber
        qrCodeView = binding.qrCodeIcon
        netErrorViewStub = binding.netErrorStub
        composeView = binding.composeView
    }

    override fun onPayConfirmed() {
        refreshPanel()
    }

    override fun onPayCancelled() {
        refreshPanel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView = view

        CommonUtils.postActionOnView(handle_view, ActionDispatcher(this@CardPayFragment, 13))

        // Created only if absent; onDestroyView drops it, so each new view gets a controller of its own.
        if (cardPayPresenter == null) {
            cardPayPresenter = QrCodeController(baseActivity, cardPayView, cardNumberView, qrCodeView, netErrorViewStub, this@CardPayFragment, false)
        }

        composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the content
            // set below does not outlive this view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CommonUtils.cachedInstance.invoke(currentComposer, 0) }
        }

        // KeepScreenOn
        val window = (baseActivity ?: return).window ?: return
        // The observer is tied to the view lifecycle, not the fragment's, so each new view gets
        // its own. If the activity or its window is null, the method has already returned and no
        // observer is added.
        viewLifecycleOwner.lifecycle.addObserver(KeepScreenOnObserver(baseActivity, window))
    }

    fun refreshPanel() {
        // Outside an OrderDetailActivity this does nothing: no helper is fetched and no update is
        // sent.
        if (activity !is OrderDetailActivity) {
            return
        }

        // All three must hold: the fragment is shown, a controller exists, and the controller
        // reports itself visible. For example, after onDestroyView the controller is null, so
        // update gets false whatever panelVisible says.
        val visible = panelVisible && cardPayPresenter != null && cardPayPresenter!!.isVisible
        if (panelHelper == null) {
            panelHelper = AppUpdateBinding.getInstance()
        }

        panelHelper?.update(activity, rootView, visible)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cardPayPresenter = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        panelVisible = !hidden
        refreshPanel()
    }

    override fun onPause() {
        super.onPause()
        // Clears the controller's disposables first, then marks the panel hidden, so refreshPanel
        // sends false.
        if (cardPayPresenter != null) {
            cardPayPresenter!!.clearDisposables()
        }
        panelVisible = false
        refreshPanel()
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause: the controller reloads its key, then the panel is marked shown and
        // refreshed.
        if (cardPayPresenter != null) {
            cardPayPresenter!!.loadApiKey()
        }
        panelVisible = true
        refreshPanel()
    }
}
