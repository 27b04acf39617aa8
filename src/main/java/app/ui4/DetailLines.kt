package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrara.android.R

/**
 * The full-width continue button of a prompt: tappable when [enabled] and not [loading]; while
 * [loading] it shows a progress ring instead of its text.
 */
@Composable
fun DetailLine(enabled: Boolean, loading: Boolean, onClick: () -> Unit) {
    Button(onClick, Modifier.fillMaxWidth(), enabled = enabled && !loading) {
        if (loading) CircularProgressIndicator(Modifier.size(20.dp)) else Text(stringResource(R.string.button_continue))
    }
}
