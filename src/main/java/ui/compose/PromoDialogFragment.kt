/*
 * Shows a dialog that lists payment entries in a vertical RecyclerView under a title. The title,
 * button list and adapter are each taken once, lazily, from AllPaymentListProvider with indices 1,
 * 0 and 2. The dialog passes the actions of the activity-scoped PaymentDetailViewModel to
 * AllPaymentActionHandler.
 */
package ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.lorrara.checkout.android.model.pay.PaymentButton
import app.refund.PaymentDetailViewModel
import checkout.view.PromoDialogBinding

class PromoDialogFragment : EasedTransitionBase<PromoDialogBinding>() {
    /**
     * Stores the background and close views in fields that the base class declares.
     */
    override fun cacheViews() {
        binding.dialogBackground.also { dialogBackground = it }
        binding.dialogClose.also { closeButton = it }
    }

    private val dialogConfig: DialogUiConfig? by lazy { arguments?.getParcelable("config") }

    private val titleText: String? by lazy { AllPaymentListProvider(this, 1)() as String }

    /** The payment buttons CashierStateHandler put in the arguments. */
    @Suppress("UNCHECKED_CAST")
    val paymentButtons: List<PaymentButton> by lazy { AllPaymentListProvider(this, 0)() as List<PaymentButton> }

    private val adapter by lazy { AllPaymentListProvider(this, 2)() as MultiTypeAdapter }

    /**
     * Scoped to the host activity, so this is the same instance that the activity and its other
     * fragments get.
     */
    private val viewModel by activityViewModels<PaymentDetailViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): PromoDialogBinding {
        return PromoDialogBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, not only the first one.
        applyDefaults(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.titleView.text = titleText
        // Redraws every row from whatever items the adapter already holds.
        adapter.notifyDataSetChanged()
        viewModel.action.observe(this, AllPaymentActionHandler(this))
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
