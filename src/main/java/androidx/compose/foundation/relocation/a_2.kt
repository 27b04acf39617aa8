package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier

/** R8's bridge for Modifier.bringIntoViewRequester (package androidx.compose.foundation.relocation). */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, requester: BringIntoViewRequester): Modifier = modifier.bringIntoViewRequester(requester)
}
