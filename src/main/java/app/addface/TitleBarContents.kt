/*
 * Draws a back-arrow icon button for a title bar and passes the click straight to the caller's
 * onBack.
 */
package app.addface

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.theme.LocalAppColors

/** The add-face screen's title bar content: the back arrow. */
@Composable
fun TitleBarContent(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        // Has no content description; the tint follows the current app colors' primary text color.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = LocalAppColors.current.textPrimary)
    }
}
