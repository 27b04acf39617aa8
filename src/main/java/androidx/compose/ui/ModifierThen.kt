package androidx.compose.ui

/** R8 name of Modifier.then as the compiled-form screens call it (callers import androidx.compose.ui.e). */
fun Modifier.e(other: Modifier): Modifier = then(other)
