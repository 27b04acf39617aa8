package login

import androidx.compose.runtime.MutableState

/** The web page's "prepared" callback ([kind] 6, the pickup page): the page and its resources count as loaded. */
class ToLoginLambda(
    private val pageLoadingFinished: MutableState<Boolean>,
    private val resourceLoadingFinished: MutableState<Boolean>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        pageLoadingFinished.value = true
        resourceLoadingFinished.value = true
        return Unit
    }
}
