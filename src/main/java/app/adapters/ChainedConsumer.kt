/*
 * Fans one value out to two optional callbacks, with kind choosing the cast and which callbacks
 * must be present.
 */
package app.adapters

import coil.compose.AsyncImagePainter

/**
 * Passes the received value on to one or both callbacks, depending on [kind].
 */
class ChainedConsumer(
    val first: ((Any?) -> Unit)?,
    val second: ((Any?) -> Unit)?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 and any kind above 2 require both callbacks, so a null one throws
            // NullPointerException after the first may already have run.
            0 -> {
                val value = p1 as okhttp3.OkHttpClient.Builder
                first!!.invoke(value)
                second!!.invoke(value)
            }
            1 -> {
                // Only Success reaches first and only Error reaches second; Loading and Empty are
                // dropped, and a null callback is skipped.
                when (val state = p1 as AsyncImagePainter.State) {
                    is AsyncImagePainter.State.Loading -> {}
                    is AsyncImagePainter.State.Success -> first?.invoke(state)
                    is AsyncImagePainter.State.Error -> second?.invoke(state)
                    is AsyncImagePainter.State.Empty -> {}
                }
            }
            2 -> {
                // The value is passed on uncast; first is optional, second is required.
                val value = p1
                first?.invoke(value)
                second!!.invoke(value)
            }
            else -> {
                val value = p1 as io.ktor.client.engine.okhttp.OkHttpConfig
                first!!.invoke(value)
                second!!.invoke(value)
            }
        }
    }
}
