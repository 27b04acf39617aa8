package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The height a full-screen page's content takes: the screen's height. */
@Composable
fun contentHeight(): Dp = LocalConfiguration.current.screenHeightDp.dp
