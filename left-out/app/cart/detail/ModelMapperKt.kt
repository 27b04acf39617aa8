// Not built: Material 3's snackbar host (its fade-in/fade-out item list and the effect that dismisses the shown
// snackbar) as R8 merged it into ModelMapperKt; it uses material3's internal classes and no app code calls it
// (see README "Left out").
package app.cart.detail

@Composable
fun PagedItemsContent(modifier: Modifier) {
    val state = remember { u0.A0_2() }
    val label = StringResources.getString(currentComposer, 7)
    // The item list is rebuilt only when the tracked key changes.
    if (state.a != null) {
        // Clearing the marker first makes the rebuild run once for each value set.
        state.a = null
        val keys = state.b.map { null as Any? }.toMutableList()
        if (!keys.contains(null)) {
            keys.add(null)
        }
        // Old entries are removed before the list is refilled, so none are carried over.
        state.b.clear()
        keys.filterNotNull().forEach { _ ->
            state.b.add(u0.z0_2(rememberComposableLambda(1471040642, true, u0.t1_2(keys, state, label))))
        }
    }

    Box(modifier) {
        state.c = currentRecomposeScope
        state.b.forEach { item ->
            key(null) {
                item.a.invoke(rememberComposableLambda(2041982076, true, u0.P_2(2, 13)), currentComposer, 6)
            }
        }
    }
}

@Composable
fun ObservedContent(
    holder: u0.x1_2,
    modifier: Modifier = Modifier,
    content: Function3<Any?, Composer, Int, Any?> = u0.c0_2.a
) {
    val current = holder.a.value
    val accessibilityManager = LocalAccessibilityManager.current
    // The effect is rebuilt when the observed value or the accessibility manager changes.
    // LaunchedEffect restarts under the same keys.
    val effect = remember(current, accessibilityManager) { u0.u1_2(accessibilityManager, null) }
    @Suppress("UNCHECKED_CAST")
    val block = effect as suspend CoroutineScope.() -> Unit
    LaunchedEffect(current, block)
    PagedItemsContent(modifier)
}

