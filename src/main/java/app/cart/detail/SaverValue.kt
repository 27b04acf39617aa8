package app.cart.detail

import androidx.lifecycle.SavedStateHandle

/** The result a page hands back to the page below it through the back stack entry's saved state. */
object SaverValue {
    /** The "result" flag that the page above set, or null while it has set none. */
    fun readResult(handle: SavedStateHandle): Boolean? = handle.get<Boolean>("result")
}
