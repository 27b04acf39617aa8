package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A tappable row on [backgroundColor] with its [content] centred (the agreement sheet's document links). */
@Composable
fun ClickableBox(modifier: Modifier, backgroundColor: Color, onClick: () -> Unit, content: @Composable BoxScope.() -> Unit) =
    Box(modifier.background(backgroundColor).clickable(onClick = onClick), contentAlignment = Alignment.Center, content = content)
