/*
 * Returns the fragment's activity view model store (p 0), creation extras (p 1), or else its
 * default factory.
 */
package ui.compose

class ViewModelStoreLambda(private val s: ProxyListDialogFragment, private val p: Int) : () -> Any {
    override fun invoke(): Any = when (p) {
        0 -> s.requireActivity().viewModelStore
        1 -> s.requireActivity().defaultViewModelCreationExtras
        else -> s.requireActivity().getDefaultViewModelProviderFactory()
    }
}
