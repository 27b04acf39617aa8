package app.group.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.ui4.ComposeComponents

/** A list page's back bar; [show] draws its lower edge once the list has scrolled under it. */
@Composable
fun BackClickLambda(show: Boolean, onBack: () -> Unit) {
    Column {
        ComposeComponents.TopBar(onBack = onBack)
        if (show) HorizontalDivider()
    }
}
