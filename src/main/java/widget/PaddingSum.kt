package widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.widgets.withInsets

/** Two paddings added edge by edge (a list's own padding plus the navigation bar's). */
@Composable
operator fun PaddingValues.plus(other: PaddingValues): PaddingValues = withInsets(other)
