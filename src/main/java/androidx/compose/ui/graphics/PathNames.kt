package androidx.compose.ui.graphics

/** Compose UI graphics' Path under the R8 names the compiled-form draw lambdas call: e(x, y) is moveTo, d(x, y) lineTo. */
fun Path.e(x: Float, y: Float) = moveTo(x, y)

fun Path.d(x: Float, y: Float) = lineTo(x, y)
