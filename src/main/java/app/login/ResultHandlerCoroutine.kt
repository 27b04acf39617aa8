/*
 * Applies a BaseChargeDetailFragment result to a FieldStateHolder or a navigator; any other event
 * is ignored.
 */
package app.login

import app.cart.detail.ComposeScreens
import app.flow.Navigator
import app.ui4.FieldStateHolder

internal suspend fun handleResult(
    event: Event,
    viewModel: FieldStateHolder,
    defaultText: String,
    navigator: Navigator
) {
    if (event is BaseChargeDetailFragment) {
        val result = event
        // showDefault restores defaultText, AddressRemarkConfig sets its own text, and
        // BaseBean.none does nothing.
        if (result == BaseBean.showDefault) {
            FieldStateHolder.setText(viewModel, defaultText)
        } else if (result is AddressRemarkConfig) {
            FieldStateHolder.setText(viewModel, result.text)
        } else if (result is ChangePasswordEvent) {
            DefaultColorSet.trackVerifyEvent(navigator, result as ChangePasswordMutationAdapter)
        } else if (result != BaseBean.none) {
            // After the earlier checks only AddressRemark is accepted, and its value is reported
            // with both flags true; any other type throws.
            if (result !is AddressRemark) {
                throw NoWhenBranchMatchedException()
            }
            ComposeScreens.reportPasswordState(navigator, true, true, (result as AddressRemark).value, null)
        }
    }
}
