/*
 * Returns one of the host activity's view-model parts, chosen by scopeType: 0 gives the store, 1
 * the creation extras, and any other value the factory.
 */
package ui.compose

internal class ActivityViewModelProvider(
    private val fragment: androidx.fragment.app.Fragment,
    private val scopeType: Int,
) : () -> Any {

    override fun invoke(): Any = when (scopeType) {
        0 -> fragment.requireActivity().viewModelStore

        1 -> fragment.requireActivity().defaultViewModelCreationExtras

        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }

}
