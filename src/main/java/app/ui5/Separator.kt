package app.ui5

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A thin horizontal line between blocks. */
@Composable
fun Separator(modifier: Modifier) = HorizontalDivider(modifier)
