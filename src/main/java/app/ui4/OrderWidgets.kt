package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.request.UpgradeReason
import app.theme.AppTheme

/** The order list's widgets (app.ui6.OrderScreens). */

/** The mark before an order's name: in the accent colour for a cafeteria smart-buffet order. */
@Composable
fun SectionDivider(isStrongOrder: Boolean, modifier: Modifier = Modifier) = androidx.compose.foundation.layout.Box(
    modifier.size(3.dp, 14.dp).background(if (isStrongOrder) AppTheme.colors.primary else AppTheme.colors.divider)
)

/** The prompt of an app version that must be upgraded (for reason): confirming leaves the app. */
@Composable
fun ExitConfirmDialog(reason: UpgradeReason, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    ComposeComponents.ConfirmDialog(
        title = stringResource(R.string.dialog_exit_message),
        confirmText = stringResource(R.string.dialog_exit_confirm),
        onDismiss = onDismiss,
        dismissOnOutside = false,
        dismissText = stringResource(R.string.cancel),
        onConfirm = onConfirm,
    )
