package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** R8 name of the focus modifiers as the compiled-form screens call them: a = focusRequester, c = onFocusChanged. */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier = modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)

    /** S0.r_2.c(requester) in the compiled-form coroutines: FocusRequester.requestFocus(), which Java can't name (its no-argument form is hidden). */
    @JvmStatic
    fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }
}
