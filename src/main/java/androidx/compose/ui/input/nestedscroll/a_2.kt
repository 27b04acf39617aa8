package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

/** Compose UI's NestedScrollModifierKt under its R8 name: [a] is Modifier.nestedScroll(connection, dispatcher). */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)
}
