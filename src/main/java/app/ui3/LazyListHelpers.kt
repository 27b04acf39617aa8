package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Items that the app's lazy lists share. */
object LazyListHelpers {
    /**
     * The item a list shows when it has nothing to list: the text [textRes] centred in a block
     * [height] dp high, with [content] (an action such as a button) under it when one is given.
     * [mask] is the compiled call's default-argument mask; every value is passed, so it is not read.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun emptyItem(scope: LazyListScope, textRes: Int, height: Int, content: Any?, mask: Int) {
        val action = content as (@Composable LazyItemScope.() -> Unit)?
        scope.item {
            Column(
                Modifier.fillMaxWidth().height(height.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(textRes))
                action?.invoke(this@item)
            }
        }
    }
}
