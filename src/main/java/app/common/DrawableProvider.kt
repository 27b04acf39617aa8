package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The drawable resource [id] as a painter. */
@Composable
fun drawableProvider(id: Int): Painter = painterResource(id)
