/*
 * Shows addressRemark in a dialog, passing it the activity-scoped RefundViewModel, the route key
 * argument and a back action.
 */
package ui.compose

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import cashier.RefundViewModel
import inject.ScreenDependency

class ComposeScreenHost : BaseBindingDialog() {

    lateinit var dependency: ScreenDependency

    private val refundViewModel by activityViewModels<RefundViewModel>()

    /**
     * Read once on first use; requireArguments throws without arguments, and a missing key becomes
     * an empty string.
     */
    private val routeKey: String by lazy { requireArguments().getString("routeKey").orEmpty() }

    override fun isTopMarginRemoved(): Boolean = true

    @Composable
    override fun Content() {
        addressRemark(
            viewModel = refundViewModel,
            routeKey = routeKey,
            onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
        )
    }
}
