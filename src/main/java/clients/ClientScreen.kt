/*
 * Lays out a full-width column with a lazy list of the clients on top and a row of two equal
 * buttons below it.
 */
package clients

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state.invokeComposable
import com.lorrara.android.R

/**
 * The joined clients list: one row per client, with add and delete buttons; a long press on a row
 * starts the edit mode ([onLongClick] true).
 */
@OptIn(ExperimentalFoundationApi::class)
fun ClientScreen(clients: List<*>, onAdd: () -> Unit, onDelete: () -> Unit, onLongClick: (Boolean) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Column(Modifier.fillMaxWidth()) {
            // weight with fill false lets the list shrink to its content but cap at the room left,
            // so a long list scrolls instead of pushing the buttons off screen, and an empty one
            // takes no height.
            LazyColumn(Modifier.weight(1f, fill = false)) {
                // Each row shows the client's toString; a plain tap does nothing, and a long press
                // always passes true.
                items(clients) { client ->
                    Text(client.toString(), Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongClick(true) }, onClick = {}).padding(16.dp))
                }
            }
            Row(Modifier.fillMaxWidth()) {
                // Weight 1 on both buttons splits the row's width evenly between add and delete.
                TextButton(onClick = onAdd, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.compose_add)) }
                TextButton(onClick = onDelete, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.delete)) }
            }
        }
    }
