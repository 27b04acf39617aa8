/*
 * Token provider for the payment call; it returns the view model's fetchToken result, which may be
 * null.
 */
package app.order5

import app.checkout2.RefreshAuth

internal class PayStatusLoader(private val viewModel: OrderViewModel) : suspend () -> RefreshAuth? {
    override suspend operator fun invoke(): RefreshAuth? {
        return viewModel.fetchToken()
    }
}
