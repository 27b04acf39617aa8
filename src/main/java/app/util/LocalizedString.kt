package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

/** The string [id] in the current locale. */
@Composable
@ReadOnlyComposable
fun localizedString(id: Int): String = stringResource(id)
