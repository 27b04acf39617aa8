/*
 * Returns the hosting activity's ViewModelStore (0), its default creation extras (1) or its
 * default factory (other indices), so view models are scoped to the activity.
 */
package ui.compose

class AllPaymentViewModelStoreProvider(
    private val fragment: PromoDialogFragment,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (caseIndex) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
}
