/*
 * Supplies a value from the host activity chosen by tag: 0 gives its view-model store, 1 its
 * default creation extras, and any other tag its default factory.
 */
package ui.compose

class FragmentActivityAccessor(
    val fragment: ComposeScreenHost,
    val tag: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (tag) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
