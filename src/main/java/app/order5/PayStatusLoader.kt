package app.order5

/**
 * Token provider for the payment flow. It returns whatever fetchToken yields, null included.
 */
internal class PayStatusLoader(private val viewModel: OrderViewModel) : suspend () -> String? {
    override suspend operator fun invoke(): String? {
        return viewModel.fetchToken()
    }
}
