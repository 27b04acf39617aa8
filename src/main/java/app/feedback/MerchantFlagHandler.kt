package app.feedback

import app.order3.CategoryComment

// kind 0: whether a merchant's products are shown; any other kind: toggles that flag for a merchant id
class MerchantFlagHandler(private val viewModel: OrderViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        when (kind) {
            0 -> {
                // A value that is not a CategoryComment throws ClassCastException.
                val merchant = data as CategoryComment
                return viewModel.isMealMap(merchant)
            }
            else -> {
                val merchantId = data as String
                viewModel.toggleMealExpandedState(merchantId)
                // Unit is returned so both kinds fit the (Any?) -> Any? signature.
                return Unit
            }
        }
    }
}
