package app.list

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

/** The scroll state a dialog's pages share (app.ui6.NoticeDialogContent). */
@Composable
fun rememberListScrollState(): ScrollState = rememberScrollState()
