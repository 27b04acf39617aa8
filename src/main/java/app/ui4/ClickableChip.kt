package app.ui4

import androidx.compose.runtime.Composable

/** A back chip under an error view (app.ui5.LoginStageContent): [PermissionComposables.drawClickableChip] with the back label. */
@Composable
fun ClickableChip(onClick: () -> Unit) = PermissionComposables.drawClickableChip(text = "返回", onClick = onClick)
