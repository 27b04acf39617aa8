/*
 * Supplies the host activity's view model store, default creation extras or default factory,
 * chosen by switchId, so fragment view models can be scoped to the activity. requireActivity
 * throws if the fragment is not attached.
 */
package ui.compose

import kotlin.jvm.internal.Lambda

class ViewModelProviderLambda(
    val fragment: CashierDialogFragment,
    val switchId: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchId) {
            0 -> {
                this.fragment.requireActivity().viewModelStore
            }
            1 -> {
                this.fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                this.fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
