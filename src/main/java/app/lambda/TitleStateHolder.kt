package app.lambda

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth4.EmptyResultState
import app.auth4.UiState

/** The order summaries list's state (SwitchLambda 0): the request's answer, a LoadedResultState of the list once loaded. */
class TitleStateHolder {
    var result: UiState by mutableStateOf(EmptyResultState)
}

/** The order summaries list's first item: the gap above the rows. */
object HeaderItems {
    val content: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(12.dp)) }
}
