/*
 * Each call returns one of the hosting activity's view-model pieces, picked by kind: 0 gives its
 * view-model store, 1 its default creation extras, any other value its default factory.
 */
package ui.compose

import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider2(
        val fragment: BaseBindingDialog,
        val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }
            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
