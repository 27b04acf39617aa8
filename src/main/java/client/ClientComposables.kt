package client

import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.runtime.Composer
import app.state.invokeComposable

/** Fixed composable parts of the client pages, in the compiled (Composer, Int) form. */
object ClientComposables {
    /** The client account card's leading icon. */
    @JvmField
    val leadingIcon: (Composer, Int) -> Unit = { composer, changed ->
        invokeComposable(composer, changed) { Icon(Icons.Filled.AccountCircle, null) }
    }
}
