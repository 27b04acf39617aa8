package app.payment4

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.refund.PaymentDetailViewModel

/**
 * The screen a checkout request runs on: its activity (whose lifecycle the router shares), the
 * activity-scoped PaymentDetailViewModel that carries each request's state, and the cashier
 * dialogs now showing.
 */
class CheckoutRouter(val activity: FragmentActivity) : LifecycleOwner {

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    val viewModel: PaymentDetailViewModel by lazy {
        ViewModelProvider(activity)[PaymentDetailViewModel::class.java]
    }

    @JvmField
    val host: CheckoutRouter = this

    var payDialog: DialogFragment? = null
    var rechargeDialog: DialogFragment? = null
    var rechargeFragment: DialogFragment? = null
    var refundDialog: DialogFragment? = null
    var refundFragment: DialogFragment? = null

    /** Set while an error dialog is showing; further errors then show none. */
    var errorShown: Boolean = false

    override val lifecycle: Lifecycle
        get() = activity.lifecycle

    fun fragmentManager(): FragmentManager = activity.supportFragmentManager

    fun component(): PaymentDetailViewModel = viewModel

    fun activeRouter(): PaymentDetailViewModel = viewModel

    fun context(): PaymentDetailViewModel = viewModel
}
