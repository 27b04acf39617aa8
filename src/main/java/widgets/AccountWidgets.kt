/*
 * Account-screen pieces: a text button that centres a string resource in a coloured clickable box,
 * and a logout confirmation built on ConfirmDialog. The caller decides whether the dialog is shown
 * and learns of its closing through onShowChange.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import com.lorrara.android.R
import components.ConfirmDialog

/** A button drawn as its label's text ([resId]) in [color] on [background]. */
@Composable
fun LabelButton(resId: Int, modifier: Modifier = Modifier, color: Color, background: Color, onClick: () -> Unit) {
    // Background comes before clickable, so the colour and the tap area both cover the box's full
    // size.
    Box(modifier.background(background).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text(stringResource(resId), color = color, style = AppTheme.typography.button)
    }
}

/** Asks before logging out; either button closes it ([onShowChange] false). */
@Composable
fun ConfirmLogoutDialog(onShowChange: (Boolean) -> Unit, onConfirm: () -> Unit) {
    // Confirm closes the dialog before onConfirm runs, so the caller's flag is already false when
    // logout starts.
    ConfirmDialog(
        title = stringResource(R.string.logout_confirm),
        leftButtonText = stringResource(android.R.string.cancel),
        onLeftButtonClick = { onShowChange(false) },
        rightButtonText = stringResource(android.R.string.ok),
        onRightButtonClick = {
            onShowChange(false)
            onConfirm()
        },
    )
}
