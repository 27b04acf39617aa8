package app.order5

import kotlinx.coroutines.CoroutineScope

/** Whether the order is paid as a signed-in user (PayEffectHandler's caller type): not after a logout. */
internal class BizType(private val viewModel: OrderViewModel) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = viewModel.logoutCheck()
}
